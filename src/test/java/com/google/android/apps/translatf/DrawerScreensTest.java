/*
 * Exercises the main screen's navigation drawer against a local translation server. Each drawer
 * item must start the expected activity, and the phrasebook and SMS screens must send a chosen
 * entry back to the main screen for translation. setUp drains the first started activity, so later
 * getNextStartedActivity calls see only what the drawer starts. pick opens the drawer from the
 * home button, clicks the row whose menu item id matches, checks that the drawer closed and
 * returns the started intent.
 */
package com.google.android.apps.translatf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.translatf.help.HelpActivity;
import com.google.android.apps.translatf.inputs.PhrasebookActivity;
import com.google.android.apps.translatf.inputs.SmsInputActivity;
import com.google.android.apps.translatf.offline.OfflineManagerActivity;
import com.google.android.apps.translatf.pref.PrefsActivity;
import com.google.android.libraries.translate.core.Entry;
import com.google.android.libraries.translate.db.PhrasebookDatabase;
import com.google.android.libraries.translate.languages.LanguageRegistry;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.translate.TranslationServer;

/** The drawer's items and the screens that they open. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    /** The host's SMS provider, holding one message. */
    public static final class SmsProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded; it keeps no state, because query
            // builds its rows anew on each call.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets the same single row, whatever uri, projection or selection it asks
            // for, so the SMS screen lists exactly one message.
            MatrixCursor messages = new MatrixCursor(new String[] {Telephony.Sms._ID, Telephony.Sms.ADDRESS,
                    Telephony.Sms.BODY});
            messages.addRow(new Object[] {1, "+4930123", "good night"});
            return messages;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * A new server and screen are made before each test, and the server is stopped after it.
     */
    private TranslationServer server;
    private TranslateScreen screen;

    @Before
    public void setUp() throws Exception {
        server = TranslationServer.start(0);
        screen = new TranslateScreen(server.getUrl());
        // The onboarding dialog that the first start asks for.
        shadowOf(screen.activity).getNextStartedActivity();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent pick(int itemId) {
        // Selecting android.R.id.home is what opens the drawer, which the visibility check below
        // expects.
        screen.activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        ListView drawer = (ListView) screen.activity.drawerPanel;
        assertEquals(View.VISIBLE, drawer.getVisibility());
        for (int i = 0; i < drawer.getCount(); i++) {
            // Short-circuiting skips the MenuItem cast for rows whose adapter id is negative, so
            // only rows with a non-negative id are compared.
            if (drawer.getAdapter().getItemId(i) >= 0
                    && ((android.view.MenuItem) drawer.getItemAtPosition(i)).getItemId() == itemId) {
                // Clicking a matching row closes the drawer and starts that item's screen, both
                // checked after the loop.
                drawer.performItemClick(null, i, i);
            }
        }
        assertEquals(View.GONE, drawer.getVisibility());
        // getNextStartedActivity takes the intent off the shadow's queue, so each call to pick
        // sees only what its own click started.
        return shadowOf(screen.activity).getNextStartedActivity();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachDrawerItemOpensAWorkingScreen() {
        // screens and items are parallel arrays: entry i of items must start entry i of screens.
        Class<?>[] screens = {PhrasebookActivity.class, OfflineManagerActivity.class, PrefsActivity.class,
                HelpActivity.class};
        int[] items = {R.id.menu_phrasebook, R.id.menu_offline, R.id.menu_settings, R.id.menu_help_n_feedback};
        for (int i = 0; i < items.length; i++) {
            Intent intent = pick(items[i]);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Building each target from the drawer's intent and running setup checks that the
            // screen starts without throwing.
            assertNotNull(Robolectric.buildActivity((Class<? extends Activity>) screens[i], intent).setup().get());
        }
        // Help and feedback passes a screenshot path as an extra, and a non-empty file there shows
        // the screen was captured; this test's NATIVE graphics mode gives that capture real
        // pixels.
        String screenshot = pick(R.id.menu_help_n_feedback).getStringExtra("extra_screenshot");
        assertTrue(new File(screenshot).length() > 0);

        // Text messages are read once the user allows it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", pick(R.id.menu_sms).getAction());
        // The permission is granted before the request is answered, so onRequestPermissionsResult
        // finds it held and starts the SMS screen; R.id.menu_sms serves as the request code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS);
        screen.activity.onRequestPermissionsResult(R.id.menu_sms, new String[] {Manifest.permission.READ_SMS},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(SmsInputActivity.class.getName(),
                shadowOf(screen.activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPhrasebookEntryChosenIsTranslatedOnTheMainScreen() throws Exception {
        // The JSON's first part, bon matin, is what both the phrasebook row and the main screen
        // are expected to show.
        new PhrasebookDatabase().add(screen.activity, new Entry("en", "fr", "good morning",
                "{\"src\":\"en\",\"parts\":[\"bon matin\",\"\"]}"));
        PhrasebookActivity phrasebook = Robolectric.buildActivity(PhrasebookActivity.class, pick(R.id.menu_phrasebook))
                .setup().get();
        ListView list = (ListView) phrasebook.findViewById(android.R.id.list);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("bon matin", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        // Clicking row 0 starts the main screen with the entry, and that started intent is used
        // below.
        list.performItemClick(null, 0, 0);

        // A second TranslateScreen is built from the intent the phrasebook started, so it opens as
        // that click would open it.
        TranslateScreen shown = new TranslateScreen(server.getUrl(), shadowOf(phrasebook).getNextStartedActivity());
        assertEquals("bon matin", shown.waitForResult());
        // The entry's fr target shows on the main screen as the language name French.
        assertEquals("French", shown.activity.toSpinner.getText().toString());
    }

    @Test
    public void aTextMessageChosenIsTranslatedOnTheMainScreen() throws Exception {
        // Registers SmsProvider under the sms authority, which the SMS screen queries for its
        // list.
        Robolectric.setupContentProvider(SmsProvider.class, "sms");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS);
        // Fixing English to German makes the expected output the German for the provider's message
        // body.
        screen.activity.fromSpinner.setSelectedLang(LanguageRegistry.getInstance(screen.activity).fromShortName("en"));
        screen.activity.toSpinner.setSelectedLang(LanguageRegistry.getInstance(screen.activity).fromShortName("de"));
        Intent smsIntent = pick(R.id.menu_sms);
        SmsInputActivity sms = Robolectric.buildActivity(SmsInputActivity.class, smsIntent).setup().get();
        ((ListView) sms.findViewById(android.R.id.list)).performItemClick(null, 0, 0);

        // The SMS screen's result is handed to the main screen as an activity result matched to
        // the intent that started it.
        shadowOf(screen.activity).receiveResult(smsIntent, shadowOf(sms).getResultCode(), shadowOf(sms).getResultIntent());
        // Running pending main-looper tasks lets the translation started by that result begin
        // before the wait below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("gut Nacht", screen.waitForResult());
    }
}
