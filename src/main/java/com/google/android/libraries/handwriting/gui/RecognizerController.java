package com.google.android.libraries.handwriting.gui;

import android.content.Context;

import com.google.android.libraries.handwriting.base.RecognitionResult;
import com.google.android.libraries.handwriting.base.Stroke;
import com.google.android.libraries.handwriting.base.StrokeList;
import com.google.android.libraries.handwriting.classifiers.ModelRecognizer;
import com.google.cache.proto.CacheRecord;

import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the on-device recognizer on a worker thread and hands each result to the UI handler on its
 * thread. The recognizer is made from the language's spec when it is first needed, so model files
 * that arrive after the spec was set are used; until then each recognition reports error 1.
 */
public class RecognizerController {
    /** The error code of a recognizer that could not be made from its model files. */
    public static final int ERROR_MODEL_NOT_LOADED = 1;

    final Context context;
    final RecognizerListener listener;
    /**
     * One worker thread, so recognitions and recognizer resets run in the order they were asked
     * for, and recognizer is only touched there.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /** The spec of the language to recognize; null while there is none. */
    private CacheRecord spec;
    private ModelRecognizer recognizer;
    /** Counts the recognitions asked for; a result that is not of the last one is dropped. */
    private int generation;
    private boolean recognizing;

    public RecognizerController(Context context, RecognizerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Sets the spec of the language to recognize; its recognizer is made on the next recognition. */
    public void setSpec(CacheRecord spec) {
        // Cancels first so that a result for the old language is dropped.
        cancelRecognition();
        this.spec = spec;
        // The reset is queued behind any recognition already waiting, so recognizer is never
        // cleared while in use.
        worker.execute(new Runnable() {
            @Override
            public void run() {
                recognizer = null;
            }
        });
    }

    public boolean isRecognizing() {
        return recognizing;
    }

    /** Recognizes the strokes that the ink holds now; does nothing while there is no spec. */
    public void recognize(StrokeList ink, final UIHandler handler) {
        if (spec == null) {
            return;
        }
        // Captured now, so a later setSpec does not change a recognition already queued.
        final CacheRecord recognizerSpec = spec;
        // The list is copied so strokes added while the worker runs are not seen; the Stroke
        // objects are still shared.
        final StrokeList strokes = new StrokeList(new ArrayList<Stroke>(ink.strokes));
        // Tags this request; a cancel or a later recognize raises generation, and this result is
        // then dropped.
        final int request = ++generation;
        recognizing = true;
        worker.execute(new Runnable() {
            @Override
            public void run() {
                RecognitionResult result = null;
                String error = null;
                try {
                    if (recognizer == null) {
                        // Made on first use after setSpec; if this throws, recognizer stays null
                        // and the next recognition tries again.
                        recognizer = new ModelRecognizer(recognizerSpec, context);
                    }
                    result = recognizer.recognize(strokes);
                } catch (UncheckedIOException e) {
                    // String.valueOf turns a null message into "null".
                    error = String.valueOf(e.getMessage());
                }
                final RecognitionResult recognized = result;
                final String details = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A cancel or newer request since this one leaves recognizing as that
                        // newer call set it.
                        if (request != generation) {
                            return;
                        }
                        recognizing = false;
                        if (recognized != null) {
                            handler.displayResult(recognized, false);
                        } else {
                            // Reached only after an UncheckedIOException while the recognizer was
                            // made or run.
                            listener.onError(ERROR_MODEL_NOT_LOADED, details);
                        }
                    }
                });
            }
        });
    }

    /** Drops the recognition under way: its result is not shown. */
    public void cancelRecognition() {
        // A result already queued drops itself when it arrives; the worker still runs the task.
        generation++;
        recognizing = false;
    }
}
