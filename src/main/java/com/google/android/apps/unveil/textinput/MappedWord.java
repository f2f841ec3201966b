package com.google.android.apps.unveil.textinput;

import android.graphics.Point;

import com.google.bionics.goggles.api2.nano.GogglesCommonProtos.BoundingBox;

/** A MappedWord is the representation of a Word in the View coordinate system. */
public final class MappedWord {
  /** The point at which this MappedWord starts in View dimensions. Currently unused. */
  private final Point startPoint;
  /** The point at which this MappedWord ends in View dimensions. Currently unused. */
  private final Point endPoint;

  /** The bounding box for this MappedWord. */
  final BoundingBox box;

  MappedWord(Point startPoint, Point endPoint, BoundingBox box) {
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.box = box;
  }
}
