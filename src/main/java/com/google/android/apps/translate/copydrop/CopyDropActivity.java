/*
 * Shows a translation overlay for text handed in by an intent, either a named extra or the
 * PROCESS_TEXT selection, and finishes as soon as it truly leaves the screen. onCreate wires the
 * container view's runnables and then picks one of three start paths: a blank new translation, an
 * in-app onboarding reveal, or a direct translation with a possible first-run onboarding popup. UI
 * events reach onEvent only between onResume and onPause, while this activity is registered with
 * OrientationLock. translateCurrentText relies on the request that prepareTranslation builds. When
 * offline, a GetOfflineSpecActivity round trip with request code 10 decides which offline view
 * appears.
 */
package com.google.android.apps.translate.copydrop;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.view.ca;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.apps.translate.copydrop.views.CopyDropContainerView;
import com.google.android.apps.translate.copydrop.views.CopyDropOnboardingView;
import com.google.android.apps.translate.copydrop.views.CopyDropView;
import com.google.android.apps.translate.copydrop.views.InAppOnboardingAction;
import com.google.android.apps.translate.copydrop.views.MainOnboardingAction;
import com.google.android.apps.translate.copydrop.views.OfflineView;
import com.google.android.apps.translate.copydrop.views.OnboardingPopup;
import com.google.android.apps.translate.copydrop.views.PopupFadeOutListener;
import com.google.android.apps.translate.copydrop.views.SetTranslatedTextListener;
import com.google.android.apps.translate.copydrop.views.ShowOfflineViewListener;
import com.google.android.apps.translate.inputs.TranslationRequest;
import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.tts.MyTts;
import com.google.android.libraries.translate.util.ActivityResultListener;
import com.google.android.libraries.translate.util.Build2;
import com.google.android.libraries.translate.util.OrientationLock;
import com.google.android.libraries.translate.util.Toaster;

/** This activity contains the view needed to do copydrop translations from anywhere. */
public class CopyDropActivity extends AppCompatActivity implements ActivityResultListener {
  /**
   * Root view found in onCreate; every later step reaches the copydrop, onboarding and offline
   * views through it.
   */
  CopyDropContainerView containerView;

  /**
   * Replaced by each prepareTranslation call and null until the first one, so translateCurrentText
   * needs prepareTranslation to have run first.
   */
  private TranslationRequest translationRequest;

  /**
   * Text taken from the start intent; showOfflineView puts it into the translated field when the
   * offline view is shown.
   */
  private String pendingText;
  /** Set while the overlay permission screen is open; its result comes back to this activity. */
  boolean awaitingOverlayPermission;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // While this activity is in front, the hardware volume keys change the media stream rather
    // than the ringer.
    setVolumeControlStream(AudioManager.STREAM_MUSIC);
    setContentView(R.layout.view_copydrop_container);
    containerView = (CopyDropContainerView) findViewById(R.id.copydrop_container_view);
    // The container runs these with a reference to this activity, so changes made in the views can
    // reach back into it.
    containerView.setNewLanguageRunnable(new CopyDropStartRunnable(this));
    containerView.setNewTextRunnable(new CopyDropEndRunnable(this));

