package com.google.android.libraries.c.a.a;

import com.google.j.d.a.proto.Document;
import com.google.j.d.a.proto.Payload;

import java.util.ArrayList;
import java.util.List;

/**
 * The recognized text that has become stable so far; results are read after it.
 */
public final class a_2 {

    /** The stable text. */
    public final StringBuilder a = new StringBuilder();

    /** The texts of the result's hypotheses, best first, each after the stable text. */
    public List a(Payload result) {
        List texts = new ArrayList();
        for (Document hypothesis : result.items) {
            // Hypotheses without text are skipped, so the list can be shorter than result.items,
            // or empty.
            if (hypothesis.hasText()) {
                texts.add(a.toString() + hypothesis.text);
            }
        }
        return texts;
    }
}
