/*
 * Shows a translation overlay for text handed over by the clipboard service or selected in another
 * app, runs a translation request for it and lets the user copy the result. onCreate picks the
 * input and decides which onboarding, if any, to show. startTranslation builds the
 * TranslationRequest that translateCurrentText later feeds, so it must run first. Events posted
 * with the ids registered in onResume reach onDone. When offline, GetOfflineSpecActivity reports
 * the offline package state for the language pair, and onActivityResult turns that into an offline
 * view.
 */
package com.google.android.apps.translatf.copydrop;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.apps.translatf.R;
import com.google.android.apps.translatf.copydrop.views.CopyDropContainerView;
import com.google.android.apps.translatf.copydrop.views.CopyDropOnboardingView;
import com.google.android.apps.translatf.copydrop.views.CopyDropView;
import com.google.android.apps.translatf.copydrop.views.OfflineView;
import com.google.android.apps.translatf.copydrop.views.OnboardingClearAnimListener;
import com.google.android.apps.translatf.copydrop.views.OnboardingShowRunnable;
import com.google.android.apps.translatf.copydrop.views.OnboardingHideRunnable;
import com.google.android.apps.translatf.copydrop.views.OnboardingPopupController;
import com.google.android.apps.translatf.copydrop.views.ContainerDismissCallback;
import com.google.android.apps.translatf.copydrop.views.TranslatedTextAnimListener;
import com.google.android.apps.translatf.inputs.TranslationRequest;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.tts.MyTts;
import com.google.android.libraries.translate.util.ActivityResultListener;
import com.google.android.libraries.translate.util.Build2;
import com.google.android.libraries.translate.util.OrientationLock;
import com.google.android.libraries.translate.util.Toaster;

/**
 * Activity that slides in over other apps, suggests translations and allows user to copy the
 * result.
 */
