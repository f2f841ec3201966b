/*
 * Runs a two-panel translation view in which one text container holds the source text and the
 * other holds the translation, and primaryIsTarget decides which is which. onFinishInflate wires
 * the buttons, the spinners and the overflow popup. Callers then seed the view with
 * setInitialValues or setRestoredValues, register callbacks through setNewLanguageRunnable and
 * setNewTextRunnable, and feed results back through showTranslateResult or setTranslatedText.
 * While the primary container is the read-only target, enterEditMode can turn it into an editable
 * source, reorder the panels with an animation and rebuild the spinner handler. Language picks
 * flow through onLanguageChanged, which may swap the languages or store a preference, and then the
 * language-change callback runs; copy, close and settings actions go out through
 * OrientationLock.post or start activities.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.translatf.R;
import com.google.android.apps.translatf.TranslateActivity;
import com.google.android.apps.translatf.pref.PrefsActivity;
import com.google.android.apps.translatf.widget.LangSpinner;
import com.google.android.apps.translatf.widget.SpinnerHandler;
import com.google.android.libraries.material.circularreveal.CircularRevealAnimators;
import com.google.android.libraries.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.core.TranslationResult;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.languages.LanguageLookup;
import com.google.android.libraries.translate.languages.LanguageRegistry;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.Build2;
import com.google.android.libraries.translate.util.OrientationLock;
import com.google.android.libraries.translate.util.Toaster;

/**
 * Acts as its own click, list-item click and popup-dismiss listener, so onClick dispatches on the
 * clicked view's id and onItemClick on the adapter item.
 */
