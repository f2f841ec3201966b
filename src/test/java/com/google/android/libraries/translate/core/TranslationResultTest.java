/*
 * Checks how TranslationResult reads a reply. The reply is either a JSON object with an optional
 * "src" and a "parts" array, or plain text. Parts are read by index, toString gives the reply
 * back, and a detected language is reported only for a differing source.
 */
package com.google.android.libraries.translate.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslationResultTest {

    @Test
    public void replyPartsAreReadByIndexAndWrittenBack() {
        // Five parts, at indexes 0 to 4.
        String reply = "{\"src\":\"de\",\"parts\":[\"hello\",\"heh-loh\",\"hello, hi\",\"hal-loh\",\"<b>hallo</b>\"]}";
        TranslationResult result = new TranslationResult(reply);
        assertEquals("hello", result.getPart(0));
        assertEquals("heh-loh", result.getPart(1));
        assertEquals("hello, hi", result.getPart(2));
        assertEquals("hal-loh", result.getPart(3));
        assertEquals("<b>hallo</b>", result.getPart(4));
        // Index 5 is past the five parts and gives "" instead of failing.
        assertEquals("", result.getPart(5));
        // Storing the result's text in an Entry and parsing it again must give back the original
        // reply unchanged.
        assertEquals(reply, new TranslationResult(new Entry("de", "en", "hallo", result.toString())).toString());
    }

    @Test
    public void detectedLanguageIsGivenOnlyWhenItDiffersFromTheSource() {
        TranslationResult result = new TranslationResult("{\"src\":\"de\",\"parts\":[\"the cat\"]}");
        assertEquals("de", result.detectedLanguage);
        // With source "auto" the detected "de" is returned, but a request already from "de" gets
        // "".
        assertEquals("de", result.getDetectedLangCode("auto"));
        assertEquals("", result.getDetectedLangCode("de"));
        // A reply without "src" has no detected language, whatever the source.
        assertEquals("", new TranslationResult("{\"parts\":[\"x\"]}").getDetectedLangCode("en"));
    }

    @Test
    public void textThatIsNoReplyIsTheTranslation() {
        // Text that is not a JSON reply becomes part 0 whole, and there are no further parts.
        TranslationResult result = new TranslationResult("plain words");
        assertEquals("plain words", result.getPart(0));
        assertEquals("", result.getPart(1));
        assertEquals("plain words", result.toString());
    }
}