    // Only a fresh start reads the intent; after recreation the container's state comes back
    // through onRestoreInstanceState instead.
    if (savedInstanceState == null) {
      containerView.setInitialValues();
      // Started from the copydrop notification, or with text to translate.
      Intent intent = getIntent();
      // The flag must be both present and true; CopyDropService's new-translation action sets it.
      if (intent.hasExtra("key_start_with_new_translation")
          && intent.getBooleanExtra("key_start_with_new_translation", false)) {
        // Clears the input for a blank translation; no request is prepared on this path.
        containerView.copyDropView.resetInputState(false, true);
        // A true value here makes the first-run check below skip the popup on later starts.
        MultiprocessProfile.putBoolean(this, "key_show_copydrop_onboarding", true);
      } else {
        // Built before the text is set; the request reads its target text from the container, and
        // translation itself waits for translateCurrentText.
        prepareTranslation();
        String ttbt = intent.getStringExtra("key_text_to_be_translated");
        if (ttbt != null) {
          pendingText = ttbt;
        } else {
          // Text selected in another app arrives as the PROCESS_TEXT extra; it may be styled text,
          // so it is converted to a String.
          CharSequence processText =
              intent.getCharSequenceExtra("android.intent.extra.PROCESS_TEXT");
          pendingText = processText != null ? processText.toString() : null;
          if (pendingText == null) {
            // If both extras are null, this activity was started without text. Close it.
            finish();
            return;
          }
          // Because the flag is set before the check below, selected text from another app never
          // shows the first-run popup.
          MultiprocessProfile.putBoolean(this, "key_show_copydrop_onboarding", true);
        }
        containerView.setTextToBeTranslated(pendingText);
        // In-app paste start: the onboarding view replaces the hidden copydrop view, and no
        // translation starts on this branch.
        if (intent.hasExtra("key_show_in_app_paste_onboarding")) {
          containerView.addOnboardingView();
          CopyDropOnboardingView onboardingView = containerView.onboardingView;
          // The popup is created with this container, so the container is looked up first.
          onboardingView.popupContainer =
              (FrameLayout) onboardingView.findViewById(R.id.copydrop_onboarding_popup_container);
          onboardingView.popup =
              new OnboardingPopup(onboardingView.getContext(), onboardingView.popupContainer);
          containerView.onboardingView.startReveal();
          containerView.copyDropView.setVisibility(View.GONE);
        } else {
          // The popup appears only while the flag is false and the device is online; the flag is
          // set true just below, so it shows at most once.
          if (!MultiprocessProfile.getBoolean(this, "key_show_copydrop_onboarding")
              && Build2.isOnline(this)) {
            containerView.addOnboardingView();
            containerView.copyDropView.setTextFieldsHorizontal();
            CopyDropOnboardingView onboardingView = containerView.onboardingView;
            CopyDropView copyDropView = containerView.copyDropView;
            // false selects the main onboarding texts and action; event 254 switches it to true.
            onboardingView.inApp = false;
            onboardingView.setVisibility(View.GONE);
            onboardingView.titleView.setText(R.string.copydrop_onboard_main_title);
            onboardingView.buttonView.setText(R.string.copydrop_onboard_main_button);
            onboardingView.linkView.setText(R.string.copydrop_onboard_main_link);
            onboardingView.showPopup(copyDropView, new MainOnboardingAction(onboardingView));
            Singleton.logger.logEvent(Event.T2T_FIRST_RUN_ONBOARDING_START, null, null);
          }
          containerView.copyDropView.showOriginalText();
          // Uses the request built by prepareTranslation earlier in this branch.
          translateCurrentText();
          MultiprocessProfile.putBoolean(this, "key_show_copydrop_onboarding", true);
        }
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // The container's values are added before super saves the view hierarchy.
    outState.putAll(containerView.getValuesToRestore());
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onRestoreInstanceState(Bundle state) {
    // The container restores itself from the values it put in during onSaveInstanceState.
    containerView.setRestoredValues(state);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Subscribes to the event ids handled in onEvent; onPause unregisters them.
    OrientationLock.register(this, 253, 251, 258, 254, 261);
  }

  @Override
  protected void onPause() {
    super.onPause();
    OrientationLock.unregister(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    // A rotation also stops the activity; only a real leave stops speech and closes it, so this
    // never remains in the background, unless the overlay permission screen returns here.
    if (!isChangingConfigurations()) {
      ((MyTts) Singleton.tts.get()).stop();
      if (!awaitingOverlayPermission) {
        finish();
      }
    }
  }

  @Override
  public void onBackPressed() {
    Singleton.logger.logEvent(Event.T2T_BACK_BUTTON, null, null);
    super.onBackPressed();
  }

  @Override
  public void onEvent(int eventId, Bundle extras) {
    // Ids not matched here fall to default, which only builds a message and otherwise ignores the
    // event.
    switch (eventId) {
      case 251:
        finishAfterTts();
        break;
      case 253:
        // The translated text from the extras is copied to the clipboard, a toast confirms it, and
        // the overlay closes.
        String result = extras.getString("output");
        Build2.copyToClipboard(this, result);
        Toaster.show(R.string.copydrop_toast_text_copied, Toast.LENGTH_LONG);
        finishAfterTts();
        break;
      // Switches from the first-run popup to the in-app one: translation starts, fields go side by
      // side, the old popup fades out over 150 ms, then the texts and action change.
      case 254:
        {
          containerView.copyDropView.showOriginalText();
          translateCurrentText();
          containerView.copyDropView.setTextFieldsHorizontal();
          CopyDropOnboardingView onboardingView = containerView.onboardingView;
          CopyDropView copyDropView = containerView.copyDropView;
          onboardingView.inApp = true;
          // Fade out the current popup before switching to the in-app texts.
          AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
          fadeOut.setDuration(150L);
          fadeOut.setAnimationListener(new PopupFadeOutListener(onboardingView));
          onboardingView.popupContainer.startAnimation(fadeOut);
          onboardingView.titleView.setText(R.string.copydrop_welcome_text);
          onboardingView.buttonView.setText(R.string.copydrop_onboard_in_app_button);
          onboardingView.linkView.setText(R.string.copydrop_onboard_in_app_link);
          onboardingView.showPopup(copyDropView, new InAppOnboardingAction(onboardingView));
          Singleton.logger.logEvent(Event.T2T_PASTE_IN_APP_ONBOARDING_START, null, null);
          break;
        }
      // Rebuilds the request without starting a translation.
      case 258:
        prepareTranslation();
        break;
      case 261:
        // Removes the onboarding view when it exists and the check passes, and clears the field so
        // later null checks see it gone.
        if (containerView.onboardingView != null && ca.z(containerView.onboardingView)) {
          containerView.removeView(containerView.onboardingView);
          containerView.onboardingView = null;
        }
        break;
      default:
        StringBuilder unhandledEventStr = new StringBuilder(33);
        unhandledEventStr.append("Unhandled event type: ");
        unhandledEventStr.append(eventId);
    }
  }

  /**
   * Speech is stopped first so no audio continues after the overlay closes.
   */
  private void finishAfterTts() {
    ((MyTts) Singleton.tts.get()).stop();
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only an OK result for request code 10 is handled; anything else does nothing.
    if (resultCode == RESULT_OK && requestCode == 10) {
      Bundle b = data.getExtras();
      boolean specIsNull = b.getBoolean("spec_is_null");
      boolean specReadyForText = b.getBoolean("spec_ready_for_text");
      boolean specCanInstallForText = b.getBoolean("spec_can_install_for_text");

      // Outcomes: no package gives the view without install; ready hides it and translates;
      // installable offers install; any other case gives the view without install.
      if (specIsNull) {
        showOfflineView(false);
      } else if (specReadyForText) {
        containerView.animateOfflineOut();
        translateCurrentText();
      } else if (specCanInstallForText) {
        showOfflineView(true);
      } else {
        showOfflineView(false);
      }
    }
  }

  /**
   * Creates the offline view on the first call, adding it now or once the copydrop view's
   * animate-in ends; later calls only switch its install mode.
   */
  private final void showOfflineView(boolean needToInstallOffline) {
    CopyDropContainerView container = containerView;
    String text = pendingText;
    if (container.offlineView == null) {
      container.offlineView = new OfflineView(container.getContext(), needToInstallOffline);
      if (!container.copyDropView.animateInComplete) {
        container.copyDropView.setOnAnimateInCompleteListener(new ShowOfflineViewListener(container));
      } else {
        container.addOfflineView();
      }
    } else {
      OfflineView offlineView = container.offlineView;
      offlineView.needToInstallOffline = needToInstallOffline;
      offlineView.setViewBasedOnType();
    }
    // The untranslated pending text is placed in the translated field.
    if (text != null) {
      CopyDropView copyDropView = container.copyDropView;
      // Wait for a running animate-in before showing the text.
      if (!copyDropView.animateInComplete
          && copyDropView.animateInAnimator != null
          && copyDropView.animateInAnimator.isRunning()) {
        copyDropView.animateInAnimator.addListener(new SetTranslatedTextListener(copyDropView, text));
      } else {
        copyDropView.setTranslatedText(text, null, null);
      }
    }
  }

  final void translateCurrentText() {
    translationRequest.translate(containerView.getTextToTranslate());
  }

  /** Prepares the translation request with the current from and to languages. */
  final void prepareTranslation() {
    Language fromLang = containerView.getFromLang();
    Language toLang = containerView.getToLang();

    // Offline, GetOfflineSpecActivity is asked whether a package exists for this language pair,
    // and its answer arrives in onActivityResult; online, any offline view is animated away.
    if (!Build2.isOnline(this)) {
      String lang1 = fromLang.getShortName();
      String lang2 = toLang.getShortName();
      Intent getOfflineSpecIntent = new Intent(this, GetOfflineSpecActivity.class);
      getOfflineSpecIntent.putExtra("from", lang1);
      getOfflineSpecIntent.putExtra("to", lang2);
      // Request code 10 is the one onActivityResult matches.
      startActivityForResult(getOfflineSpecIntent, 10);
    } else {
      containerView.animateOfflineOut();
    }

    // The request is built in both cases, so translateCurrentText can run while the offline check
    // is still pending.
    translationRequest =
        new TranslationRequest(containerView.getTargetText(), fromLang, toLang);
    translationRequest.setSourceParam(containerView.getSourceParam());
    translationRequest.startListener = new OfflineViewHideListener(this);
    translationRequest.resultListener = new CopyDropResultListener(this);
    translationRequest.initialize();
  }
}
