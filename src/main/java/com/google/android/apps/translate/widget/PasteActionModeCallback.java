/*
 * Action mode callback for the input text view. It offers a single paste item, and only when the
 * view has a clipboard handler that reports paste as enabled. A successful paste closes the mode.
 */
package com.google.android.apps.translate.widget;

import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.translatf.R;

final class PasteActionModeCallback implements ActionMode.Callback {
  final InputTextView view;

  PasteActionModeCallback(InputTextView view) {
    this.view = view;
  }

  @Override
  public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
    // With no handler, or with paste disabled, the menu stays empty, but returning true still
    // creates the mode.
    if (this.view.clipboard != null && this.view.clipboard.isPasteEnabled()) {
      TypedValue typedValue = new TypedValue();
      // The icon comes from the current theme's actionModePasteDrawable attribute, so it follows
      // the theme.
      this.view.getContext().getTheme().resolveAttribute(android.R.attr.actionModePasteDrawable, typedValue, true);
      menu.add(0, android.R.id.paste, 5, R.string.label_paste).setIcon(typedValue.resourceId).setAlphabeticShortcut('c').setShowAsAction(6);
    }
    return true;
  }

  @Override
  public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    return true;
  }

  @Override
  public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    if (item.getItemId() == android.R.id.paste) {
      // The clipboard field is not null-checked here; the item only exists when clipboard was
      // non-null at creation. A failed paste returns false and leaves the mode open.
      if (this.view.clipboard.pasteFromClipboard()) {
        mode.finish();
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onDestroyActionMode(ActionMode actionMode) {
  }
}
