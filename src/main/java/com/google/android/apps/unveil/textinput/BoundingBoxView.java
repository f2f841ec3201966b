package com.google.android.apps.unveil.textinput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.unveil.env.Size;

/** The view that shows the boxes of the recognized words over the query picture. */
public class BoundingBoxView extends View {
  /** The {@link Size} in pixels of the picture that the boxes are in. */
  Size queryPictureSize;

  public BoundingBoxView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Sets the size of the picture that the boxes are in, and redraws them. */
  public void setQueryPictureSize(Size size) {
    queryPictureSize = size;
    // Asks for a redraw so the boxes are drawn against the new size; like any invalidate, it must
    // be called on the UI thread.
    invalidate();
  }
}
