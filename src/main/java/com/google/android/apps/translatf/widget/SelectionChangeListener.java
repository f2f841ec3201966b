/*
 * A single callback that reports that the tracked text selection has changed.
 */
package com.google.android.apps.translatf.widget;

public interface SelectionChangeListener {
	void notifySelectionChanged();
}
