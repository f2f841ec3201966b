package com.google.android.apps.translatf.copydrop.views;

import android.widget.ListPopupWindow;

/**
 * The card's overflow menu, under its menu button; picks and dismissal go to the card.
 */
final class OverflowPopup extends ListPopupWindow {
    final android.view.View anchor;

    OverflowPopup(CopyDropView view) {
        super(view.getContext());
        anchor = view.overflowMenuButton;
        setAnchorView(anchor);
        setAdapter(view.overflowAdapter);
        // Modal: a touch outside dismisses the popup and does not reach the views behind it.
        setModal(true);
        // The card must implement both the item click and the dismiss listener.
        setOnItemClickListener(view);
        setOnDismissListener(view);
    }
}
