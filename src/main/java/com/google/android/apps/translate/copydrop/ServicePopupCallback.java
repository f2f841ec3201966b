/*
 * Links popup outcomes to CopyDropService. Accepting opens CopyDropActivity with the copied text.
 * Both outcomes drop the manager and clear running, so the next clip builds a new popup.
 */
package com.google.android.apps.translate.copydrop;

import android.content.Intent;

final class ServicePopupCallback implements PopupActionCallback {
    final CopyDropService service;

    ServicePopupCallback(CopyDropService copyDropService) {
        service = copyDropService;
    }

    @Override
    public final void onAccept() {
        // The extra carries the last translatable text that ClipChangeListener stored on the
        // service.
        service.startActivity(new Intent(service.getApplicationContext(), CopyDropActivity.class)
            .putExtra("key_text_to_be_translated", service.textToTranslate).addFlags(276856832));
        service.helper = null;
        service.running = false;
    }

    @Override
    public final void onDismiss() {
        service.helper = null;
        service.running = false;
    }
}