public class CopyDropActivity extends AppCompatActivity
    implements ActivityResultListener {
  /**
   * Event ids handed to OrientationLock in onResume; onDone dispatches on them, so each must
   * differ from the ids a subclass registers, such as 262.
   */
  private static final int ACTION_ID_CLOSE = 251;
  private static final int ACTION_ID_COPY = 253;
  private static final int ACTION_ID_OVERLAY_GRANTED = 254;
  private static final int ACTION_ID_RELOAD = 258;
  /**
   * Package-private so the in-app subclass can post it once the feature is enabled.
   */
  static final int ACTION_ID_REMOVE_ONBOARDING_VIEW = 261;
  /**
   * Request code for GetOfflineSpecActivity; onActivityResult reads the spec extras only when the
   * request code is this and the result is RESULT_OK.
   */
  private static final int RESULT_CODE_OFFLINE = 10;

  /**
   * Holds the translation, onboarding and offline views; its onboardingView and offlineView fields
   * can be null, so code below checks them before use.
   */
  CopyDropContainerView containerView;
  /**
   * Input text from the launching intent; it stays null in the new-translation path and after
   * recreation, and showOfflineView writes it to the translated-text field only when set.
   */
  private String pendingText;
  /**
   * Null until startTranslation runs; each later call replaces it.
   */
  private TranslationRequest request;
  /** Set while the overlay permission screen is open; its result comes back to this activity. */
  boolean awaitingOverlayPermission;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Volume keys adjust the music stream while this activity is in front.
    setVolumeControlStream(AudioManager.STREAM_MUSIC);
    setContentView(R.layout.view_copydrop_container);

    containerView = (CopyDropContainerView) findViewById(R.id.copydrop_container_view);
    // Both runnables receive this activity so the container can call back into it.
    containerView.setNewLanguageRunnable(new ActivityRefreshRunnable(this));
    containerView.setNewTextRunnable(new ActivityUpdateRunnable(this));

    // Only a fresh start reads the intent; after recreation the container gets its state back in
    // onRestoreInstanceState.
    if (savedInstanceState == null) {
      containerView.setInitialValues();

      Intent intent = getIntent();
      // This path opens in edit mode and returns before startTranslation, so request stays null
      // here.
      if (intent.hasExtra("key_start_with_new_translation")
          && intent.getBooleanExtra("key_start_with_new_translation", false)) {
        containerView.copyDropView.enterEditMode(false, true);

        // Opened for a new translation: mark the onboarding as shown.
        MultiprocessProfile.putBoolean(this, "key_show_copydrop_onboarding", true);
        return;
      }

      startTranslation();

      // Take the text handed over by the service, or else the text selected in another app.
      pendingText = intent.getStringExtra("key_text_to_be_translated");
      if (pendingText != null) {
        // Called from service
      } else {
        // Called from system
        CharSequence processText = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
        // No service text and no selected text leaves nothing to translate.
        if (processText == null) {
          // We don't have any input to work with, close immediately.
          finish();
          return;
        }
        pendingText = processText.toString();
        MultiprocessProfile.putBoolean(this, "key_show_copydrop_onboarding", true);
      }
      containerView.setTextToBeTranslated(pendingText);

      // The presence of the extra, not its value, selects the in-app onboarding, and the
      // translation view is hidden behind it.
      if (intent.hasExtra("key_show_in_app_paste_onboarding")) {
        // onboarding flow asks them to enable in app paste
        containerView.showOnboarding();
        CopyDropOnboardingView onboardingView = containerView.onboardingView;
        // offlineContainer is assigned here; onDone's overlay-granted case later fades it out.
        onboardingView.offlineContainer =
            (FrameLayout) onboardingView.findViewById(R.id.copydrop_onboarding_popup_container);
        onboardingView.popupController = new OnboardingPopupController(
            onboardingView.getContext(), onboardingView.offlineContainer);
        containerView.onboardingView.animateIn();
        containerView.copyDropView.setVisibility(View.GONE);
      } else {
        // The first-run onboarding appears only while the stored flag is false and the device is
        // online; the translation below starts either way.
        if (!MultiprocessProfile.getBoolean(this, "key_show_copydrop_onboarding")
            && Build2.isOnline(this)) {
          // Show the first run onboarding
          containerView.showOnboarding();
          containerView.copyDropView.setTextFieldsHorizontal();
          CopyDropOnboardingView onboardingView = containerView.onboardingView;
          CopyDropView copyDropView = containerView.copyDropView;
          onboardingView.isInAppOnboarding = false;
          onboardingView.setVisibility(View.GONE);
          onboardingView.topText.setText(R.string.copydrop_onboard_main_title);
          onboardingView.mainButton.setText(R.string.copydrop_onboard_main_button);
          onboardingView.lowerLink.setText(R.string.copydrop_onboard_main_link);
          onboardingView.runAfterAnimateIn(copyDropView,
              new OnboardingShowRunnable(onboardingView));
          Singleton.logger.logEvent(Event.T2T_FIRST_RUN_ONBOARDING_START, null, null);
        }
        containerView.copyDropView.showOriginalText();
        translateCurrentText();
        // Mark the first run onboarding as shown
        MultiprocessProfile.putBoolean(this, "key_show_copydrop_onboarding", true);
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // The container's values go in before super, so they sit beside the framework's own state and
    // return through onRestoreInstanceState.
    outState.putAll(containerView.getValuesToRestore());
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    // Restores the container from the keys onSaveInstanceState added; super.onRestoreInstanceState
    // is not called.
    containerView.setRestoredValues(savedInstanceState);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // This activity is registered for these ids only between onResume and onPause.
    OrientationLock.register(this,
        ACTION_ID_COPY, ACTION_ID_CLOSE, ACTION_ID_RELOAD, ACTION_ID_OVERLAY_GRANTED,
        ACTION_ID_REMOVE_ONBOARDING_VIEW);
  }

  @Override
  protected void onPause() {
    super.onPause();
    OrientationLock.unregister(this);
  }

  /**
   * Leaving the screen closes the overlay for good, unless this is a configuration change, in
   * which case the recreated activity takes over the shared TTS, or the overlay permission screen
   * has to return its result here.
   */
  @Override
  protected void onStop() {
    super.onStop();
    if (isChangingConfigurations()) {
      // If activity re-created, do not stop listeners for new activity
      return;
    }
    ((MyTts) Singleton.tts.get()).stop();

    if (!awaitingOverlayPermission) {
      finish();
    }
  }

  @Override
  public void onBackPressed() {
    Singleton.logger.logEvent(Event.T2T_BACK_BUTTON, null, null);
    super.onBackPressed();
  }

  @Override public void onDone(int id, Bundle args) {
    switch (id) {
      case ACTION_ID_CLOSE:
        stopTtsAndFinish();
        break;
      case ACTION_ID_COPY:
        // args must be non-null and hold the translation under "output".
        String translation = args.getString("output");
        Build2.copyToClipboard(this, translation);
        Toaster.show(R.string.copydrop_toast_text_copied, Toast.LENGTH_LONG);
        stopTtsAndFinish();
        break;
      // Translates the current text, then fades offlineContainer out and switches the onboarding
      // to its in-app texts.
      case ACTION_ID_OVERLAY_GRANTED:
        {
          containerView.copyDropView.showOriginalText();
          translateCurrentText();
          containerView.copyDropView.setTextFieldsHorizontal();
          // Show the in app paste onboarding
          CopyDropOnboardingView onboardingView = containerView.onboardingView;
          CopyDropView copyDropView = containerView.copyDropView;
          onboardingView.isInAppOnboarding = true;
          // Fades from fully opaque to fully transparent over 150 ms; OnboardingClearAnimListener
          // receives its callbacks.
          AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
          animation.setDuration(150L);
          animation.setAnimationListener(new OnboardingClearAnimListener(onboardingView));
          onboardingView.offlineContainer.startAnimation(animation);
          onboardingView.topText.setText(R.string.copydrop_welcome_text);
          onboardingView.mainButton.setText(R.string.copydrop_onboard_in_app_button);
          onboardingView.lowerLink.setText(R.string.copydrop_onboard_in_app_link);
          onboardingView.runAfterAnimateIn(copyDropView, new OnboardingHideRunnable(onboardingView));
          Singleton.logger.logEvent(Event.T2T_PASTE_IN_APP_ONBOARDING_START, null, null);
          break;
        }
      case ACTION_ID_RELOAD:
        // Builds a fresh request, which repeats the online check and may start the offline lookup
        // again.
        startTranslation();
        break;
      case ACTION_ID_REMOVE_ONBOARDING_VIEW:
        {
          // Remove the onboarding view if it is attached
          if (containerView.onboardingView != null && ViewCompat.isAttachedToWindow(containerView.onboardingView)) {
            containerView.removeView(containerView.onboardingView);
            // Clearing the field makes a repeated event stop at the null check.
            containerView.onboardingView = null;
          }
          break;
        }
      default:
        new StringBuilder(33).append("Unhandled event type: ").append(id);
        break;
    }
  }

  /**
   * Close and copy both end the overlay, so any TTS playback is stopped first.
   */
  private final void stopTtsAndFinish() {
    ((MyTts) Singleton.tts.get()).stop();

    finish();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == RESULT_OK && requestCode == RESULT_CODE_OFFLINE) {

      // GetOfflineSpecActivity sets RESULT_OK only together with this bundle.
      Bundle specBundle = data.getExtras();
      boolean specIsNull = specBundle.getBoolean("spec_is_null");
      boolean readyForText = specBundle.getBoolean("spec_ready_for_text");
      boolean isInstallable = specBundle.getBoolean("spec_can_install_for_text");

      // Checked in order: a missing spec shows the non-installable view, a ready spec hides it and
      // translates, an installable one passes true, anything else passes false. For example
      // ready=false, installable=true reaches showOfflineView(true).
      if (specIsNull) {
        showOfflineView(false);
      } else if (readyForText) {
        containerView.hideOfflineView();
        translateCurrentText();
      } else if (isInstallable) {
        showOfflineView(true);
      } else {
        showOfflineView(false);
      }
    }
  }

  /**
   * Creates the offline view on first use, otherwise updates the existing one's type; then puts
   * the pending input text into the translated-text field.
   */
  private final void showOfflineView(boolean isInstallable) {
    String text = pendingText;
    if (containerView.offlineView == null) {
      containerView.offlineView = new OfflineView(containerView.getContext(), isInstallable);
      // With copyEnabled false, the container's showOfflineView is not called here;
      // ContainerDismissCallback is attached as copyDropView's animate-in-complete listener
      // instead.
      if (!containerView.copyDropView.copyEnabled) {
        containerView.copyDropView.setOnAnimateInCompleteListener(
            new ContainerDismissCallback(containerView));
      } else {
        containerView.showOfflineView();
      }
    } else {
      OfflineView offlineView = containerView.offlineView;
      // The single existing instance is reused; only its installable flag and layout type change.
      offlineView.offlineAvailable = isInstallable;
      offlineView.setViewBasedOnType();
    }
    if (text != null) {
      CopyDropView copyDropView = containerView.copyDropView;
      // Wait for a running animate-in before setting the text
      if (!copyDropView.copyEnabled && copyDropView.revealAnimator != null
          && copyDropView.revealAnimator.isRunning()) {
        copyDropView.revealAnimator.addListener(new TranslatedTextAnimListener(copyDropView, text));
      } else {
        copyDropView.setTranslatedText(text, null, null);
      }
    }
  }

  final void translateCurrentText() {
    // Reads what the container holds now, so later edits are picked up; request must already
    // exist.
    String inputText = containerView.getTextToTranslate();
    request.translate(inputText);
  }

  final void startTranslation() {
    // The pair is read once per call, so a changed pair needs another call to this method.
    Language fromLang = containerView.getFromLang();
    Language toLang = containerView.getToLang();

    // Online hides any offline view; offline asks GetOfflineSpecActivity about the pair by short
    // names, with the answer arriving in onActivityResult. The request below is built in both
    // cases.
    if (Build2.isOnline(this)) {
      containerView.hideOfflineView();
    } else {
      String from = fromLang.getShortName();
      String to = toLang.getShortName();
      Intent intent = new Intent(this, GetOfflineSpecActivity.class);
      intent.putExtra("from", from);
      intent.putExtra("to", to);
      startActivityForResult(intent, RESULT_CODE_OFFLINE);
    }

    // Replacing the field means translateCurrentText always uses the latest pair and source param.
    request = new TranslationRequest(containerView.getTargetText(), fromLang, toLang);
    request.setSourceParam(containerView.getSourceParam());
    request.inputEventListener = new InputEventListener(this);
    request.resultListener = new ResultListener(this);
    request.start();
  }
}
