package com.google.android.apps.translatf;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.libraries.translate.core.TranslatorProvider;
import com.google.android.libraries.translate.languages.LanguageRegistry;

import java.time.Duration;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the main screen as a user does: picks languages, types and presses translate. */
final class TranslateScreen {

    final ActivityController<TranslateActivity> controller;
    final TranslateActivity activity;

    /** Starts the main screen with the translator pointed at serverUrl. */
    TranslateScreen(String serverUrl) {
        this(serverUrl, new Intent(RuntimeEnvironment.getApplication(), TranslateActivity.class));
    }

    /** Starts the main screen by intent with the translator pointed at serverUrl. */
    TranslateScreen(String serverUrl, Intent intent) {
        // commit() writes synchronously, so the URL is stored before the activity and its
        // translator are set up on the next line.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(TranslatorProvider.KEY_SERVER_URL, serverUrl).commit();
        controller = Robolectric.buildActivity(TranslateActivity.class, intent).setup();
        activity = controller.get();
    }

    /** Translates text and waits for the result; gives the translation shown, or null. */
    String translate(String from, String to, String text) throws InterruptedException {
        // Languages are looked up by short name in the list for the default locale.
        activity.fromSpinner.setSelectedLang(LanguageRegistry.getInstance()
                .getLanguages(activity, Locale.getDefault()).fromShortName(from));
        activity.toSpinner.setSelectedLang(LanguageRegistry.getInstance()
                .getLanguages(activity, Locale.getDefault()).fromShortName(to));
        activity.inputView.setText(text);
        // Clearing lastCard lets waitForResult tell the new result from the previous one.
        activity.controller.lastCard = null;
        activity.inputView.onEditorAction(EditorInfo.IME_ACTION_GO);
        return waitForResult();
    }

    /** Waits for the translation under way; gives the translation shown, or null. */
    String waitForResult() throws InterruptedException {
        // The server answers on another thread, so each round also sleeps real time: at most 200
        // rounds, at least 200 × 25 ms = 5 s before giving up.
        for (int i = 0; i < 200 && activity.controller.lastCard == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(25);
        }
        // One more idle lets UI updates posted with the card apply, and also runs after a timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        TextView shown = resultLine(1, 0);
        return shown == null ? null : shown.getText().toString();
    }

    /** A line of a card in the result area, or null. */
    TextView resultLine(int card, int line) {
        // The first child of result_view holds the cards.
        android.view.ViewGroup cards = (android.view.ViewGroup) ((android.view.ViewGroup)
                activity.findViewById(R.id.result_view)).getChildAt(0);
        // An out-of-range card or line gives null rather than an exception.
        if (cards.getChildCount() <= card) {
            return null;
        }
        android.view.ViewGroup lines = (android.view.ViewGroup) cards.getChildAt(card);
        return lines.getChildCount() <= line ? null : (TextView) lines.getChildAt(line);
    }
}
