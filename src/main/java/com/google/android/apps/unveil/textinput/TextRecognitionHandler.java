/*
 * Applies text recognition responses to the word selection and the box overlay. onResponse copies
 * the recognized words with their boxes moved by this handler's offset and scale, then passes them
 * to the WordSelection. It fades in the BoundingBoxView and reports either success or empty to the
 * listener. onSizeChanged applies a picture size only when its id matches the current request, so
 * sizes from a replaced or cancelled request are dropped.
 */
package com.google.android.apps.unveil.textinput;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.apps.unveil.env.Size;
import com.google.bionics.goggles.api2.nano.GogglesStructuredResponseProtos.RecognizedText;
import com.google.bionics.goggles.api2.nano.GogglesStructuredResponseProtos.RecognizedText.Word;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles text recognition requests.
 */
public final class TextRecognitionHandler extends RecognitionRequestHandler {
  private final BoundingBoxView boundingBoxView;
  private final WordSelection wordSelector;

  public TextRecognitionHandler(BoundingBoxView boundingBoxView, WordSelection wordSelector,
      TextInputCallback listener) {
    super(listener);
    this.boundingBoxView = boundingBoxView;
    this.wordSelector = wordSelector;
  }

  @Override
  public final synchronized void onSizeChanged(long requestId, Size pictureSize) {
    if (this.requestId == requestId) {
      wordSelector.pictureSize = pictureSize;
      wordSelector.update();
      boundingBoxView.setQueryPictureSize(pictureSize);
    }
  }

  @Override
  protected final void onResponse(List results) {
    boolean hasWords = false;

    RecognizedText recognizedText = findRecognizedText(results);
    if (recognizedText != null && recognizedText.words.length > 0) {
      hasWords = true;

      // Copy the words with their boxes transformed by the offset and scale of this request.
      List<Word> transformedWords = new ArrayList<Word>();
      for (Word w : recognizedText.words) {
        // Only the text and the transformed box are carried over, and the Word from the response
        // keeps its original box.
        Word word = new Word().setText(w.getText());
        word.box = transformBox(w.box);
        transformedWords.add(word);
      }

      wordSelector.setWords(transformedWords);
    } else {
      // A response without words still clears the selection, so boxes from an earlier result are
      // not shown with it.
      wordSelector.setWords(null);
      if (!isInactive()) {
        listener.onEmpty();
      }
    }

    // Show the BoundingBoxes regardless of whether there was text.
    Animation animation =
        AnimationUtils.loadAnimation(boundingBoxView.getContext(), android.R.anim.fade_in);
    boundingBoxView.setAnimation(animation);
    boundingBoxView.setVisibility(View.VISIBLE);

    // Call onSuccess if some new text was received.
    if (!isInactive() && hasWords) {
      // onSuccess fires only when words arrived and the request is still active, because the empty
      // path has already called onEmpty.
      listener.onSuccess();
    }
  }
}
