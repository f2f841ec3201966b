package com.google.android.apps.unveil.textinput;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;

import com.google.android.apps.unveil.env.DisplayUtils;
import com.google.android.apps.unveil.env.Size;
import com.google.bionics.goggles.api2.nano.GogglesCommonProtos.BoundingBox;
import com.google.bionics.goggles.api2.nano.GogglesStructuredResponseProtos.RecognizedText.Word;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The word selection model, which handles the currently selected words.
 */
public final class WordSelection {
  /** The OCR results. */
  private List<Word> words = Collections.emptyList();

  /** The words currently selected. This List is populated by {@link #update}. */
  private final List<Word> selectedWords = new ArrayList<Word>();
  /** The words currently unselected. This List is populated by {@link #update}. */
  private final List<Word> unselectedWords = new ArrayList<Word>();
  /** The current state. Set by {@link #setState}. */
  private TextInputState state = TextInputState.BOX_MODE;
  /** Whether {@link #words} is laid out vertically (as opposed to horizontally). */
  private boolean verticalLayout;

  /** The {@link Size} in pixels of the picture. */
  Size pictureSize;
  /**
   * The current mapping. This List is populated by {@link #update}. The i-th element in this List
   * corresponds to the i-th element in selectedWords.
   */
  final List<MappedWord> selectedMappings = new ArrayList<MappedWord>();
  /**
   * The current mapping. This List is populated by {@link #update}. The i-th element in this List
   * corresponds to the i-th element in unselectedWords.
   */
  final List<MappedWord> unselectedMappings = new ArrayList<MappedWord>();

  /**
   * Whether a state that does not keep prior selections has been set since the words were last
   * set by {@link #setWords}.
   */
  boolean changed;
  /**
   * {@link Word}s that have been selected and are kept while {@link TextInputState#keepSelected}
   * is true. Note that there may be words in this Set whose boxes are no longer being displayed.
   */
  Set<Word> lockedWords = new HashSet<Word>();
  /** Locked clusters that should be remembered. */
  Set<WordCluster> selectedClusters = new HashSet<WordCluster>();

  /** The threshold maximum distance below which the box drawn will be snapped to a single word. */
  private final int snapThreshold;
  /** The maximum distance within which a box should be considered. */
  private final int maxDistance;

  /** The mapper for these words. Set in the constructor. */
  private final WordMapper mapper;

  /**
   * Creates a WordSelection.
   *
   * @param context the Context in which this WordSelection will be displayed
   */
  public WordSelection(Context context) {
    // Both distances are converted from density-independent units, so the snap and search radii
    // keep the same on-screen size on any display density.
    this.maxDistance = DisplayUtils.dipToPixels(40.0f, context);
    this.snapThreshold = DisplayUtils.dipToPixels(5.0f, context);

    // The mapper receives the full word list on every update, before any word is mapped.
    this.mapper = new DefaultWordMapper();
  }

  /** Sets the current {@link TextInputState}. */
  public final void setState(TextInputState state) {
    this.state = state;
    // Once a non-keeping state is seen, the flag stays set until the next setWords, even if
    // keeping states follow.
    this.changed |= !state.keepSelected;
    update();
  }

  /** Sets the internal list of words to be those of the OCR results. */
  public final void setWords(List<Word> newWords) {
    if (newWords == null) {
      words = Collections.emptyList();
    } else {
      words = newWords;
    }

    // New OCR results start a fresh pass, so snapping and cluster picking apply again only after a
    // non-keeping state is set.
    changed = false;

    // Check here if the text is vertical or horizontal, which is used during clustering.
    int numHorizontal = 0;
    int numVertical = 0;
    // Compares each word with the next one, so zero or one words give zero counts on both sides
    // and a horizontal layout.
    for (int i = 0; i < words.size() - 1; ++i) {
      BoundingBox box = words.get(i).box;
      BoundingBox nbox = words.get(i + 1).box;
      int x = box.getX() + box.getWidth() / 2;
      int y = box.getY() + box.getHeight() / 2;

      // The next word counts as horizontal when it starts right of this box's center and its top
      // lies within one box height of this top.
      if (x < nbox.getX() && nbox.getY() > box.getY() - box.getHeight()
          && nbox.getY() < box.getY() + box.getHeight()) {
        ++numHorizontal;
      } else if (y < nbox.getY() && nbox.getX() > box.getX() - box.getWidth()
          && nbox.getX() < box.getX() + box.getWidth()) {
        ++numVertical;
      }
    }
    // A tie, including no pairs at all, counts as horizontal.
    verticalLayout = numVertical > numHorizontal;

    update();
  }

