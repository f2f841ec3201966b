/*
 * Two checks a view uses to decide whether to offer paste and whether to carry it out.
 */
package com.google.android.apps.translatf.widget;

public interface PasteSupport {
	boolean canPaste();

	boolean hasClipboardContent();
}
