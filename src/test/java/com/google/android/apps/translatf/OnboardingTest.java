/*
 * Checks the first-start onboarding flow against local translation and offline-package servers.
 * The first TranslateScreen must start OnboardingActivity. Choosing German there must mark the
 * pair as available offline, and continuing must finish onboarding and put the de-en package in
 * progress. Onboarding's result, fed back by hand, must set English to German on the main screen.
 * A second screen built afterwards must start no onboarding and keep the same pair.
 */
package com.google.android.apps.translatf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;

import com.google.android.libraries.translate.core.AppSettings;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.languages.LanguageRegistry;
import com.google.android.libraries.translate.offline.OfflineHost;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.PackageType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import standin.offline.PackageServer;
import standin.translate.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private TranslationServer translationServer;
    private PackageServer packageServer;

    @Before
    public void startServers() throws Exception {
        // The download status card's progress bar runs only when the test moves the clock.
        ShadowChoreographer.setPaused(true);
        // Port 0 gives each server any free port, and their URLs are read back for the app.
        translationServer = TranslationServer.start(0);
        packageServer = PackageServer.start(0);
        // The offline manager is pointed at this server's package list before any screen is built,
        // so onboarding checks its packages here.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AppSettings.KEY_OFFLINE_LOCATIONS_URL, packageServer.getLocationsUrl()).commit();
    }

    @After
    public void stopServers() {
        translationServer.stop();
        packageServer.stop();
    }

    @Test
    public void firstStartShowsOnboardingOnceAndItsPairIsUsedAndDownloaded() throws Exception {
        TranslateScreen screen = new TranslateScreen(translationServer.getUrl());
        // The first screen must start onboarding before anything else.
        Intent onboardingIntent = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), onboardingIntent.getComponent().getClassName());

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, onboardingIntent)
                .setup().get();
        // position finds German in the spinner's own adapter, so the selection follows whatever
        // order that adapter holds.
        onboarding.toSpinner.setSelection(position(onboarding, "de"));
        // The wait ends only once onboarding reports the pair available offline, has ticked the
        // box and holds German as the to-language.
        assertTrue(OfflineHost.waitFor(() -> onboarding.offlineAvailable && onboarding.offlineCheckbox.isChecked()
                && onboarding.toLanguage.getShortName().equals("de")));
        onboarding.findViewById(R.id.onboarding_continue).performClick();
        // Continue must finish onboarding, which waitFor polls for through isFinishing.
        assertTrue(OfflineHost.waitFor(onboarding::isFinishing));

        // Picks de-en from the translate packages listed for 25; INPROGRESS shows that continuing
        // with the box ticked started its download.
        OfflinePackage regular = Singleton.offlineManager.get().getAvailablePackages(PackageType.TRANSLATE, "25")
                .stream().filter(pack -> pack.id.equals("de-en")).findFirst().get();
        assertEquals(OfflinePackage.Status.INPROGRESS, regular.status);
        // Onboarding's result is delivered to the main screen as an activity result matched to the
        // intent that started onboarding.
        shadowOf(screen.activity).receiveResult(onboardingIntent, shadowOf(onboarding).getResultCode(),
                shadowOf(onboarding).getResultIntent());
        // English comes out as the from-language although onboarding only set the to-language.
        assertEquals("English", screen.activity.fromSpinner.getText().toString());
        assertEquals("German", screen.activity.toSpinner.getText().toString());

        TranslateScreen again = new TranslateScreen(translationServer.getUrl());
        // A null here shows that onboarding is remembered as done and is not started twice.
        assertNull(shadowOf(again.activity).getNextStartedActivity());
        assertEquals("English", again.activity.fromSpinner.getText().toString());
        assertEquals("German", again.activity.toSpinner.getText().toString());
    }

    /**
     * ArrayAdapter.getPosition returns -1 if the language is not in the adapter.
     */
    private static int position(OnboardingActivity onboarding, String code) {
        Language language = LanguageRegistry.getInstance(onboarding).fromShortName(code);
        return ((ArrayAdapter<Language>) onboarding.toSpinner.getAdapter()).getPosition(language);
    }
}
