/*
 * Mutable cursor and composing-region offsets owned by one input connection; -1 in both composing
 * fields means no composing region has been started.
 */
package com.google.android.apps.translate.widget;

final class ComposingState {
  int composingEnd;
  int composingStart;
  final HandwritingInputConnection connection;
  int selectionEnd;
  int selectionStart;

  ComposingState(HandwritingInputConnection connection) {
    this.connection = connection;
    this.selectionStart = 0;
    this.selectionEnd = 0;
    this.composingStart = -1;
    this.composingEnd = -1;
  }
}
