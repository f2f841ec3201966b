/*
 * Connects the popup to the service. On open, it starts CopyDropActivity with the last accepted
 * clip text. On either event, it drops the controller and clears enabled, so the next accepted
 * clip builds a new popup.
 */
package com.google.android.apps.translatf.copydrop;

import android.content.Intent;

final class ServiceCopyDropCallback
  implements CopyDropCallback
{
  final CopyDropService service;

  ServiceCopyDropCallback(CopyDropService service)
  {
    this.service = service;
  }

  @Override
  public final void onOpenRequested() {
    // New task, cleared task, excluded from recents.
    Intent intent = new Intent(this.service.getApplicationContext(), CopyDropActivity.class).putExtra("key_text_to_be_translated", this.service.lastText).addFlags(276856832);
    this.service.startActivity(intent);

    // These fields are cleared here and again in onDismissed, which the removal step calls after
    // an open request.
    this.service.clipboardState = null;
    this.service.enabled = false;
  }

  @Override
  public final void onDismissed() {
    this.service.clipboardState = null;
    this.service.enabled = false;
  }
}
