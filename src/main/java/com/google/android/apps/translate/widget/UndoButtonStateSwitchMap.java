/*
 * Lookup table from each UndoButtonState ordinal to a case number: NONE 1, BACK 2, UNDO 3, and 0
 * for any other constant.
 */
package com.google.android.apps.translate.widget;

import com.google.android.libraries.handwriting.gui.UndoButtonInterface;

final class UndoButtonStateSwitchMap {
  /**
   * The array is sized from values() when the class loads, so every constant's ordinal is a valid
   * index.
   */
  static final int[] $SwitchMap$com$google$android$libraries$handwriting$gui$UndoButtonInterface$UndoButtonState = new int[UndoButtonInterface.UndoButtonState.values().length];

  static {
    // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves its
    // slot at 0 without stopping the others.
    try {
      $SwitchMap$com$google$android$libraries$handwriting$gui$UndoButtonInterface$UndoButtonState[UndoButtonInterface.UndoButtonState.NONE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$android$libraries$handwriting$gui$UndoButtonInterface$UndoButtonState[UndoButtonInterface.UndoButtonState.BACK.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$android$libraries$handwriting$gui$UndoButtonInterface$UndoButtonState[UndoButtonInterface.UndoButtonState.UNDO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
  }
}
