/*
 * Drives the main translate screen end to end against a TranslationServer that each test starts
 * fresh and stops afterwards. TranslateScreen wraps the activity: translate(from, to, text) picks
 * both languages, runs the translation and returns what is shown (or null), and resultLine(row,
 * column) reaches a single line of the result area. The tests read the activity's fields directly,
 * such as the spinners, the controller's last card and zoomDialogCompleted.
 */
package com.google.android.apps.translatf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.translatf.copydrop.CopyDropInAppActivity;
import com.google.android.apps.translatf.widget.ZoomTextView;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.db.HistoryDatabase;
import com.google.android.libraries.translate.db.PhrasebookDatabase;
import com.google.android.libraries.translate.offline.OfflinePackageManager;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.translate.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {

    private TranslationServer server;
    private TranslateScreen screen;

    @Before
    public void setUp() throws Exception {
        server = TranslationServer.start(0);
        // The screen is given the server's URL, so every request in the test goes to this server.
        screen = new TranslateScreen(server.getUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void typedPhraseIsTranslatedThroughTheServer() throws Exception {
        assertEquals("hallo Welt", screen.translate("en", "de", "hello world"));
        // The result area repeats the source text at row 0, column 0.
        assertEquals("hello world", screen.resultLine(0, 0).getText().toString());
        assertEquals("bonjour monde", screen.translate("en", "fr", "hello world"));
    }

    @Test
    public void autoDetectShowsTheDetectedLanguage() throws Exception {
        assertEquals("the cat", screen.translate("auto", "en", "die Katze"));
        // With "auto" as the source, the from spinner's label changes to the detected language,
        // and the card records its short name.
        assertEquals("German - detected", screen.activity.fromSpinner.getText().toString());
        assertEquals("de", screen.activity.controller.lastCard.fromLanguage.getShortName());
    }

    @Test
    public void singleWordGetsItsDictionaryEntry() throws Exception {
        assertEquals("Bank", screen.translate("en", "de", "bank"));
        // A one-word input gets a second result line at row 1, column 1 that lists its dictionary
        // meanings.
        assertEquals("Bank, Ufer", screen.resultLine(1, 1).getText().toString());
    }

    @Test
    public void tappedTranslationIsShownFullScreenUntilBack() throws Exception {
        screen.translate("en", "es", "thank you");
        ((View) screen.resultLine(1, 0).getParent()).performClick();
        ZoomTextDialog dialog = (ZoomTextDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
        assertEquals("gracias tú", ((ZoomTextView) content.getChildAt(0)).getText().toString());
        dialog.onBackPressed();
        // Dismissal is posted, so the main looper must run before isShowing reports false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.activity.zoomDialogCompleted);
    }

    @Test
    public void pasteWhileTapToTranslateIsOffOpensItsInAppOnboardingWithTheText() {
        ((ClipboardManager) screen.activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("other app", "good night"));
        // This clears any activity that was already started, such as the onboarding screen that
        // onCreate opens on a first run, so the next read gets the paste's launch.
        shadowOf(screen.activity).getNextStartedActivity();
        ActionMode.Callback callback = screen.activity.inputView.getCustomSelectionActionModeCallback();
        ActionMode mode = screen.activity.inputView.startActionMode(callback);
        // Neither key_copydrop_enable nor key_show_copydrop_onboarding is set here, so canPaste
        // starts CopyDropInAppActivity and reports the paste as handled.
        assertTrue(callback.onActionItemClicked(mode, mode.getMenu().findItem(android.R.id.paste)));

        Intent onboarding = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(CopyDropInAppActivity.class.getName(), onboarding.getComponent().getClassName());
        assertEquals("good night", onboarding.getStringExtra("key_text_to_be_translated"));
        assertTrue(onboarding.hasExtra("key_show_in_app_paste_onboarding"));
    }

    @Test
    public void closedScreenLeavesNoOfflineListenerBehind() throws Exception {
        // The listener list is private, so it is read by reflection; onPostCreate has already
        // added the screen's HomeListWatcher to it.
        Field field = OfflinePackageManager.class.getDeclaredField("listeners");
        field.setAccessible(true);
        List<?> listeners = (List<?>) field.get(Singleton.offlineManager.get());
        int open = listeners.size();
        screen.controller.pause().stop().destroy();
        // onDestroy removes exactly the one listener this screen added.
        assertEquals(open - 1, listeners.size());
    }

    @Test
    public void translationsGoToTheHistoryAndNotThePhrasebook() throws Exception {
        screen.translate("en", "de", "good morning");
        assertTrue(new PhrasebookDatabase().open(screen.activity).query(10, "").isEmpty());
        assertEquals("good morning", HistoryDatabase.getInstance().open(screen.activity).query(10, "").get(0).getInputText());
    }

    @Test
    public void failedServerFallsBackToTheHistory() throws Exception {
        // The first call reaches the server and leaves an entry in the history.
        assertEquals("gut Morgen", screen.translate("en", "de", "good morning"));
        server.stop();
        // With the server stopped, the same phrase is still answered from the history, while a new
        // phrase returns null and shows the network error toast.
        assertEquals("gut Morgen", screen.translate("en", "de", "good morning"));
        assertNull(screen.translate("en", "de", "good night"));
        assertEquals(screen.activity.getString(R.string.msg_network_error), ShadowToast.getTextOfLatestToast());
    }
}
