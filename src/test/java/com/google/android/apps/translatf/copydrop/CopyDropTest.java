/*
 * Tests copy-to-translate from the setting switch through the clipboard service to the translation
 * card. Setup sets the server URL and the en to de languages, allows overlays, marks the app
 * process as cached, checks the setting in PrefsActivity and starts CopyDropService from the
 * intent that the check produced. Because the Choreographer is paused, frames and posted work only
 * run when waitFor idles the main looper by hand. copy spaces clips apart so the service will
 * accept each one, and tapBubble and translationShown follow a clip through the bubble to the
 * translation shown on the card.
 */
package com.google.android.apps.translatf.copydrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.CompoundButton;

import com.google.android.apps.translatf.R;
import com.google.android.apps.translatf.pref.PrefsActivity;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.TranslatorProvider;
import com.google.android.libraries.translate.util.OrientationLock;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;

import standin.translate.TranslationServer;

/** Copy-to-translate: the setting, the clipboard service, its bubble and the card. */
@RunWith(RobolectricTestRunner.class)
public class CopyDropTest {

    private TranslationServer server;
    private Application app;
    private PrefsActivity settings;
    private CopyDropService service;

    @Before
    public void turnOn() throws Exception {
        // With frames paused, waitFor controls when the bubble's layout and attachment run.
        ShadowChoreographer.setPaused(true);
        server = TranslationServer.start(0);
        app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(TranslatorProvider.KEY_SERVER_URL, server.getUrl()).commit();
        MultiprocessProfile.putString(app, "pref_translation_language", "en");
        MultiprocessProfile.putString(app, "pref_primary_language", "de");
        // Setting key_show_copydrop_onboarding up front means canPaste in TranslateActivity would
        // leave pasting to the input.
        MultiprocessProfile.putBoolean(app, "key_show_copydrop_onboarding", true);
        MultiprocessProfile.putBoolean(app, "key_copydrop_notification_enabled", true);
        // The host's part: overlays are allowed and the app is in the background.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, new String[] {app.getPackageName()});
        // IMPORTANCE_CACHED makes the app count as being in the background, where the service
        // shows its bubble.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));

        settings = Robolectric.buildActivity(PrefsActivity.class).setup().get();
        ((CompoundButton) settings.findViewById(R.id.pref_copydrop_enable)).setChecked(true);
        // Checking the switch must start CopyDropService, and that same intent is used to build
        // the service under test.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CopyDropService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(CopyDropService.class, started).create().startCommand(0, 1).get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void copy(String text) throws InterruptedException {
        // The service refuses a clip that comes within 350 ms of the last one, on the wall clock.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Thread.sleep(400);
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("other app", text));
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop makes up to 400 tries, each running 16 ms of main-looper time and then sleeping
        // 10 ms so background threads can finish. At worst that is 6.4 s of looper time and 4 s of
        // real sleep before it gives up with false.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** Taps the bubble and gives the card that opens with the translation it shows. */
    private String tapBubble() throws InterruptedException {
        android.view.View bubble = service.clipboardState.popupView;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap rather than a drag.
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // The tap must launch CopyDropActivity, which is then built from that intent.
        Intent cardIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(CopyDropActivity.class.getName(), cardIntent.getComponent().getClassName());
        return translationShown(Robolectric.buildActivity(CopyDropActivity.class, cardIntent).setup().get());
    }

    private static String translationShown(CopyDropActivity card) throws InterruptedException {
        assertTrue(waitFor(() -> {
            CharSequence shown = card.containerView.getTargetText().getText();
            // Text that is empty or that begins with the ellipsis character counts as not finished
            // yet.
            return shown.length() > 0 && shown.charAt(0) != '\u2026';
        }));
        return card.containerView.getTargetText().getText().toString();
    }

