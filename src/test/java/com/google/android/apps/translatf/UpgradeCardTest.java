/*
 * Checks that an installed German–English mini translate package makes the main screen show an
 * upgrade card after a translation, and that tapping the card starts the upgrade download. The
 * set-up starts a translation server and a package server and points the offline locations
 * preference at the package server; the tear-down stops both. The test installs the package
 * through the offline manager and rebuilds the singletons. It then opens the screen through
 * TranslateScreen, translates, and taps the last result card.
 */
package com.google.android.apps.translatf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.translate.core.AppSettings;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.offline.OfflineHost;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.PackageType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.offline.PackageServer;
import standin.translate.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class UpgradeCardTest {

    private TranslationServer translationServer;
    private PackageServer packageServer;

    @Before
    public void startServers() throws Exception {
        // The download status card's progress bar runs only when the test moves the clock.
        ShadowChoreographer.setPaused(true);
        translationServer = TranslationServer.start(0);
        packageServer = PackageServer.start(0);
        // The locations address is committed before the test calls refresh, so the package lists
        // are read from the local package server.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AppSettings.KEY_OFFLINE_LOCATIONS_URL, packageServer.getLocationsUrl()).commit();
    }

    @After
    public void stopServers() {
        translationServer.stop();
        packageServer.stop();
    }

    @Test
    public void anInstalledMiniPackageGetsTheUpgradeCardWhoseTapStartsTheDownload() throws Exception {
        OfflinePackageManager manager = Singleton.offlineManager.get();
        manager.refresh();
        // get() throws NoSuchElementException if the "02" list has no de-en entry, which fails the
        // test here rather than later.
        OfflinePackage mini = manager.getAvailablePackages(PackageType.TRANSLATE, "02").stream()
                .filter(pack -> pack.id.equals("de-en")).findFirst().get();
        manager.startDownload(mini, true);
        // Null content, unlike the byte arrays that the failing-download tests pass, lets the
        // download complete, so the package ends up installed.
        OfflineHost.completeDownload(mini.records.get(0).downloadId, null);
        assertTrue(mini.isInstalled());

        // A new process: the main screen loads the packages itself.
        Singleton.setUp(RuntimeEnvironment.getApplication());
        TranslateScreen screen = new TranslateScreen(translationServer.getUrl());
        // The translation must not run before the rebuilt manager is ready; if waitFor reports
        // false, assertTrue fails the test.
        assertTrue(OfflineHost.waitFor(() -> Singleton.offlineManager.get().isReady()));
        // Only the first three characters ("gut") are compared. A null translation fails with a
        // NullPointerException.
        assertEquals("guten Morgen".substring(0, 3), screen.translate("en", "de", "good morning").substring(0, 3));
        // The result area's first child holds the cards. The upgrade card is expected to be the
        // last one, and its first child is a TextView that names German.
        ViewGroup cards = (ViewGroup) ((ViewGroup) screen.activity.findViewById(R.id.result_view)).getChildAt(0);
        View card = cards.getChildAt(cards.getChildCount() - 1);
        assertTrue(((TextView) ((ViewGroup) card).getChildAt(0)).getText().toString().contains("German"));

        // The tap may or may not raise a confirmation dialog. Its positive button is pressed only
        // when one is showing.
        card.performClick();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        if (question != null && question.isShowing()) {
            question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        assertTrue(OfflineHost.waitFor(() -> card.getVisibility() == View.GONE));
        // mini came from the manager that existed before Singleton.setUp, so the upgrade status is
        // read from the copy that the current manager returns.
        assertEquals(OfflinePackage.Status.INPROGRESS, Singleton.offlineManager.get()
                .getUpdatedPackage(mini).upgrade.status);
        // The dismissal flag's key ends with the package id, so it applies to de-en only.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("key_upgrade_card_dismissed_for_pkg_id_de-en", false));
    }
}
