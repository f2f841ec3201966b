package com.google.android.apps.translatf.util;

/**
 * Types of cards that are shown inside the list.
 */
public enum HomeListCardType {
  TAP_TO_TRANSLATE,
  UPDATE_TO_SMALLER_FILES,
  UPDATE_TO_NEWER_FILES,
  WL_DOWNLOAD,
  OFFLINE_ERROR,
  INSTANT_ERROR,
  DOWNLOAD_STATUS;

  /**
   * Whether this card type is shown as an image card.
   */
  public final boolean isImageCard() {
    // Only these four types count as image cards; OFFLINE_ERROR, INSTANT_ERROR and DOWNLOAD_STATUS
    // return false.
    return this == TAP_TO_TRANSLATE || this == UPDATE_TO_SMALLER_FILES || this == UPDATE_TO_NEWER_FILES
       || this == WL_DOWNLOAD;
  }
}
