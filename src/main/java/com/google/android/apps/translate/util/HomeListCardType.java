/*
 * Names the kinds of home-list card and marks which of those kinds count as image cards.
 */
package com.google.android.apps.translate.util;

public enum HomeListCardType {

  TAP_TO_TRANSLATE,
  UPDATE_TO_SMALLER_FILES,
  UPDATE_TO_NEWER_FILES,
  WL_DOWNLOAD,
  OFFLINE_ERROR,
  INSTANT_ERROR,
  DOWNLOAD_STATUS;

  /**
   * True only for the first four constants; the two error kinds and DOWNLOAD_STATUS return false.
   */
  public final boolean isImageCard() {
    return this == TAP_TO_TRANSLATE || this == UPDATE_TO_SMALLER_FILES
        || this == UPDATE_TO_NEWER_FILES || this == WL_DOWNLOAD;
  }
}
