/*
 * Action-mode callback for the input text view. It adds a paste item only when paste support
 * exists and reports clipboard content. When that item is clicked, it calls canPaste and closes
 * the mode if that returns true. Both methods rely on the same item id.
 */
package com.google.android.apps.translatf.widget;

import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.translatf.R;

final class InputTextActionModeCallback implements ActionMode.Callback {
	InputTextActionModeCallback(InputTextView inputView) {
		this.view = inputView;
	}

	final InputTextView view;

	@Override
	public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
		if (view.pasteSupport != null && view.pasteSupport.hasClipboardContent()) {
			TypedValue typedValue = new TypedValue();
			view.getContext().getTheme().resolveAttribute(android.R.attr.actionModePasteDrawable, typedValue, true);
			// The icon is resolved from the current theme's paste drawable; the id given here must
			// match the one checked in onActionItemClicked.
			menu.add(Menu.NONE, 16908322, 5, R.string.label_paste)
			.setIcon(typedValue.resourceId)
			.setAlphabeticShortcut('c')
			.setShowAsAction(2 | 4);
		}
		return true;
	}

	@Override
	public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
		return true;
	}

	@Override
	public final boolean onActionItemClicked(ActionMode menu, MenuItem item) {
		if (item.getItemId() == 16908322)
		{
			// The paste item is added only when pasteSupport was non-null, which is what this call
			// relies on.
			if (view.pasteSupport.canPaste())
			{
				menu.finish();
				return true;
			}
		}
		// Other items, and a paste for which canPaste returns false, are reported as not handled
		// and the mode stays open.
		return false;
	}

	@Override
	public final void onDestroyActionMode(ActionMode actionMode) {
	}
}
