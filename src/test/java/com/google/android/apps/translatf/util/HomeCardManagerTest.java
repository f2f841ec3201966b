/*
 * Tests the cards on the main screen's home list, read through the shared
 * HomeCardManager.instance. The copy-to-translate promo should go when swiped away or when its
 * tour turns the feature on. The download status card should show while an offline package
 * downloads, and the offline error card should appear after repeated failed downloads. The offline
 * tests point the locations preference at a local package server and stop it in finally. swipe
 * synthesizes the touch events of a sideways drag.
 */
package com.google.android.apps.translatf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.translatf.R;
import com.google.android.apps.translatf.TranslateActivity;
import com.google.android.apps.translatf.copydrop.CopyDropWelcomeActivity;
import com.google.android.apps.translatf.offline.OfflineManagerActivity;
import com.google.android.libraries.translate.core.AppSettings;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.offline.OfflineHost;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.PackageType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;

import standin.offline.PackageServer;

@RunWith(RobolectricTestRunner.class)
public class HomeCardManagerTest {

    @Test
    public void copyToTranslatePromoShowsOnAFreshStartAndGoesWhenSwipedAway() {
        TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        // Lets the work queued on the main looper during setup finish before the cards are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        View homeList = activity.findViewById(R.id.home_list);
        HomeCardManager manager = HomeCardManager.instance;
        assertEquals(View.VISIBLE, homeList.getVisibility());
        assertEquals(1, manager.getCardCount());
        HomeListCard promo = manager.getCard(0);
        assertEquals(HomeListCardType.TAP_TO_TRANSLATE, promo.getCardType());
        assertTrue(promo.isShown());

        // Typed input shows the result area instead; cleared input brings the cards back.
        TextView input = activity.findViewById(R.id.input_text);
        // Setting the text is enough to switch between the home list and the result area; no key
        // press is sent.
        input.setText("hello");
        assertEquals(View.GONE, homeList.getVisibility());
        input.setText("");
        assertEquals(View.VISIBLE, homeList.getVisibility());

        // Drags two thirds of the card's width; a 300 px card, for example, is dragged 200 px.
        swipe(promo, promo.getWidth() * 2 / 3);
        assertEquals(0, manager.getCardCount());
        // The dismissal is stored in preferences, so the refreshCards call below still finds no
        // promo.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("key_t2t_card_dismissed", false));
        manager.refreshCards();
        assertEquals(0, manager.getCardCount());
    }

    @Test
    public void copyToTranslatePromoGoesWhenItsTourTurnsTheFeatureOn() {
        ActivityController<TranslateActivity> screen = Robolectric.buildActivity(TranslateActivity.class).setup();
        // Discards whatever activity the start itself launched, so the next getNextStartedActivity
        // returns the one that the tap launched.
        shadowOf(screen.get()).getNextStartedActivity();
        HomeCardManager.instance.getCard(0).performClick();
        Intent tour = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(CopyDropWelcomeActivity.class.getName(), tour.getComponent().getClassName());

        // Overlay permission is reported as granted before the tour's turn-on button is tapped.
        ShadowSettings.setCanDrawOverlays(true);
        // The main screen is paused and stopped while the tour runs, then restarted and resumed
        // before the cards are counted.
        screen.pause().stop();
        Robolectric.buildActivity(CopyDropWelcomeActivity.class, tour).setup().get()
                .findViewById(R.id.copydrop_welcome_turn_on_btn).performClick();
        screen.restart().start().resume();
        assertEquals(0, HomeCardManager.instance.getCardCount());
    }

    @Test
    public void downloadStatusCardShowsWhileADownloadRunsAndGoesWhenItIsDone() throws Exception {
        PackageServer server = PackageServer.start(0);
        try {
            // The progress bar's animation runs only when the test moves the clock.
            ShadowChoreographer.setPaused(true);
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(AppSettings.KEY_OFFLINE_LOCATIONS_URL, server.getLocationsUrl()).commit();
            OfflinePackageManager offline = Singleton.offlineManager.get();
            offline.refresh();
            OfflinePackage german = offline.getAvailablePackages(PackageType.TRANSLATE, "25").stream()
                    .filter(pack -> pack.id.equals("de-en")).findFirst().get();
            // The download starts before the main screen is built, so the screen opens while it
            // runs.
            offline.startDownload(german, true);

            Robolectric.buildActivity(TranslateActivity.class).setup();
            HomeCardManager manager = HomeCardManager.instance;
            // The status card is expected at index 0.
            HomeListCard status = manager.getCard(0);
            assertEquals(HomeListCardType.DOWNLOAD_STATUS, status.getCardType());
            assertEquals("Downloading",
                    ((TextView) status.findViewById(R.id.download_status_primary)).getText().toString());
            assertEquals("German",
                    ((TextView) status.findViewById(R.id.download_status_secondary)).getText().toString());

            OfflineHost.completeDownload(german.records.get(0).downloadId, null);
            assertTrue(OfflineHost.waitFor(german::isInstalled));
            // getCard(0) assumes a card remains after the download ends; only its type is checked.
            assertFalse(manager.getCard(0).getCardType() == HomeListCardType.DOWNLOAD_STATUS);
        } finally {
            server.stop();
        }
    }

    @Test
    public void aPackageThatKeepsFailingShowsTheErrorCardAfterItsFifthRetryAndItsTapOpensTheOfflineScreen()
            throws Exception {
        PackageServer server = PackageServer.start(0);
        try {
            // A download status card's progress bar runs only when the test moves the clock.
            ShadowChoreographer.setPaused(true);
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(AppSettings.KEY_OFFLINE_LOCATIONS_URL, server.getLocationsUrl()).commit();
            OfflinePackageManager offline = Singleton.offlineManager.get();
            offline.refresh();
            // Takes the first package in the "25" list rather than filtering by id.
            OfflinePackage german = offline.getAvailablePackages(PackageType.TRANSLATE, "25").get(0);
            TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
            HomeCardManager manager = HomeCardManager.instance;
            // Runs six times, for retries 0 to 5: the first start plus five retries. The count
            // stays at 1 after failures one to five and becomes 2 only after the sixth, when
            // retries == 5.
            for (int retries = 0; retries <= 5; retries++) {
                // The first start, then the error dialog's Retry.
                offline.startDownload(german, true);
                // These bytes fail the package check, so each attempt ends with status ERROR.
                OfflineHost.completeDownload(german.records.get(0).downloadId, "not a package".getBytes("UTF-8"));
                assertTrue(OfflineHost.waitFor(() -> german.status == OfflinePackage.Status.ERROR));
                // Cards are refreshed explicitly after each failure, so the count reflects the
                // latest attempt.
                manager.refreshCards();
                assertEquals(retries == 5 ? 2 : 1, manager.getCardCount());
            }

            // The error card is expected at index 1, after the card that was already there.
            HomeListCard error = manager.getCard(1);
            assertEquals(HomeListCardType.OFFLINE_ERROR, error.getCardType());
            error.performClick();
            assertEquals(OfflineManagerActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    /** Drags the view sideways by distance pixels and lets it go. */
    private static void swipe(View view, float distance) {
        // All four events share this down time. Their event times are 0, 50, 100 and 150 ms after
        // it, and y stays at 10 so the drag is purely horizontal.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // With distance 200, x goes 10, 110, 210, then the finger lifts at 210.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE,
                10 + distance / 2, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE,
                10 + distance, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_UP,
                10 + distance, 10, 0));
    }
}
