package com.google.android.apps.unveil.textinput;

import android.graphics.Point;

import com.google.android.apps.unveil.env.MathUtils;
import com.google.bionics.goggles.api2.nano.GogglesStructuredResponseProtos.RecognizedText.Word;

import java.util.ArrayList;
import java.util.List;

/** A container for multiple {@link Word}s that are part of the same word cluster. */
final class WordCluster {
  /** A List of all {@link Word}s which are part of this cluster. */
  final List<Word> words;
  /** Total cost for the current mapping, used when looking for the most likely cluster. */
  float totalCost;

  WordCluster() {
    this.words = new ArrayList<Word>();
    totalCost = 0;
  }

  /**
   * Adds a {@link Word} to this cluster and adds the distance from the given position to the
   * nearest of the given points to the total cost.
   */
  public final void addWord(Word word, int x, int y, List<Point> points) {
    // MAX_VALUE is added to the cost when points is empty, which makes that cluster the most
    // costly one.
    float minDistance = Float.MAX_VALUE;
    // The word is added even if no point is given, so the word count always matches the calls
    // made.
    words.add(word);

    for (Point currentPoint : points) {
      float distance = MathUtils.distance(x, y, currentPoint.x, currentPoint.y);
      if (distance < minDistance) {
        minDistance = distance;
      }
    }

    totalCost += minDistance;
  }
}