public class CopyDropView extends CircularRevealLinearLayout implements View.OnClickListener,
        AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {

    /**
     * Chooses which container reorderContainers inserts at index 1, right after the first child;
     * the other container is appended at the end.
     */
    public enum ViewOrder {
        PRIMARY_TOP,
        SECONDARY_TOP
    }

    CopyDropTextContainerView primaryContainer;
    CopyDropTextContainerView secondaryContainer;
    CopyDropEditText primaryEditText;
    private CopyDropEditText secondaryEditText;
    /**
     * Every source/target helper below branches on this flag, so flipping it through
     * setPrimaryTarget changes which container, spinner and edit text count as source and which as
     * target.
     */
    boolean primaryIsTarget = true;
    ImageButton overflowMenuButton;
    OverflowAdapter overflowAdapter;
    Runnable newTextCallback;
    public boolean copyEnabled = false;
    /**
     * Assigned only when playRevealAnimation actually starts a reveal, so it stays null until the
     * view has a size and is attached.
     */
    public Animator revealAnimator;
    /**
     * When true, copyTranslation drops the trailing ellipsis; updateButtonVisibility sets it back
     * to false, so it must be set after that call to have an effect.
     */
    boolean outputTruncated = false;

    /**
     * Fixed at construction; it is used only to remove the divider's bottom margin.
     */
    private final boolean isSmallScreen;
    private TranslationResult translateResult;
    private Language fromLang;
    private Language toLang;
    private View copyTextButton;
    ImageButton clearTextButton;
    private SuggestLangView suggestLangView;
    private Button newTranslationButton;
    private OverflowPopup overflowPopup;
    /**
     * Held until showOriginalText writes it into the source container; setOriginalText must be
     * called first, or null is shown.
     */
    private String originalText;
    /**
     * Recorded by setTranslatedText only while the source is auto-detect; getValuesToRestore saves
     * it in place of fromLang.
     */
    private Language autoDetectedLang;
    private View dividerLine;
    AnimateInListener animateInListener;
    /**
     * Run by updateSourceExpectedLanguage without a null check, so setNewLanguageRunnable must be
     * called before enterEditMode or onLanguageChanged.
     */
    private Runnable languageChangeRunnable;
    private SpinnerHandler spinnerHandler;
    private LangSpinner primaryLangSpinner;
    private LangSpinner secondaryLangSpinner;
    private int greyColor;
    private int translatedTextColor;

    public CopyDropView(Context context) {
        super(context);
        // Masking keeps only the size-class bits, so only the SMALL class sets this; NORMAL and
        // larger screens leave it false.
        this.isSmallScreen =
                (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                        == Configuration.SCREENLAYOUT_SIZE_SMALL;
    }

    public CopyDropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.isSmallScreen =
                (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                        == Configuration.SCREENLAYOUT_SIZE_SMALL;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // translatedTextColor marks the target side and greyColor the source side; enterEditMode
        // swaps the two colors between the containers.
        this.greyColor = getResources().getColor(R.color.copydrop_dark_grey);
        this.translatedTextColor = getResources().getColor(R.color.copydrop_translated_text);
        this.primaryContainer = (CopyDropTextContainerView) findViewById(
                R.id.copydrop_primary_lang_container);
        this.secondaryContainer = (CopyDropTextContainerView) findViewById(
                R.id.copydrop_secondary_lang_container);
        // Both containers are already found here, so the null checks in setPrimaryTarget pass and
        // both containers get their roles.
        setPrimaryTarget(true);
        this.primaryEditText = this.primaryContainer.getEditText();
        this.primaryEditText.clearFocus();
        // The primary starts as the read-only target, so it gets no editor action until
        // enterEditMode installs one.
        this.primaryEditText.setOnEditorActionListener(null);
        this.primaryEditText.setTextColor(this.translatedTextColor);

        this.secondaryEditText = this.secondaryContainer.getEditText();
        this.secondaryEditText.setTextColor(this.greyColor);
        this.primaryContainer.getTransliterationText().setTextColor(this.translatedTextColor);
        this.primaryContainer.setTransliterationMultiline(true);
        this.secondaryContainer.getTransliterationText().setTextColor(this.greyColor);
        this.secondaryContainer.setTransliterationMultiline(false);
        this.overflowMenuButton = (ImageButton) this.primaryContainer
                .findViewById(R.id.copydrop_overflow_menu_button);
        this.overflowMenuButton.setOnClickListener(this);

        this.suggestLangView = (SuggestLangView) findViewById(R.id.copydrop_suggest_lang_view);
        this.suggestLangView.setOnClickListener(this);
        this.suggestLangView.setVisibility(View.INVISIBLE);

        this.copyTextButton = findViewById(R.id.copydrop_translate_view_copy_txt_btn);
        this.copyTextButton.setOnClickListener(this);
        this.clearTextButton = (ImageButton) findViewById(R.id.copydrop_clear_text_button);
        this.clearTextButton.setOnClickListener(this);
        this.newTranslationButton = (Button) findViewById(R.id.start_new_translation_button);
        this.newTranslationButton.setOnClickListener(this);
        this.newTranslationButton.setVisibility(View.VISIBLE);
        this.dividerLine = findViewById(R.id.copydrop_view_divider_line);
        // On small screens the divider gets no bottom gap.
        if (this.isSmallScreen) {
            ((MarginLayoutParams) this.dividerLine.getLayoutParams()).bottomMargin = 0;
        }

        // Puts the secondary (source) container above the primary (target) one for the first
        // layout.
        reorderContainers(ViewOrder.SECONDARY_TOP);

        findViewById(R.id.copydrop_header_close_btn).setOnClickListener(this);
        findViewById(R.id.copydrop_header_logo).setOnClickListener(this);
        findViewById(R.id.copydrop_header_settings_btn).setOnClickListener(this);

        // Copy and clear stay hidden until updateButtonVisibility or resetTranslation changes
        // them.
        this.copyTextButton.setVisibility(View.GONE);
        this.clearTextButton.setVisibility(View.GONE);

        this.primaryLangSpinner = primaryContainer.getLangSpinner();
        this.secondaryLangSpinner = secondaryContainer.getLangSpinner();
        // The source-side spinner is passed first here; enterEditMode builds a new handler with
        // the arguments reversed, again source side first, once the roles flip.
        this.spinnerHandler = new LangSpinnerHandler(this, getContext(), secondaryLangSpinner,
                primaryLangSpinner);
        this.secondaryLangSpinner.setSpinnerHandler(spinnerHandler);
        this.primaryLangSpinner.setSpinnerHandler(spinnerHandler);

        this.secondaryLangSpinner.setClickEvent(Event.T2T_LANG1_PICKER_OPEN);
        this.primaryLangSpinner.setClickEvent(Event.T2T_LANG2_PICKER_OPEN);

        this.overflowAdapter = new OverflowAdapter(getContext());

        // The popup's anchor supplies the resources for the padding and minimum-width sizes used
        // below.
        OverflowPopup popup = new OverflowPopup(this);
        this.overflowPopup = popup;

        // The popup gets the width of its widest item plus padding on both sides,
        // but never less than the minimum width.
        View anchor = popup.anchor;
        ArrayAdapter adapter = this.overflowAdapter;
        int maxWidth = 0;
        View view = null;
        // Both specs are UNSPECIFIED with size 0, so each item reports its natural width; the
        // previous item view is passed back as convertView so the adapter can reuse it.
        int widthMSpec = MeasureSpec.makeMeasureSpec(0, 0);
        int heightMSpec = MeasureSpec.makeMeasureSpec(0, 0);
        for (int i = 0; i < adapter.getCount(); i++) {
            view = adapter.getView(i, view, this);
            if (view != null) {
                view.measure(widthMSpec, heightMSpec);
                // Worked example: items 120 px and 180 px wide with 16 px padding give 152 and
                // 212, so maxWidth is 212; if the minimum width is 240, the popup ends up 240 px
                // wide.
                maxWidth = Math.max(maxWidth,
                        view.getMeasuredWidth() + (anchor.getContext().getResources()
                                .getDimensionPixelSize(R.dimen.copydrop_overflow_padding) * 2));
            }
        }
        int minWidth = anchor.getResources().getDimensionPixelSize(R.dimen.copydrop_overflow_min_width);
        if (maxWidth < minWidth) {
            maxWidth = minWidth;
        }
        popup.setWidth(maxWidth);
    }

    /**
     * The secondary edit text is read-only in both modes; only the primary becomes editable, and
     * only when it is not the target. The null checks let this run before the containers are
     * looked up.
     */
    private void setPrimaryTarget(boolean primaryIsTarget) {
        this.primaryIsTarget = primaryIsTarget;
        if (this.primaryContainer != null) {
            this.primaryContainer.setIsTarget(primaryIsTarget);
            this.primaryContainer.getEditText().setReadOnly(primaryIsTarget);
        }
        if (this.secondaryContainer != null) {
            this.secondaryContainer.setIsTarget(!primaryIsTarget);
            this.secondaryContainer.getEditText().setReadOnly(true);
        }
    }

    /**
     * Each helper returns the secondary member as source when primaryIsTarget is true, and the
     * primary one otherwise; the target helpers return the opposite member.
     */
    private CopyDropTextContainerView getSourceTextContainer() {
        return this.primaryIsTarget ? this.secondaryContainer : this.primaryContainer;
    }

    private CopyDropTextContainerView getTargetTextContainer() {
        return this.primaryIsTarget ? this.primaryContainer : this.secondaryContainer;
    }

    private LangSpinner getSourceLangSpinner() {
        return this.primaryIsTarget ? this.secondaryLangSpinner : this.primaryLangSpinner;
    }

    private LangSpinner getTargetLangSpinner() {
        return this.primaryIsTarget ? this.primaryLangSpinner : this.secondaryLangSpinner;
    }

    private CopyDropEditText getSourceLangTextView() {
        return this.primaryIsTarget ? this.secondaryEditText : this.primaryEditText;
    }

    private CopyDropEditText getTargetLangTextView() {
        return this.primaryIsTarget ? this.primaryEditText : this.secondaryEditText;
    }

    /**
     * The primary spinner shows the target and the secondary the source, matching the layout that
     * setPrimaryTarget(true) restores after both texts are cleared.
     */
    public void setInitialValues(Language fromLang, Language toLang) {
        this.fromLang = fromLang;
        this.toLang = toLang;
        this.primaryLangSpinner.setSelectedLang(toLang);
        this.secondaryLangSpinner.setSelectedLang(fromLang);
        resetTranslation();
        setPrimaryTarget(true);
    }

    /**
     * Drops the held result and empties both containers; copy is made INVISIBLE and keeps its
     * layout space, while clear is GONE.
     */
    public final void resetTranslation() {
        this.translateResult = null;
        this.primaryContainer.clearText();
        this.clearTextButton.setVisibility(View.GONE);
        this.suggestLangView.setVisibility(View.INVISIBLE);
        this.secondaryContainer.clearText();
        this.copyTextButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Reads the bundle written by getValuesToRestore; the value under "read_only" is the saved
     * primaryIsTarget flag, so false restores edit mode.
     */
    public void setRestoredValues(Bundle state) {
        boolean sourceEditable = false;
        setPrimaryTarget(state.getBoolean("read_only"));

        LanguageLookup lookup = LanguageRegistry.getInstance(getContext());
        this.fromLang = lookup.getFromLanguage(state.getString("from_lang"));
        this.toLang = lookup.getToLanguage(state.getString("to_lang"));
        getSourceLangSpinner().setSelectedLang(this.fromLang);
        getTargetLangSpinner().setSelectedLang(this.toLang);
        // In edit mode enterEditMode is replayed with no slide and no reveal. It clears the
        // primary container, so the input text must be restored after it, as done below.
        if (!this.primaryIsTarget) {
            enterEditMode(false, false);
        }

        String inputText = state.getString("input_text");
        CopyDropTextContainerView sourceTextContainer = getSourceTextContainer();
        if (!this.primaryIsTarget) {
            sourceEditable = true;
        }
        // The source text is editable only in edit mode, when the primary container is the source.
        sourceTextContainer.setText(inputText, sourceEditable);

        String translateResult = state.getString("translate_result");
        // A saved result string is rebuilt and shown, which also restores the transliterations and
        // the suggestion view.
        if (translateResult != null) {
            this.translateResult = new TranslationResult(translateResult);
            showTranslateResult(this.translateResult);
        }
        updateButtonVisibility();
    }

    /**
     * Writes the keys that setRestoredValues reads; the result entry is left out when no
     * translation is held, and restore then shows none.
     */
    public Bundle getValuesToRestore() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("read_only", this.primaryIsTarget);
        bundle.putString("input_text", getTextToTranslate());
        if (this.translateResult != null) {
            bundle.putString("translate_result", this.translateResult.toString());
        }
        // Languages are saved by short name so that getToLanguage and getFromLanguage can look
        // them up again on restore.
        bundle.putString("to_lang", this.toLang.getShortName());
        // When the source is auto-detect and a language was detected, the detected language is
        // saved instead of fromLang. After a restore, the source is therefore that language rather
        // than auto-detect. toLang and fromLang must already be set.
        bundle.putString("from_lang",
                this.autoDetectedLang == null || !this.fromLang.isAutoDetect()
                        ? this.fromLang.getShortName()
                        : this.autoDetectedLang.getShortName());
        return bundle;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.copydrop_translate_view_copy_txt_btn) {
            // The copy is refused with a toast when the target is empty or begins with the
            // character code tested here; the copy event is logged in both cases.
            if (TextUtils.isEmpty(getTargetTextContainer().getText())
                    || getTargetTextContainer().getText().charAt(0) == 8230) {
                Toaster.show(R.string.copydrop_toast_empty_translated_text_view,
                        Toast.LENGTH_LONG);
            } else {
                copyTranslation();
            }
            Singleton.logger.logEvent(Event.T2T_COPY_NEW_TRANSLATION, null, null);
        } else if (view.getId() == R.id.copydrop_clear_text_button) {
            resetTranslation();
        } else if (view.getId() == R.id.start_new_translation_button) {
            enterEditMode(true, false);
            Singleton.logger.logEvent(Event.T2T_NEW_TRANSLATION, null, null);
        } else if (view.getId() == R.id.copydrop_suggest_lang_view) {
            // A LANG suggestion makes the suggested language the source; a spelling suggestion
            // replaces the source text and puts the cursor at its end. Both then go through
            // onLanguageChanged, so the language-change callback runs, and the suggestion is
            // hidden afterwards.
            boolean updateLanguage = this.suggestLangView.suggestType
                    == SuggestLangView.SuggestType.LANG;
            if (updateLanguage) {
                Language suggestLang = this.suggestLangView.getLang();
                getSourceLangSpinner().setSelectedLang(suggestLang);
                onLanguageChanged();
                Singleton.logger.logEvent(Event.T2T_LANG_SUGGEST_TAPPED, null, null);
            } else {
                getSourceLangTextView().setText(this.suggestLangView.getText());
                getSourceLangTextView().setSelection(this.suggestLangView.getText().length());
                onLanguageChanged();
                Singleton.logger.logEvent(Event.T2T_SPELL_CORRECTION_TAPPED, null, null);
            }
            this.suggestLangView.setVisibility(View.INVISIBLE);
        } else if (R.id.copydrop_header_close_btn == view.getId()) {
            // Close, settings and logo each post the same code through OrientationLock before
            // doing their own work.
            OrientationLock.post(251);
            Singleton.logger.logEvent(Event.T2T_CLOSE_BUTTON, null, null);
        } else if (R.id.copydrop_header_settings_btn == view.getId()) {
            OrientationLock.post(251);
            Intent settingsIntent = new Intent(getContext(), PrefsActivity.class);
            settingsIntent.putExtra("key_start_on_copydrop", true);
            // With NO_HISTORY the settings activity is not kept in the back stack once the user
            // leaves it.
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            getContext().startActivity(settingsIntent);
            Singleton.logger.logEvent(Event.T2T_OPEN_SETTINGS, null, null);
        } else if (R.id.copydrop_header_logo == view.getId()) {
            OrientationLock.post(251);
            openInMainApp();
            Singleton.logger.logEvent(Event.T2T_OPEN_APP_FROM_LOGO, null, null);
        } else if (R.id.copydrop_overflow_menu_button == view.getId()) {
            this.overflowPopup.show();
            Singleton.logger.logEvent(Event.T2T_OPEN_OVERFLOW, null, null);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // An open overflow popup is dismissed on any size change rather than moved.
        if (this.overflowPopup.isShowing()) {
            this.overflowPopup.dismiss();
        }
    }

    /**
     * Turns the primary container into the editable single-line source: it is cleared, made
     * writable, given the grey color with the secondary given the translated color, the overflow
     * button is hidden, and text, focus and editor listeners are attached.
     */
    public final void enterEditMode(boolean switchViews, boolean animateReveal) {
        this.newTranslationButton.setVisibility(View.GONE);
        this.suggestLangView.setVisibility(View.INVISIBLE);
        this.primaryContainer.clearText();
        setPrimaryTarget(false);
        this.primaryEditText.setReadOnly(false);
        this.primaryEditText.applySingleLineMode();
        this.primaryEditText.setTextColor(this.greyColor);
        this.secondaryEditText.setTextColor(this.translatedTextColor);
        this.primaryContainer.getTransliterationText().setTextColor(this.greyColor);
        this.primaryContainer.setTransliterationMultiline(false);
        this.secondaryContainer.getTransliterationText().setTextColor(this.translatedTextColor);
        this.secondaryContainer.setTransliterationMultiline(true);
        this.overflowMenuButton.setVisibility(View.GONE);
        this.primaryEditText.addTextChangedListener(new TextChangeWatcher(this));
        this.primaryEditText.setOnFocusChangeListener(new CopyDropFocusListener(this));
        this.primaryEditText.setOnEditorActionListener(new CopyDropEditorActionListener(this));
        // Both languages are read back from the spinners. The primary spinner showed the target
        // until now, so the old target becomes the source; for example, auto-detect to French
        // turns into French to whatever replaces the auto-detect target below.
        this.fromLang = this.primaryLangSpinner.getSelectedLanguage();
        this.toLang = this.secondaryLangSpinner.getSelectedLanguage();
        // A target cannot be auto-detect, so the stored to-language, then the fallback target,
        // then the registry default are tried in that order; the default is accepted without a
        // check.
        if (this.toLang.isAutoDetect()) {
            this.toLang = MultiprocessProfile.getToLanguage(getContext());
            if (this.toLang.isAutoDetect()) {
                this.toLang = MultiprocessProfile.getFallbackTargetLanguage(getContext());
                if (this.toLang.isAutoDetect()) {
                    this.toLang = LanguageRegistry.getInstance(getContext()).getDefaultLanguage();
                }
            }
        }
        this.secondaryLangSpinner.setSelectedLang(this.toLang);
        this.spinnerHandler = new LangSpinnerHandler(this, getContext(), this.primaryLangSpinner,
                this.secondaryLangSpinner);
        this.primaryLangSpinner.setSpinnerHandler(this.spinnerHandler);
        this.secondaryLangSpinner.setSpinnerHandler(this.spinnerHandler);
        this.secondaryLangSpinner.setAutoDetectedText(this.toLang, false);
        // Runs the language-change callback, so entering edit mode always reports the new language
        // pair.
        updateSourceExpectedLanguage();
        if (switchViews) {
            // The two y positions give the slide distance; for example, secondary at 100 and
            // primary at 400 move the primary by -300, up into the secondary's place.
            float primaryArrowPadding = ViewCompat.getY(this.primaryContainer);
            float secondaryArrowPadding = ViewCompat.getY(this.secondaryContainer);
            this.dividerLine.setVisibility(View.INVISIBLE);
            // The primary slides over 575 ms while the secondary fades out over 300 ms, and
            // CopyDropRevealRunnable runs when the slide ends; without switchViews, showEditor is
            // called at once.
            ViewCompat.animate(this.primaryContainer).translationY(secondaryArrowPadding - primaryArrowPadding)
                    .setDuration(575L).setInterpolator(new DecelerateInterpolator(1.6f))
                    .withEndAction(new CopyDropRevealRunnable(this)).start();
            ViewCompat.animate(this.secondaryContainer).alpha(0.0f).setDuration(300L).start();
        } else {
            showEditor();
        }
        if (animateReveal) {
            playRevealAnimation();
        }
    }

    /**
     * Loads originalText into the source container as non-editable text and as the text to play,
     * then reveals the view.
     */
    public final void showOriginalText() {
        setVisibility(View.VISIBLE);
        getSourceTextContainer().setText(this.originalText, false);
        getSourceTextContainer().setTextToPlay(this.originalText);
        playRevealAnimation();
    }

    /**
     * With no size yet it adds a layout listener, and when not attached it adds an attach
     * listener; in both cases no reveal starts in this call. Otherwise the reveal grows from the
     * centre to the half-diagonal, e.g. 600x400 gives hypot(300, 200), about 360.6.
     */
    final void playRevealAnimation() {
        if (getWidth() == 0
                && getHeight() == 0) {
            addOnLayoutChangeListener(new LayoutChangeListener(this));
        } else if (!ViewCompat.isAttachedToWindow(this)) {
            addOnAttachStateChangeListener(new CopyDropAttachListener(this));
        } else {
            this.revealAnimator = CircularRevealAnimators.createReveal(
                    this,
                    getWidth() / 2,
                    getHeight() / 2,
                    0.0f,
                    (float) Math.hypot(getWidth() / 2, getHeight() / 2));
            this.revealAnimator.setDuration(325).setInterpolator(
                    new DecelerateInterpolator(1.4f));
            this.revealAnimator.addListener(CircularRevealAnimators.createRevealListener(this));
            this.revealAnimator.addListener(new CopyDropRevealEndListener(this));
            this.revealAnimator.start();
        }
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    /**
     * Always writes into the primary edit text, whatever primaryIsTarget holds. A detected
     * language is kept and shown on the secondary spinner only when the source is auto-detect and
     * detectedLang is not null.
     */
    public final void setTranslatedText(String translatedText, Language detectedLang,
            Language targetLang) {
        this.primaryEditText.setText(translatedText);
        this.primaryContainer.setTextToPlay(translatedText, targetLang);
        if (detectedLang != null
                && this.fromLang.isAutoDetect()) {
            this.autoDetectedLang = detectedLang;
            this.secondaryLangSpinner.setAutoDetectedText(detectedLang, true);
            this.secondaryContainer.replaySpeech();
        }
    }

    /**
     * Both containers are removed and added again, so their order changes without rebuilding them;
     * invalidate requests a redraw with the new order.
     */
    private void reorderContainers(ViewOrder viewOrder) {
        removeView(this.primaryContainer);
        removeView(this.secondaryContainer);
        if (viewOrder == ViewOrder.PRIMARY_TOP) {
            addView(this.primaryContainer, 1);
            addView(this.secondaryContainer);
        } else if (viewOrder == ViewOrder.SECONDARY_TOP) {
            addView(this.secondaryContainer, 1);
            addView(this.primaryContainer);
        }
        invalidate();
    }

    /**
     * Tells the source edit text which language to expect, then runs the language-change callback;
     * enterEditMode and onLanguageChanged both reach it.
     */
    private void updateSourceExpectedLanguage() {
        getSourceLangTextView().setExpectedTextLanguage(getFromLang());
        this.languageChangeRunnable.run();
    }

    /**
     * Clears the target text, puts the primary (source) container on top, shows the divider and
     * focuses the editor.
     */
    final void showEditor() {
        this.secondaryContainer.clearText();
        reorderContainers(ViewOrder.PRIMARY_TOP);
        this.dividerLine.setVisibility(View.VISIBLE);
        this.primaryEditText.requestFocus();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // In edit mode, a touch outside the primary edit text's global visible rectangle, tested
        // with the raw event coordinates, clears its focus; the event is still passed on to the
        // normal interception.
        if (!this.primaryIsTarget) {
            Rect visibleRect = new Rect();
            this.primaryEditText.getGlobalVisibleRect(visibleRect);

            if (!visibleRect.contains((int) event.getRawX(),
                    (int) event.getRawY())) {
                this.primaryEditText.clearFocus();
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Reads both spinners. If they match and the source is not auto-detect, the held languages are
     * swapped: English to German with the target changed to English becomes German to English, and
     * both spinners are updated.
     */
    final void onLanguageChanged() {
        Language sourceLang = getSourceLangSpinner().getSelectedLanguage();
        Language targetLang = getTargetLangSpinner().getSelectedLanguage();
        if (sourceLang.equals(targetLang)
                && !this.fromLang.isAutoDetect()) {
            Language swapLang = this.fromLang;
            this.fromLang = this.toLang;
            this.toLang = swapLang;

            getSourceLangSpinner().setSelectedLang(this.fromLang);
            getTargetLangSpinner().setSelectedLang(this.toLang);
        } else {
            // Preferences are written only in reading mode, and at most one per call. A changed
            // target updates the primary language and shows a toast. Otherwise the source goes to
            // one of two keys, chosen by Build2.preferAlternateFromLanguage.
            if (this.primaryIsTarget) {
                // Compared against the toLang held before this call, so only a real change of the
                // target is stored and toasted.
                boolean persistPrimaryLangChange = !targetLang.equals(this.toLang);
                if (persistPrimaryLangChange) {
                    MultiprocessProfile.putString(getContext(), "pref_primary_language",
                            targetLang.getShortName());
                    Toaster.show(R.string.copydrop_toast_changed_primary_lang,
                            Toast.LENGTH_LONG);
                } else if (Build2.preferAlternateFromLanguage(getContext())) {
                    MultiprocessProfile.putString(getContext(), "t2t_translate_from_lang",
                            sourceLang.getShortName());
                } else {
                    MultiprocessProfile.putString(getContext(), "pref_translation_language",
                            sourceLang.getShortName());
                }
            }
            // In both modes the held pair follows the spinners; updateSourceExpectedLanguage then
            // runs the callback in every branch.
            this.fromLang = sourceLang;
            this.toLang = targetLang;
        }
        updateSourceExpectedLanguage();
    }

    public void setOnAnimateInCompleteListener(AnimateInListener animateInListener) {
        this.animateInListener = animateInListener;
    }

    /**
     * Hands the target text to OrientationLock.post under "output" rather than writing it anywhere
     * itself.
     */
    private final void copyTranslation() {
        String textToCopy = getTargetTextContainer().getText();
        // A truncated output ends in an ellipsis that is not part of the translation.
        if (this.outputTruncated) {
            int endIndex = textToCopy.lastIndexOf('…');
            // Cuts at the last ellipsis, e.g. "Hello wor…" becomes "Hello wor"; an ellipsis at
            // index 0 is kept because endIndex must be positive.
            if (endIndex > 0) {
                textToCopy = textToCopy.substring(0, endIndex);
            }
        }
        Bundle extras = new Bundle();
        extras.putString("output", textToCopy);
        OrientationLock.post(253,
                extras);
    }

    /**
     * Passes the languages the spinners show, not fromLang and toLang, together with the source
     * text and a log tag.
     */
    private final void openInMainApp() {
        Bundle extras = new Bundle();
        extras.putSerializable("from", getSourceLangSpinner().getSelectedLanguage());
        extras.putSerializable("to", getTargetLangSpinner().getSelectedLanguage());
        extras.putString("input", getTextToTranslate());
        extras.putString("log", "source=t2t_ma");
        Intent mainActivityIntent = new Intent(getContext(), TranslateActivity.class)
                .putExtras(extras);
        getContext().startActivity(mainActivityIntent);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The popup is dismissed first. The adapter items are string resource ids, and ids other
        // than the two tested here only close the popup.
        this.overflowPopup.dismiss();
        int label = ((Integer) this.overflowAdapter.getItem(position)).intValue();
        if (label == R.string.label_copy) {
            copyTranslation();
            Singleton.logger.logEvent(Event.T2T_COPY_FROM_OVERFLOW, null, null);
        } else if (label == R.string.label_copydrop_overflow_open_in_main_app) {
            openInMainApp();
            Singleton.logger.logEvent(Event.T2T_OPEN_APP_FROM_OVERFLOW, null, null);
        }
    }

    @Override
    public void onDismiss() {
    }

    /**
     * Forces both edit texts to a single line and the source's transliteration to one line; the
     * target's transliteration setting is left unchanged.
     */
    public void setTextFieldsHorizontal() {
        this.primaryEditText.applySingleLineMode();
        this.secondaryEditText.applySingleLineMode();
        getSourceTextContainer().setTransliterationMultiline(false);
    }

    /**
     * Empty source text resets everything and returns early. Otherwise replaySpeech runs on both
     * containers; clear shows only in edit mode, and copy only in edit mode with a non-empty
     * target.
     */
    public final void updateButtonVisibility() {
        boolean hideCopy = true;
        boolean showCopy = false;
        if (TextUtils.isEmpty(getTextToTranslate())) {
            resetTranslation();
            return;
        }
        this.primaryContainer.replaySpeech();
        this.secondaryContainer.replaySpeech();
        boolean hide = this.primaryIsTarget || TextUtils.isEmpty(getTextToTranslate());
        this.clearTextButton.setVisibility(hide ? View.GONE : View.VISIBLE);
        if (!this.primaryIsTarget) {
            hideCopy = TextUtils.isEmpty(getTargetText().getText());
        }
        View view = this.copyTextButton;
        if (!hideCopy) {
            showCopy = true;
        }
        view.setVisibility(showCopy ? View.VISIBLE : View.GONE);
        this.outputTruncated = false;
    }

    public TextView getTargetText() {
        return getTargetLangTextView();
    }

    public String getTextToTranslate() {
        return getSourceTextContainer().getText();
    }

    public Language getFromLang() {
        return this.fromLang;
    }

    public Language getToLang() {
        return this.toLang;
    }

    /**
     * Returns one tag when the primary container is the target and another in edit mode.
     */
    public String getSourceParam() {
        return this.primaryIsTarget ? "source=t2t_rd" : "source=t2t_ed";
    }

    public void setNewLanguageRunnable(Runnable newLanguageCallback) {
        this.languageChangeRunnable = newLanguageCallback;
    }

    public void setNewTextRunnable(Runnable newTextCallback) {
        this.newTextCallback = newTextCallback;
    }

    /**
     * A null result resets the view. Otherwise part 0 is placed in the target (editable only in
     * edit mode), part 3 becomes the source transliteration, part 1 the target transliteration,
     * and part 4 is read as spelling HTML.
     */
    public final void showTranslateResult(TranslationResult translationResult) {
        boolean selectDetectedLang = false;
        this.translateResult = translationResult;
        if (translationResult == null) {
            resetTranslation();
            return;
        }
        getTargetTextContainer().setText(translationResult.getPart(0), !this.primaryIsTarget);
        getSourceTextContainer().setTransliterationText(translationResult.getPart(3));
        getTargetTextContainer().setTransliterationText(translationResult.getPart(1));
        String spellCheckHtml = translationResult.getPart(4);
        // The current source short name is passed in; a non-empty code is mapped to a source
        // language, which is null if the registry does not resolve it.
        String detectedLangCode = translationResult
                .getDetectedLangCode(this.fromLang.getShortName());
        Language detectedLang = null;
        if (!TextUtils.isEmpty(detectedLangCode)) {
            detectedLang = LanguageRegistry.getInstance(getContext())
                    .getFromLanguage(detectedLangCode);
        }
        // Spelling takes priority: the suggestion view offers only the correction, while
        // auto-detect still shows the detected language on the spinner. HTML that reduces to
        // whitespace hides the view.
        if (!TextUtils.isEmpty(spellCheckHtml)) {
            Singleton.logger.logEvent(Event.T2T_SPELL_CORRECTION_SHOWN, null, null);
            if (this.fromLang.isAutoDetect()
                    && detectedLang != null) {
                getSourceLangSpinner().setAutoDetectedText(detectedLang, true);
                getSourceTextContainer().replaySpeech();
            }
            String correction = Html.fromHtml(spellCheckHtml).toString().trim();
            if (TextUtils.isEmpty(correction)) {
                this.suggestLangView.setVisibility(View.INVISIBLE);
            } else {
                this.suggestLangView.suggestType = SuggestLangView.SuggestType.SPELLCHECK;
                this.suggestLangView.prefixView.setText(R.string.label_did_you_mean_single_line);
                this.suggestLangView.textView.setText(correction);
                this.suggestLangView.setVisibility(View.VISIBLE);
            }
        } else if (!TextUtils.isEmpty(detectedLangCode)) {
            if (this.fromLang.isAutoDetect()) {
                if (detectedLang != null) {
                    getSourceLangSpinner().setAutoDetectedText(detectedLang, true);
                    getSourceTextContainer().replaySpeech();
                }
                this.suggestLangView.setVisibility(View.INVISIBLE);
            } else {
                if (detectedLang == null) {
                    this.suggestLangView.setVisibility(View.INVISIBLE);
                } else {
                    this.suggestLangView.suggestType = SuggestLangView.SuggestType.LANG;
                    this.suggestLangView.language = detectedLang;
                    this.suggestLangView.prefixView.setText(R.string.label_translate_from_single_line);
                    this.suggestLangView.textView.setText(detectedLang.getLongName().toUpperCase());
                    this.suggestLangView.setVisibility(View.VISIBLE);
                }
                selectDetectedLang = true;
            }
            if (selectDetectedLang) {
                Singleton.logger.logEvent(Event.LANGID_SHOWN_ON_T2T, null, null);
            }
        } else {
            // Neither spelling nor detection came back, so the suggestion is hidden.
            this.suggestLangView.setVisibility(View.INVISIBLE);
        }
    }
}
