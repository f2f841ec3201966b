package com.google.android.libraries.material.butterfly;

import java.util.List;

/** Describes property animation to be performed on a Butterfly element. */
public final class PropertyAnimation {
  /** The type of the property that this object animates. */
  int type;

  /** The amount of time, in milliseconds, to delay starting the animation after start is called. */
  long startDelay;

  /** How long the animation should last in ms */
  long duration;

  /** The keyframes of this animation, as {@link KeyframeValue}s. */
  List keyframes;
}