  /** Clears the list of results. */
  public final void reset() {
    words = Collections.emptyList();
    update();
  }

  /**
   * Updates the selected and unselected lists of words. This should only be called when either the
   * state sequence changes or the internal list of words is altered, and should be done here to
   * prevent unnecessary side-effect related bugs.
   */
  final void update() {
    // If not keeping prior selections, we should also be clearing history, otherwise things get
    // wonky with the transitions between word/box modes.
    if (!state.keepSelected) {
      lockedWords.clear();
      selectedClusters.clear();
    }
    selectedWords.clear();
    unselectedWords.clear();
    selectedMappings.clear();
    unselectedMappings.clear();
    // The lists are rebuilt from scratch on each call, so update can be repeated without
    // duplicating entries.
    mapper.setWords(words);

    // Word and box modes are token states compared by identity; an equal but distinct state falls
    // through to the drawing path.
    if (state == TextInputState.WORD_MODE) {
      if (words != null) {
        selectedWords.addAll(words);
        for (Word w : words) {
          selectedMappings.add(mapper.mapWord(w));
        }
      }
      return;
    } else if (state == TextInputState.BOX_MODE) {
      if (words != null) {
        unselectedWords.addAll(words);
        for (Word w : words) {
          unselectedMappings.add(mapper.mapWord(w));
        }
      }
      return;
    } else if (state == null || words == null || pictureSize == null
        || state.points.size() == 0) {
      // If any of these are null or empty, we can't do anything else.
      return;
    }

    // Scale factors from picture coordinates to image source coordinates.
    Size size = state.imageSource.getSize();
    // Ratio of image source size to picture size; with a 1000-pixel-wide source and a 500-pixel
    // picture, scaleX is 2.
    float scaleX = (float) size.width / pictureSize.width;
    float scaleY = (float) size.height / pictureSize.height;

    // The sum of the squared distances of the drawn points from the first point.
    float avg = 0;
    // Despite its name, avg holds a sum here; it is divided by the point count below.
    for (Point point : state.points) {
      Point first = state.points.get(0);
      avg += (first.x - point.x) * (first.x - point.x) + (first.y - point.y) * (first.y - point.y);
    }

    // A tap-like gesture, whose mean squared spread is within snapThreshold squared (at 5 dip),
    // snaps to one word instead of using the drawn mask.
    if (changed && avg / (float) state.points.size() <= snapThreshold * snapThreshold) {
      // Snap to the word nearest to the first drawn point, scaled down to picture coordinates.
      int x = (int) (state.points.get(0).x / scaleX);
      int y = (int) (state.points.get(0).y / scaleY);

      // Distance to the nearest point.
      int nearestDistance = Integer.MAX_VALUE;
      Word nearestWord = null;

      for (Word w : words) {
        BoundingBox box = w.box;
        // The point of the word's BoundingBox that is closest to the drawn point.
        int wx = x <= box.getX() ? box.getX() : Math.min(x, box.getX() + box.getWidth());
        int wy = y <= box.getY() ? box.getY() : Math.min(y, box.getY() + box.getHeight());
        int dx = wx - x;
        int dy = wy - y;
        int distance = dx * dx + dy * dy;

        // Words farther than maxDistance are never picked, so nearestWord stays null when nothing
        // is near enough.
        if (distance < nearestDistance && distance < maxDistance * maxDistance) {
          nearestDistance = distance;
          nearestWord = w;
        }
      }


      // If this word is in lockedWords or in a selected cluster, we select it as well.
      for (Word w : words) {
        // Words are compared by identity, so only the same Word objects from the current list
        // match.
        boolean word_is_selected = nearestWord == w || lockedWords.contains(w);
        for (WordCluster cluster : selectedClusters) {
          for (Word word : cluster.words) {
            if (w == word) {
              word_is_selected = true;
            }
          }
        }

        if (word_is_selected) {
          selectedWords.add(w);
          selectedMappings.add(mapper.mapWord(w));
          // A snapped word is locked, so it stays selected on later updates while the state keeps
          // selections.
          lockedWords.add(w);
        } else {
          unselectedWords.add(w);
          unselectedMappings.add(mapper.mapWord(w));
        }
      }
    } else {
      // Otherwise, create clusters from the points drawn to decide what overlaps properly.
      ArrayList<WordCluster> clusters = new ArrayList<WordCluster>();
      // MAX_VALUE makes the first selected word always open a new cluster, so clusters is never
      // empty when addWord runs.
      int previousX = Integer.MAX_VALUE;
      int previousY = Integer.MAX_VALUE;

      for (Word word : words) {
        // Center and far edges of the word, scaled to image source coordinates.
        int x = (int) ((float) (word.box.getX() + word.box.getWidth() / 2) * scaleX);
        int rightX = (int) ((float) (word.box.getX() + word.box.getWidth()) * scaleX);
        int y = (int) ((float) (word.box.getY() + word.box.getHeight() / 2) * scaleY);
        int bottomY = (int) ((float) (word.box.getY() + word.box.getHeight()) * scaleY);
        // The word is inside the drawn area if the mask is not transparent at its center.
        Size imageSize = state.imageSource.getSize();
        // Only the mask pixel under the word's center decides selection; centers on or outside the
        // image edge are never selected.
        if (x > 0 && x < imageSize.width && y > 0 && y < imageSize.height
            && Color.alpha(state.imageSource.getBitmap().getPixel(x, y)) > 0) {
          selectedWords.add(word);
          selectedMappings.add(mapper.mapWord(word));

          // If this is the first word added to the cluster, or the x-position of the current
          // word is left of where the last word was (or above, in the case of verticalLayout),
          // this word is not part of the same line as the last word and should be put in a
          // separate cluster.
          if (verticalLayout && y < previousY) {
            clusters.add(new WordCluster());
          } else if (!verticalLayout && x < previousX) {
            clusters.add(new WordCluster());
          }

          clusters.get(clusters.size() - 1).addWord(word, x, y, state.points);
          // The word's far edge, not its center, becomes the reference, so a following word on the
          // same line continues the cluster.
          previousX = rightX;
          previousY = bottomY;
        } else {
          unselectedWords.add(word);
          unselectedMappings.add(mapper.mapWord(word));
        }
      }

      // Picking a best cluster happens only in clustered states after a non-keeping state since
      // the last setWords.
      if (changed && state.clustered) {
        // Only the cluster with the lowest average cost is kept of those found in this pass.
        float minAverageCost = Float.MAX_VALUE;
        WordCluster bestCluster = null;

        for (WordCluster cluster : clusters) {
          // The average cost per word lets clusters of different sizes be compared fairly.
          float cost = cluster.totalCost / cluster.words.size();
          if (cost < minAverageCost) {
            minAverageCost = cost;
            bestCluster = cluster;
          }
        }

        // Check if the best cluster added this pass should be added as well.
        if (bestCluster != null) {
          selectedClusters.add(bestCluster);
        }

        // Iterate over all suboptimal clusters and move their words to the unselected lists.
        for (WordCluster cluster : clusters) {
          // Clusters remembered from earlier passes keep their words selected.
          if (bestCluster != cluster && !selectedClusters.contains(cluster)) {
            selectedClusters.remove(cluster);
            for (Word w : cluster.words) {
              // Locked words stay selected even when they lie in a discarded cluster.
              if (this.state.keepSelected && lockedWords.contains(w)) {
                continue;
              }
              selectedWords.remove(w);
              // Removal relies on MappedWord equality; mapWord creates a new MappedWord that must
              // match an existing entry for the mapping to be removed.
              selectedMappings.remove(mapper.mapWord(w));
              unselectedWords.add(w);
              unselectedMappings.add(mapper.mapWord(w));
            }
          }
        }
      }
    }
  }

  /** Returns the String representation of the words currently selected. */
  public final String getText() {
    StringBuilder builder = new StringBuilder();

    for (Word word : selectedWords) {
      builder.append(word.getText() + " ");
    }
    if (builder.length() > 0) {
      // Drops the trailing space, so the result is an empty string when nothing is selected.
      builder.deleteCharAt(builder.length() - 1);
    }

    return builder.toString();
  }
}
