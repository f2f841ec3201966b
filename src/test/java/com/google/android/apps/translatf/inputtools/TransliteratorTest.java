package com.google.android.apps.translatf.inputtools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransliteratorTest {

    /** A rule with a group of its own comes first, so the later rules' groups are counted past it. */
    private static final String SPEC = "{\"transform\": {"
            + "\"([αεο])\\u001d'\": \"$1\\u0301\", \"τ\\u001dh\": \"θ\","
            + " \"a\": \"α\", \"e\": \"ε\", \"o\": \"ο\", \"t\": \"τ\", \"h\": \"η\"}}";

    @Test
    public void ruleWithAGroupKeepsWhatTheGroupMatched() throws Exception {
        // "e'ta" gives ε, then the apostrophe puts U+0301 after the ε the group kept, then τ and
        // α.
        assertEquals("ε\u0301τα", TransliterationExample.type(new Transliterator(SPEC), "e'ta"));
    }

    @Test
    public void ruleWithAPrefixRewritesTheTextBeforeTheCursor() throws Exception {
        // "h" then "t" in "ht" gives "ητ": only "τ" before "h" makes θ, not the reverse.
        assertEquals("θεα ητ", TransliterationExample.type(new Transliterator(SPEC), "thea ht"));
    }
}
