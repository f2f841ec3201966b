/*
 * Drives the main screen's handwriting pad against two local servers, one for translation and one
 * for model files, whose URL goes into shared preferences before the screen is built. The first
 * test turns the pad on and accepts the offered model download. It then draws strokes as touch
 * events, expects the recognised letters in the input and translates them. Switching the source to
 * German must offer a second download and then read German letters. The second test stops the
 * model server first and expects the pad's error message. Checks after each action poll with
 * OfflineHost.waitFor rather than assert once.
 */
package com.google.android.apps.translatf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.apps.translatf.widget.HandwritingInputView;
import com.google.android.libraries.handwriting.base.Util;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.languages.LanguageRegistry;
import com.google.android.libraries.translate.offline.OfflineHost;

import java.io.File;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.handwriting.ModelServer;
import standin.translate.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class HandwritingInputTest {

    private TranslationServer translationServer;
    private ModelServer modelServer;
    private TranslateScreen screen;

    @Before
    public void setUp() throws Exception {
        translationServer = TranslationServer.start(0);
        modelServer = ModelServer.start(0);
        // The URL has to be stored before TranslateScreen creates the activity, so that the pad
        // fetches its models from this server.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(HandwritingInputView.KEY_SERVER_URL, modelServer.getUrl()).commit();
        screen = new TranslateScreen(translationServer.getUrl());
    }

    @After
    public void tearDown() {
        modelServer.stop();
        translationServer.stop();
    }

    @Test
    public void strokesAreRecognizedIntoTheInputOnceTheModelIsFetched() throws Exception {
        TranslateActivity activity = screen.activity;
        // English to German makes the pad read English letters and the expected translation
        // German.
        activity.fromSpinner.setSelectedLang(LanguageRegistry.getInstance()
                .getLanguages(activity, Locale.getDefault()).fromShortName("en"));
        activity.toSpinner.setSelectedLang(LanguageRegistry.getInstance()
                .getLanguages(activity, Locale.getDefault()).fromShortName("de"));
        ((CompoundButton) activity.findViewById(R.id.handwriting_switch)).setChecked(true);
        // Turning the switch on must show the pad and raise a dialog offering the model download.
        assertTrue(OfflineHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.handwriting_input_view).getVisibility());

        // The model and its word list are missing: the offered download fetches them.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Two valid zip files mean the English model and its word list both arrived intact.
        assertTrue(OfflineHost.waitFor(() -> modelFilesValid(activity) == 2));

        View overlay = activity.findViewById(R.id.handwriting_overlay);
        // A vertical line read as i, then an s-shaped curve read as s, in the overlay's pixel
        // coordinates.
        draw(overlay, new float[] {60, 40, 60, 70, 60, 100, 60, 130, 60, 160});
        draw(overlay, new float[] {200, 40, 150, 50, 140, 80, 200, 110, 210, 140, 150, 160});
        // Recognised letters go straight into the input, so it reads is before go is pressed.
        assertTrue(OfflineHost.waitFor(() -> activity.inputView.getText().toString().equals("is")));

        // The space key adds a space, and the closed loop drawn next is read as o, giving is o.
        activity.findViewById(R.id.handwriting_space).performClick();
        draw(overlay, new float[] {150, 50, 120, 80, 120, 120, 150, 150, 180, 120, 180, 80, 155, 52});
        assertTrue(OfflineHost.waitFor(() -> activity.inputView.getText().toString().equals("is o")));

        activity.findViewById(R.id.handwriting_go).performClick();
        // Go sends the input for translation, and is o comes back as ist o.
        assertEquals("ist o", screen.waitForResult());

        // German picked while the pad is open: its files are offered, then German words are read.
        AlertDialog englishOffer = ShadowAlertDialog.getLatestAlertDialog();
        Language german = LanguageRegistry.getInstance(activity).fromShortName("de");
        // onItemClick is called with German's index in getLanguages(true) as the clicked position,
        // as a tap on that row would be.
        activity.fromSpinner.onItemClick(null, null,
                LanguageRegistry.getInstance(activity).getLanguages(true).indexOf(german), 0);
        // Waiting for a dialog other than englishOffer tells the German download offer apart from
        // the one already accepted.
        assertTrue(OfflineHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != englishOffer));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Four valid zips: the two English files remain and the German model and word list are
        // added.
        assertTrue(OfflineHost.waitFor(() -> modelFilesValid(activity) == 4));
        // The input is cleared so that the next check holds only the German letters.
        activity.inputView.setText("");
        // A v-shaped stroke and then a loop, expected to read as the German word wo.
        draw(overlay, new float[] {40, 40, 70, 100, 100, 160, 130, 100, 160, 40});
        draw(overlay, new float[] {250, 50, 220, 80, 220, 120, 250, 150, 280, 120, 280, 80, 255, 52});
        assertTrue(OfflineHost.waitFor(() -> activity.inputView.getText().toString().equals("wo")));

        ((CompoundButton) activity.findViewById(R.id.handwriting_switch)).setChecked(false);
        // Turning the switch off must hide the pad and bring back the touch-to-type prompt.
        assertTrue(OfflineHost.waitFor(() -> activity.findViewById(R.id.handwriting_input_view).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.touch_to_type_text).getVisibility());
    }

    @Test
    public void anUnreachableModelServerIsSaidSo() throws Exception {
        // With the model server down before the pad opens, the model fetch cannot reach it.
        modelServer.stop();
        ((CompoundButton) screen.activity.findViewById(R.id.handwriting_switch)).setChecked(true);
        TextView message = screen.activity.findViewById(R.id.handwriting_message);
        assertTrue(OfflineHost.waitFor(() -> message.getVisibility() == View.VISIBLE));
        assertEquals(screen.activity.getString(R.string.msg_handwriting_server_error), message.getText().toString());
    }

    /** Draws a stroke through the points (x, y pairs), 10 ms apart. */
    private static void draw(View overlay, float[] points) throws InterruptedException {
        // Every event time is an offset from this start, so each stroke has its own down time.
        long start = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i += 2) {
            // The first point puts the finger down, the last lifts it and every point between is a
            // move; a two-point stroke has no moves.
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == points.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Time grows by 5 per array index, which is 10 ms per point since i steps by 2; in a
            // five-point stroke the up event comes at start plus 40.
            MotionEvent event = MotionEvent.obtain(start, start + 5 * i, action, points[i], points[i + 1], 0);
            overlay.dispatchTouchEvent(event);
            // Each event is recycled after dispatch, returning it to the pool.
            event.recycle();
        }
        // The result is not checked; the call is made only for whatever waitFor does before
        // returning with its condition already true.
        OfflineHost.waitFor(() -> true);
    }

    /** How many of the app's files are model files whose content has the CRC that their name gives. */
    private static int modelFilesValid(TranslateActivity activity) {
        int valid = 0;
        for (File file : activity.getFilesDir().listFiles()) {
            // Both conditions must hold, so a zip with a bad CRC and a valid file that is not a
            // zip both leave the count unchanged.
            if (Util.isFileValid(activity, file.getName(), file.getPath()) && file.getName().endsWith(".zip")) {
                valid++;
            }
        }
        return valid;
    }
}
