/*
 * Paste contract: one method decides whether the paste item is offered, and the other reports
 * whether a paste succeeded.
 */
package com.google.android.apps.translate.widget;

public interface ClipboardCapable {
  boolean isPasteEnabled();

  boolean pasteFromClipboard();
}
