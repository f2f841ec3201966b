package com.google.android.apps.unveil.textinput;

import com.google.bionics.goggles.api2.nano.GogglesStructuredResponseProtos.RecognizedText.Word;

import java.util.List;

/** Interface for mapping Words to MappedWords. */
public interface WordMapper {

  /** Set of words that the map is modelling. */
  void setWords(List<Word> words);

  /**
   * Maps a Word to a MappedWord.
   *
   * @param word to be mapped.
   * @return the mapped word
   */
  MappedWord mapWord(Word word);
}
