package com.google.android.libraries.material.butterfly;

import android.graphics.Typeface;

import com.google.android.libraries.material.butterfly.geometry.FloatPoint;
import com.google.android.libraries.material.butterfly.geometry.RelativeSize;

/**
 * The style of a Butterfly element/mark. Includes properties that set the state of the Butterfly
 * mark.
 */
public final class ButterflyStyle {
  /** The initial/static background color of the element. */
  int backgroundColor;

  /**
   * The color that will be used for text by the mark.
   **/
  int textColor;

  /** The size that will be used for text by the mark, relative to the view width. */
  float textSize;

  /** The typeface that will be used the drawtext/text mark. */
  Typeface typeface;

  /** The gravity used to place the text within the element. */
  int gravity;

  /** The base size of the element, relative to the view size. */
  RelativeSize baseSize;

  /** The pivot point for all animations of the element. */
  FloatPoint pivot;

  /** The position of the element. */
  FloatPoint translation;

  /** The scale of the element. */
  FloatPoint scale;

  /** The rotation for the element. */
  int rotation;

  /** The alpha range [0, 1]. */
  float alpha;
}
