package com.google.android.apps.unveil.textinput;

import android.graphics.Point;

import com.google.android.apps.unveil.env.ImageSource;

import java.util.List;

/** Publicly accessible (read-only) TextInputState. */
public final class TextInputState {
  /** The {@link ImageSource} to use as a mask when deciding which words are selected. */
  public final ImageSource imageSource;
  /** Whether the selected words so far should be kept. */
  public final boolean keepSelected;
  /** Whether to apply text clustering during BOX mode. */
  public final boolean clustered;
  /** The current points in the drawn polygon. */
  public final List<Point> points;

  // Tokens for some simple states.
  /** The state for word modes. */
  public static final TextInputState WORD_MODE =
      new TextInputState(null, false, false, null);

  /** The state for box modes. */
  public static final TextInputState BOX_MODE =
      new TextInputState(null, /* clustered= */ false, /* keepSelected= */ false, null);

  /**
   * The parameter order is clustered, then keepSelected, which differs from the field order.
   */
  public TextInputState(ImageSource view, boolean clustered, boolean keepSelected,
      List<android.graphics.Point> points) {
    this.imageSource = view;
    this.clustered = clustered;
    this.keepSelected = keepSelected;
    this.points = points;
  }
}
