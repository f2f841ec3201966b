package com.google.android.apps.unveil.textinput;

import android.graphics.Point;

import com.google.bionics.goggles.api2.nano.GogglesCommonProtos.BoundingBox;
import com.google.bionics.goggles.api2.nano.GogglesStructuredResponseProtos.RecognizedText.Word;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each word to its box as it stands, the boxes being in View coordinates already, from the
 * middle of its left edge to the middle of its right edge. The mappings are made once per
 * {@link #setWords}, so a word maps to the same MappedWord until the words change.
 */
final class DefaultWordMapper implements WordMapper {
  private final Map<Word, MappedWord> mappings = new HashMap<Word, MappedWord>();

  @Override
  public final void setWords(List<Word> words) {
    // Cleared first, so words from an earlier setWords no longer map and mapWord returns null for
    // them.
    mappings.clear();
    for (Word word : words) {
      BoundingBox box = word.box;
      // Integer division: a box at y 10 with height 5 gives a middle of 12.
      int middle = box.getY() + box.getHeight() / 2;
      mappings.put(word, new MappedWord(new Point(box.getX(), middle),
          new Point(box.getX() + box.getWidth(), middle), box));
    }
  }

  @Override
  public final MappedWord mapWord(Word word) {
    // Null for a word that was not in the last list; words are found by their equals and hashCode.
    return mappings.get(word);
  }
}
