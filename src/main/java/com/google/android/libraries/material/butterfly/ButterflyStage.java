package com.google.android.libraries.material.butterfly;

import com.google.android.libraries.material.butterfly.geometry.PixelSize;

import java.util.List;

/**
 * A stage: its size and the elements shown on it.
 */
public final class ButterflyStage {
  /** The width and height of the stage in pixels. */
  PixelSize stageSize;

  /**
   * The elements of the stage; their hierarchy is given by their parent ids.
   */
  List elements;
}
