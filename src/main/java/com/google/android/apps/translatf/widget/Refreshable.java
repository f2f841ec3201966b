/*
 * Anything whose content can be refreshed through one call.
 */
package com.google.android.apps.translatf.widget;

public interface Refreshable {
	void refresh();
}
