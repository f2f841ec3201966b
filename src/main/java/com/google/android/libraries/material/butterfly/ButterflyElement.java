package com.google.android.libraries.material.butterfly;

import java.util.List;

/**
 * An element of a stage. An element has an id, an optional parent, a style and animations.
 */
public final class ButterflyElement {
  /** A unique id. */
  String elementId;

  /** The id of the parent element, or null. */
  String parentId;

  /** The text associated with this element. */
  String text;

  /** The image associated with this element. */
  String image;

  /**
   * The shape of the element: 1 draws an ellipse, anything else a rectangle. Ignored if either
   * {@code text} or {@code image} is set.
   */
  int shape;

  /** The animations of this element. */
  List animations;

  /** The style or appearance of the element. */
  ButterflyStyle style;
}
