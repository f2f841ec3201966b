/*
 * Exercises the offline languages screen against one local package server that all tests share.
 * The tests cover listing, downloading and deleting a package, a download whose bytes fail the
 * package check, and a server that cannot be reached. Each test opens the screen through
 * openScreen, which writes the locations preference before building the activity; closeScreen
 * tears the activity down after each test. The helpers find rows by title in the activity's
 * adapter, tap them through the ListView, and drive OfflineDialogActivity to start a regular
 * download.
 */
package com.google.android.apps.translatf.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.core.AppSettings;
import com.google.android.libraries.translate.offline.OfflineHost;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.PackageRecord;
import com.google.android.libraries.translate.offline.ui.PackageRow;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import standin.offline.PackageServer;

@RunWith(RobolectricTestRunner.class)
public class OfflineManagerActivityTest {

    private static PackageServer server;
    private ActivityController<OfflineManagerActivity> controller;
    private OfflineManagerActivity activity;

    @BeforeClass
    public static void startServer() throws IOException {
        server = PackageServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the screen with the package server's locations at the address. */
    private void openScreen(String locationsUrl) {
        // The progress bars' animations run only when the test moves the clock.
        ShadowChoreographer.setPaused(true);
        // Committed before the activity is built and set up, so the screen sees this address from
        // the start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AppSettings.KEY_OFFLINE_LOCATIONS_URL, locationsUrl).commit();
        controller = Robolectric.buildActivity(OfflineManagerActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void closeScreen() {
        // Runs the lifecycle in order: pause, stop, destroy. It relies on openScreen having run;
        // otherwise controller is null and this throws.
        controller.pause().stop().destroy();
    }

    @Test
    public void listsDownloadsAndDeletesAPackage() throws Exception {
        openScreen(server.getLocationsUrl());
        assertTrue(OfflineHost.waitFor(() -> row("German") >= 0));
        // Header rows such as "Downloaded" and "All languages" sit among the package rows, in
        // adapter order.
        assertEquals("[Downloaded, All languages, French, German, German - French, Spanish]", titles());

        OfflinePackage german = download("German");
        // rowView makes a new row view from the adapter, so text2 shows the status at this moment.
        TextView status = rowView(row("German")).findViewById(android.R.id.text2);
        assertEquals("Starting download…", status.getText().toString());
        OfflineHost.completeDownload(german.records.get(0).downloadId, null);

        // Once installed, German sits at position 1, right under the "Downloaded" header.
        assertTrue(OfflineHost.waitFor(() -> german.isInstalled() && row("German") == 1));
        File unpacked = new File(activity.getExternalFilesDir("offline"), "de-en_25/de-en.tsv");
        assertTrue(unpacked.exists());
        // Checks the first 21 characters, "[Downloaded, German (". The rest of the German title is
        // not checked.
        assertEquals("[Downloaded, German (", titles().substring(0, 21));

        click(row("German"));
        // getLatestAlertDialog returns null if the tap raised no dialog, which would throw here.
        // The positive button confirms the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After removal, the German row moves back below the downloaded section.
        assertTrue(OfflineHost.waitFor(() -> row("German") > 1));
        assertFalse(unpacked.exists());
        assertEquals(OfflinePackage.Status.AVAILABLE, german.status);
    }

    @Test
    public void aFileThatFailsItsCheckShowsThePackageFailed() throws Exception {
        openScreen(server.getLocationsUrl());
        OfflinePackage french = download("French");
        PackageRecord record = french.records.get(0);
        // These bytes are not a package, so the check after download fails.
        OfflineHost.completeDownload(record.downloadId, "not a package".getBytes("UTF-8"));

        assertTrue(OfflineHost.waitFor(() -> french.status == OfflinePackage.Status.ERROR));
        // The error message is also the assertion message, so a failure shows the actual text.
        assertTrue(record.getErrorMessage(), record.getErrorMessage().endsWith("(E-524)"));
        assertTrue(OfflineHost.waitFor(() -> errorButtonShown(row("French"))));
    }

    @Test
    public void withThePackageServerDownTheScreenSaysNoPackagesCouldBeLoaded() throws Exception {
        // Starting a server and stopping it at once yields an address where nothing listens, so
        // loading the locations fails.
        PackageServer down = PackageServer.start(0);
        String locationsUrl = down.getLocationsUrl();
        down.stop();
        openScreen(locationsUrl);
        TextView empty = activity.findViewById(android.R.id.empty);
        assertTrue(OfflineHost.waitFor(() -> empty.getText().toString().equals(
                "Offline languages cannot be loaded now")));
    }

    /** Taps a pair in the list and downloads its regular package from the dialog. */
    private OfflinePackage download(String title) throws InterruptedException {
        assertTrue(OfflineHost.waitFor(() -> row(title) >= 0));
        int position = row(title);
        // The package is read from its row before the click, because the row's position changes
        // once the download starts.
        OfflinePackage pack = activity.adapter.getRow(position).pack;
        click(position);
        // Robolectric records the started intent without launching it, so the test builds
        // OfflineDialogActivity itself from that intent.
        Intent dialogIntent = shadowOf(activity).getNextStartedActivity();
        OfflineDialogActivity dialog = Robolectric.buildActivity(OfflineDialogActivity.class, dialogIntent).setup().get();
        assertTrue(dialog.regularRadio.isChecked());
        dialog.findViewById(R.id.button_download).performClick();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        if (question != null && question.isShowing()) {
            question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Waits for the dialog to finish and for the package to move to position 1 under
        // "Downloaded".
        assertTrue(OfflineHost.waitFor(() -> dialog.isFinishing() && row(title) == 1));
        return pack;
    }

    private void click(int position) {
        ListView list = activity.findViewById(android.R.id.list);
        // The view argument is null and the position doubles as the item id.
        list.performItemClick(null, position, position);
    }

    private int row(String title) {
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            PackageRow row = activity.adapter.getRow(i);
            // Header rows have a null pack and are skipped. Excluding titles that start with
            // "title - " keeps "German" from matching "German - French". Returns -1 when no row
            // matches.
            if (row.pack != null && row.title.startsWith(title) && !row.title.startsWith(title + " - ")) {
                return i;
            }
        }
        return -1;
    }

    private String titles() {
        StringBuilder titles = new StringBuilder("[");
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            titles.append(i > 0 ? ", " : "").append(activity.adapter.getRow(i).title);
        }
        return titles.append(']').toString();
    }

    private View rowView(int position) {
        // A null convertView asks the adapter for a new row view instead of a recycled one.
        return activity.adapter.getView(position, null, activity.findViewById(android.R.id.list));
    }

    private boolean errorButtonShown(int position) {
        return rowView(position).findViewById(R.id.btn_error).getVisibility() == View.VISIBLE;
    }
}