    @Test
    public void copiedTextShowsTheBubbleWhoseTapShowsTheTranslation() throws Exception {
        copy("good morning");
        // An accepted clip sets clipboardState at once, but the bubble only attaches after the
        // looper runs.
        assertNotNull(service.clipboardState);
        assertTrue(waitFor(() -> service.clipboardState.popupView.isAttachedToWindow()));
        assertEquals("gut Morgen", tapBubble());
        android.app.Notification shown = shadowOf((android.app.NotificationManager)
                app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(CopyDropService.NOTIFICATION_ID);
        // The service's notification carries two actions.
        assertEquals(2, shown.actions.length);

        // A second clip reuses the running service, and its bubble shows the new translation.
        copy("hello world");
        assertEquals("hallo Welt", tapBubble());
    }

    @Test
    public void clipsThatTheFilterRefusesShowNoBubble() throws Exception {
        for (String refused : new String[] {"someone@example.com", "3.1415", "#hashtag"}) {
            copy(refused);
            // Each of these clips leaves clipboardState null, so it never gets a bubble.
            assertNull(refused, service.clipboardState);
        }
        copy("good night");
        assertNotNull(service.clipboardState);
        // Resetting the state lets the test check that the next clip, sent with no wait and with
        // enabled cleared, leaves it null again.
        service.clipboardState = null;
        service.enabled = false;
        // A second clip right after the first is refused.
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("other app", "good evening"));
        assertNull(service.clipboardState);
    }

    @Test
    public void selectedTextIsTranslatedThroughProcessText() throws Exception {
        // A text selection's ACTION_PROCESS_TEXT reaches CopyDropActivity directly, with no
        // clipboard and no bubble.
        Intent processText = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setClass(app, CopyDropActivity.class)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, "good night");
        assertEquals("gut Nacht", translationShown(
                Robolectric.buildActivity(CopyDropActivity.class, processText).setup().get()));
    }

    @Test
    public void inAppOnboardingStaysForTheOverlayPermissionAndTurnsOnWhenItIsGranted() {
        ShadowSettings.setCanDrawOverlays(false);
        Intent onboarding = new Intent(app, CopyDropInAppActivity.class)
                .putExtra("key_text_to_be_translated", "good night")
                .putExtra("key_show_in_app_paste_onboarding", true);
        ActivityController<CopyDropInAppActivity> card =
                Robolectric.buildActivity(CopyDropInAppActivity.class, onboarding).setup();
        OrientationLock.post(262);
        // Without the overlay permission, the onboarding asks for it through
        // startActivityForResult.
        Intent permission = shadowOf(card.get()).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", permission.getAction());
        card.pause().stop();
        // Going to the settings screen stops the activity but does not finish it, so it can still
        // receive the result.
        assertFalse(card.get().isFinishing());

        ShadowSettings.setCanDrawOverlays(true);
        // The result code is RESULT_CANCELED, yet the setting turns on, so the outcome depends on
        // the overlay permission and not on the result code.
        shadowOf(card.get()).receiveResult(permission, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(MultiprocessProfile.getBoolean(app, "key_copydrop_enable"));
    }

    @Test
    public void turningTheSettingOffStopsTheService() {
        ((CompoundButton) settings.findViewById(R.id.pref_copydrop_enable)).setChecked(false);
        assertEquals(CopyDropService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Unchecking both stops the service and clears the stored setting.
        assertFalse(MultiprocessProfile.getBoolean(app, "key_copydrop_enable"));
    }

    @Test
    public void settingAsksForTheOverlayPermissionAndTurnsOnOnceItIsGranted() {
        ((CompoundButton) settings.findViewById(R.id.pref_copydrop_enable)).setChecked(false);
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<PrefsActivity> screen = Robolectric.buildActivity(PrefsActivity.class).setup();
        CompoundButton copyDrop = (CompoundButton) screen.get().findViewById(R.id.pref_copydrop_enable);
        copyDrop.setChecked(true);
        // Without the permission the switch goes back to unchecked and opens the overlay settings
        // screen with plain startActivity.
        assertFalse(copyDrop.isChecked());
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                shadowOf(screen.get()).getNextStartedActivity().getAction());

        ShadowSettings.setCanDrawOverlays(true);
        // The permission is checked again on resume, and the switch and the setting turn on at
        // that point.
        screen.pause().resume();
        assertTrue(copyDrop.isChecked());
        assertTrue(MultiprocessProfile.getBoolean(app, "key_copydrop_enable"));
    }
}
