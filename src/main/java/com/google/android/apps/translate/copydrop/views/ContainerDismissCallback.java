/*
 * When the awaited view event completes, tells the held container view to add its offline view.
 */
package com.google.android.apps.translate.copydrop.views;

public final class ContainerDismissCallback implements ViewEventCallback {
  final CopyDropContainerView containerView;

  public ContainerDismissCallback(CopyDropContainerView containerView) {
    this.containerView = containerView;
  }

  @Override
  public final void onComplete() {
    containerView.addOfflineView();
  }
}
