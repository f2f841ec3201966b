/*
 * Shows a copied piece of text and its translation in two stacked text containers, and can switch
 * into a mode where the user types new text to translate. The flag primaryIsTarget decides which
 * container is the source and which the target, and every source/target getter, the read-only
 * state and the spinner roles follow it. In read mode the primary container is the target and the
 * secondary holds the copied text; resetInputState flips this so the primary becomes the editable
 * source. The host supplies runnables for language changes and new text, feeds results back
 * through setTranslatedText or showTranslation, and saves or restores state through a Bundle.
 */
package com.google.android.apps.translate.copydrop.views;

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
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.apps.translate.TranslateActivity;
import com.google.android.apps.translate.pref.PrefsActivity;
import com.google.android.apps.translate.widget.LangSpinner;
import com.google.android.apps.translate.widget.LangSpinnerHandler;
import com.google.android.apps.translatf.R;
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

public class CopyDropView extends CircularRevealLinearLayout implements View.OnClickListener,
        AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
    /**
     * Set on each reveal that actually starts; holds the running circular-reveal animator.
     */
    public Animator circularRevealAnimator;
    public boolean isPendingTranslation = false;
    AnimateInCompleteListener animateInCompleteListener;
    private View copyTextButton;
    private View dividerLine;
    private SuggestLangView suggestLangView;
    ImageButton clearTextButton;
    /**
     * Computed once at construction from the screen-size bits of the configuration; only used to
     * drop the divider line's bottom margin.
     */
    private final boolean isSmallScreen =
            (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    == Configuration.SCREENLAYOUT_SIZE_SMALL;
    /**
     * Set only when a detected language arrives while the source is auto-detect; saving state
     * prefers it over fromLang.
     */
    private Language autoDetectedLang;
    private TranslationResult translateResult;
    private String originalText;
    private Language fromLang;
    private Language toLang;
    private LangSpinnerHandler spinnerHandler;
    private int darkGreyColor;
    private int translatedTextColor;
    private LangSpinner primaryLangSpinner;
    private LangSpinner secondaryLangSpinner;
    CopyDropTextContainerView primaryContainer;
    CopyDropTextContainerView secondaryContainer;
    CopyDropEditText primaryEditText;
    private CopyDropEditText secondaryEditText;
    /**
     * True in read mode (primary shows the translation), false once resetInputState has switched
     * the primary to an editable source.
     */
    boolean primaryIsTarget = true;
    /**
     * When true, copying cuts the target text at its last ellipsis; updateButtonVisibility resets
     * it to false.
     */
    boolean isTruncated = false;

    ImageButton overflowMenuButton;
    OverflowMenuAdapter overflowMenuAdapter;
    private Button startNewTranslationButton;
    private OverflowMenu overflowMenu;

    /**
     * Run directly by notifyLanguageChanged without a null check, so it must be set before any
     * language change or input reset.
     */
    private Runnable languageChangeRunnable;
    Runnable newTextRunnable;

    public CopyDropView(Context context) {
        super(context);
    }

    public CopyDropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets up the initial read mode: primary as read-only target in the translated colour,
     * secondary as source in dark grey, and secondary placed above primary. It also wires all
     * click listeners, hides the copy and clear buttons, and sizes the overflow menu.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        darkGreyColor = getResources().getColor(R.color.copydrop_dark_grey);
        translatedTextColor = getResources().getColor(R.color.copydrop_translated_text);

        primaryContainer =
                (CopyDropTextContainerView) findViewById(R.id.copydrop_primary_lang_container);
        secondaryContainer =
                (CopyDropTextContainerView) findViewById(R.id.copydrop_secondary_lang_container);

        // Runs after both containers are found, so both branches of setPrimaryIsTarget apply their
        // read-only state here.
        setPrimaryIsTarget(true);
        primaryEditText = primaryContainer.getEditText();
        primaryEditText.clearFocus();

        // Remove the editor action listener that primaryEditText inherits.
        primaryEditText.setOnEditorActionListener(null);
        primaryEditText.setTextColor(translatedTextColor);

        secondaryEditText = secondaryContainer.getEditText();
        secondaryEditText.setTextColor(darkGreyColor);

        primaryContainer.getTransliterationText().setTextColor(translatedTextColor);
        primaryContainer.setTransliterationMultiline(true);

        secondaryContainer.getTransliterationText().setTextColor(darkGreyColor);
        secondaryContainer.setTransliterationMultiline(false);

        overflowMenuButton = (ImageButton) primaryContainer.findViewById(
                R.id.copydrop_overflow_menu_button);
        overflowMenuButton.setOnClickListener(this);

        suggestLangView = (SuggestLangView) findViewById(R.id.copydrop_suggest_lang_view);
        suggestLangView.setOnClickListener(this);
        suggestLangView.setVisibility(INVISIBLE);

        copyTextButton = findViewById(R.id.copydrop_translate_view_copy_txt_btn);
        copyTextButton.setOnClickListener(this);

        clearTextButton = (ImageButton) findViewById(R.id.copydrop_clear_text_button);
        clearTextButton.setOnClickListener(this);

        startNewTranslationButton = (Button) findViewById(R.id.start_new_translation_button);
        startNewTranslationButton.setOnClickListener(this);
        startNewTranslationButton.setVisibility(VISIBLE);

        dividerLine = findViewById(R.id.copydrop_view_divider_line);
        if (isSmallScreen) {
            ViewGroup.MarginLayoutParams lp =
                    (ViewGroup.MarginLayoutParams) dividerLine.getLayoutParams();
            lp.bottomMargin = 0;
        }

        // In read mode the secondary (source) container is shown above the primary (target).
        setViewOrder(ViewOrder.SECONDARY_TOP);

        View header = findViewById(R.id.copydrop_header_close_btn);
        header.setOnClickListener(this);
        header = findViewById(R.id.copydrop_header_logo);
        header.setOnClickListener(this);
        header = findViewById(R.id.copydrop_header_settings_btn);
        header.setOnClickListener(this);

        copyTextButton.setVisibility(GONE);
        clearTextButton.setVisibility(GONE);

        primaryLangSpinner = primaryContainer.getLangSpinner();
        secondaryLangSpinner = secondaryContainer.getLangSpinner();

        // The secondary spinner goes first here because it is the source in read mode;
        // resetInputState builds a new handler with the primary first.
        spinnerHandler = new SpinnerHandler(this, getContext(), secondaryLangSpinner,
                primaryLangSpinner);
        secondaryLangSpinner.setSpinnerHandler(spinnerHandler);
        primaryLangSpinner.setSpinnerHandler(spinnerHandler);

        secondaryLangSpinner.setClickEvent(Event.T2T_LANG1_PICKER_OPEN);
        primaryLangSpinner.setClickEvent(Event.T2T_LANG2_PICKER_OPEN);

        overflowMenuAdapter = new OverflowMenuAdapter(getContext());
        overflowMenu = new OverflowMenu(this);

        // Size the overflow menu to its widest item, but never below the minimum width.
        View itemView = null;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int maxItemWidth = 0;
        // The adapter gets each item view back as its convert view, so one view may be reused
        // while measuring.
        for (int i = 0; i < overflowMenuAdapter.getCount(); i++) {
            itemView = overflowMenuAdapter.getView(i, itemView, this);
            if (itemView != null) {
                itemView.measure(widthMeasureSpec, heightMeasureSpec);
                // Each item width gets the padding on both sides; items of 120 and 150 px with 16
                // px padding give 152 and 182, so maxItemWidth ends at 182.
                maxItemWidth = Math.max(maxItemWidth,
                        itemView.getMeasuredWidth()
                        + overflowMenu.parentView.getContext().getResources()
                                .getDimensionPixelSize(R.dimen.copydrop_overflow_padding) * 2);
            }
        }
        int minWidth = overflowMenu.parentView.getResources()
                .getDimensionPixelSize(R.dimen.copydrop_overflow_min_width);
        // With the 182 px example and a minimum of 200 px, the menu width becomes 200; a widest
        // item of 240 would be kept as is.
        overflowMenu.setWidth(maxItemWidth < minWidth ? minWidth : maxItemWidth);
    }

    /**
     * The secondary editor is always read-only; the primary is read-only only while it is the
     * target.
     */
    private final void setPrimaryIsTarget(boolean primaryIsTarget) {
        this.primaryIsTarget = primaryIsTarget;
        // It's possible that this is called before the views have been inflated.
        if (primaryContainer != null) {
            primaryContainer.setIsTarget(primaryIsTarget);
            primaryContainer.getEditText().setReadOnly(primaryIsTarget);
        }
        if (secondaryContainer != null) {
            secondaryContainer.setIsTarget(!primaryIsTarget);
            secondaryContainer.getEditText().setReadOnly(true);
        }
    }

    /**
     * Each source/target getter picks between the primary and secondary member by primaryIsTarget,
     * so they must be read after the flag is set.
     */
    private CopyDropTextContainerView getSourceTextContainer() {
        return primaryIsTarget ? secondaryContainer : primaryContainer;
    }

    private CopyDropTextContainerView getTargetTextContainer() {
        return primaryIsTarget ? primaryContainer : secondaryContainer;
    }

    private LangSpinner getSourceLangSpinner() {
        return primaryIsTarget ? secondaryLangSpinner : primaryLangSpinner;
    }

    private LangSpinner getTargetLangSpinner() {
        return primaryIsTarget ? primaryLangSpinner : secondaryLangSpinner;
    }

    private CopyDropEditText getSourceLangTextView() {
        return primaryIsTarget ? secondaryEditText : primaryEditText;
    }

    private CopyDropEditText getTargetLangTextView() {
        return primaryIsTarget ? primaryEditText : secondaryEditText;
    }

    /**
     * Enters read mode with the copied text's language as source (secondary spinner) and the
     * primary language as target (primary spinner).
     */
    public void setInitialValues(Language initialLang, Language primaryLang) {
        this.fromLang = initialLang;
        this.toLang = primaryLang;
        primaryLangSpinner.setSelectedLang(primaryLang);
        secondaryLangSpinner.setSelectedLang(initialLang);
        clearTexts();
        setPrimaryIsTarget(true);
    }

    /**
     * Drops the stored result, so a later state save writes no translation; the copy button is
     * made INVISIBLE here but GONE elsewhere.
     */
    public final void clearTexts() {
        translateResult = null;
        primaryContainer.clearText();
        clearTextButton.setVisibility(GONE);
        suggestLangView.setVisibility(INVISIBLE);
        secondaryContainer.clearText();
        copyTextButton.setVisibility(INVISIBLE);
    }

    /**
     * Reads the keys written by getValuesToRestore.
     */
    public void setRestoredValues(Bundle savedState) {
        // Must come first, since the spinner and container getters below depend on which side is
        // the source.
        setPrimaryIsTarget(savedState.getBoolean("read_only"));
        LanguageLookup lookup = LanguageRegistry.getLookup(getContext());
        this.fromLang = lookup.getFromLanguage(savedState.getString("from_lang"));
        this.toLang = lookup.getToLanguage(savedState.getString("to_lang"));
        getSourceLangSpinner().setSelectedLang(fromLang);
        getTargetLangSpinner().setSelectedLang(toLang);
        // Edit mode is rebuilt through resetInputState without animation or reveal, which also
        // rewires the input listeners and reorders the containers.
        if (!primaryIsTarget) {
            resetInputState(false, false);
        }
        String text = savedState.getString("input_text");
        // In edit mode the source is the primary editor; in read mode it is the secondary
        // container.
        getSourceTextContainer().setText(text, !primaryIsTarget);
        text = savedState.getString("translate_result");
        // A translation is only restored when one was saved; updateButtonVisibility then clears
        // everything if the restored source text is empty.
        if (text != null) {
            this.translateResult = new TranslationResult(text);
            showTranslation(this.translateResult);
        }
        updateButtonVisibility();
    }

    /**
     * Needs fromLang and toLang set first (by setInitialValues, setRestoredValues or
     * resetInputState), since their short names are read directly.
     */
    public Bundle getValuesToRestore() {
        Bundle results = new Bundle();
        results.putBoolean("read_only", primaryIsTarget);
        results.putString("input_text", getTextToTranslate());
        if (translateResult != null) {
            results.putString("translate_result", translateResult.toString());
        }
        results.putString("to_lang", this.toLang.getShortName());
        // A language detected from auto-detect is saved in place of the auto-detect entry, so a
        // restore reopens with the concrete language.
        results.putString("from_lang", this.autoDetectedLang == null ?
                this.fromLang.getShortName() : this.autoDetectedLang.getShortName());
        return results;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.copydrop_translate_view_copy_txt_btn) {
            // An empty target or one starting with an ellipsis only shows a toast; the copy event
            // is logged either way.
            if (TextUtils.isEmpty(getTargetTextContainer().getText()) ||
                    getTargetTextContainer().getText().charAt(0) == '…') {
                Toaster.show(R.string.copydrop_toast_empty_translated_text_view, 1);
            } else {
                copyTranslation();
            }
            Singleton.eventLogger.log(Event.T2T_COPY_NEW_TRANSLATION, null, null);
        } else if (v.getId() == R.id.copydrop_clear_text_button) {
            clearTexts();
        } else if (v.getId() == R.id.start_new_translation_button) {
            resetInputState(true, false);
            Singleton.eventLogger.log(Event.T2T_NEW_TRANSLATION, null, null);
        } else if (v.getId() == R.id.copydrop_suggest_lang_view) {
            // A language suggestion switches the source spinner; a spelling suggestion replaces
            // the source text and puts the cursor at its end. Both then reapply the language
            // selection, which runs the language-change runnable.
            if (suggestLangView.suggestType
                    == SuggestLangView.SuggestType.LANG) {
                Language newLang = suggestLangView.getLang();
                getSourceLangSpinner().setSelectedLang(newLang);
                applyLanguageSelection();
                Singleton.eventLogger.log(Event.T2T_LANG_SUGGEST_TAPPED, null, null);
            } else {
                getSourceLangTextView().setText(suggestLangView.getText());
                getSourceLangTextView().setSelection(suggestLangView.getText().length());
                applyLanguageSelection();
                Singleton.eventLogger.log(Event.T2T_SPELL_CORRECTION_TAPPED, null, null);
            }
            suggestLangView.setVisibility(INVISIBLE);
        } else if (R.id.copydrop_header_close_btn == v.getId()) {
            // The close, settings and logo buttons each send the same message before their own
            // action.
            OrientationLock.send(251);
            Singleton.eventLogger.log(Event.T2T_CLOSE_BUTTON, null, null);
        } else if (R.id.copydrop_header_settings_btn == v.getId()) {
            OrientationLock.send(251);
            Intent i = new Intent(getContext(), PrefsActivity.class);
            i.putExtra("key_start_on_copydrop", true);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            getContext().startActivity(i);
            Singleton.eventLogger.log(Event.T2T_OPEN_SETTINGS, null, null);
        } else if (R.id.copydrop_header_logo == v.getId()) {
            OrientationLock.send(251);
            openInMainApp();
            Singleton.eventLogger.log(Event.T2T_OPEN_APP_FROM_LOGO, null, null);
        } else if (R.id.copydrop_overflow_menu_button == v.getId()) {
            overflowMenu.show();
            Singleton.eventLogger.log(Event.T2T_OPEN_OVERFLOW, null, null);
        }
    }

    /**
     * Any showing overflow menu is dismissed whenever the view's size changes.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (overflowMenu.isShowing()) {
            overflowMenu.dismiss();
        }
    }

    /**
     * Switches to edit mode: the primary container becomes the editable single-line source in dark
     * grey, and the secondary becomes the target in the translated colour. Languages are re-read
     * from the spinners, an auto-detect target is replaced, and the language-change runnable runs.
     * With showAnimation the primary slides down by the gap between the containers and showInput
     * runs when the animation ends; otherwise showInput runs at once.
     */
    public final void resetInputState(boolean showAnimation, boolean maybeStartReveal) {
        startNewTranslationButton.setVisibility(GONE);
        suggestLangView.setVisibility(INVISIBLE);
        primaryContainer.clearText();
        // The secondary editor stays read-only and the primary is made editable.
        setPrimaryIsTarget(false);
        primaryEditText.setReadOnly(false);
        primaryEditText.configureSingleLine();

        primaryEditText.setTextColor(darkGreyColor);

        secondaryEditText.setTextColor(translatedTextColor);

        primaryContainer.getTransliterationText().setTextColor(darkGreyColor);
        primaryContainer.setTransliterationMultiline(false);

        secondaryContainer.getTransliterationText().setTextColor(translatedTextColor);
        secondaryContainer.setTransliterationMultiline(true);

        overflowMenuButton.setVisibility(GONE);

        // Edit mode wires the input field to the text watcher, focus and editor-action helpers,
        // each given this view.
        primaryEditText.addTextChangedListener(new InputTextWatcher(this));
        primaryEditText.setOnFocusChangeListener(new FocusListener(this));

        primaryEditText.setOnEditorActionListener(new EditorActionListener(this));

        // The spinners keep their places while the roles swap, so the primary spinner now gives
        // the source and the secondary the target.
        fromLang = primaryLangSpinner.getSelectedLanguage();
        toLang = secondaryLangSpinner.getSelectedLanguage();
        // An auto-detect target is replaced by the first concrete language from the fallbacks.
        if (toLang.isAutoDetect()) {
            toLang = MultiprocessProfile.getPreferredLanguage(getContext());
            if (toLang.isAutoDetect()) {
                toLang = MultiprocessProfile.getFallbackLanguage(getContext());
                if (toLang.isAutoDetect()) {
                    toLang = LanguageRegistry.getLookup(getContext()).getDefaultToLanguage();
                }
            }
        }
        secondaryLangSpinner.setSelectedLang(toLang);

        // A new handler is built with the primary spinner first, matching the new source side.
        spinnerHandler =
                new SpinnerHandler(this, getContext(), primaryLangSpinner, secondaryLangSpinner);
        primaryLangSpinner.setSpinnerHandler(spinnerHandler);
        secondaryLangSpinner.setSpinnerHandler(spinnerHandler);
        secondaryLangSpinner.setAutoDetectedText(toLang, false);
        notifyLanguageChanged();
        if (showAnimation) {
            float primaryYStart = ViewCompat.s(primaryContainer);
            float secondaryYStart = ViewCompat.s(secondaryContainer);
            // The primary container is moved down by this difference, e.g. primary at 100 and
            // secondary at 400 gives a shift of 300.
            float secondaryYDifference = secondaryYStart - primaryYStart;
            dividerLine.setVisibility(INVISIBLE);
            ViewCompat
                    .r(primaryContainer)
                    .c(secondaryYDifference)
                    .a(575L)
                    .a(new DecelerateInterpolator(1.6f))
                    .a(new AnimatorEndAction(this))
                    .b();
            ViewCompat.r(secondaryContainer).a(0.0f).a(300L).b();
        } else {
            showInput();
        }
        // The reveal is started only on request, and waits for layout or attachment if needed.
        if (maybeStartReveal) {
            startRevealAnimation();
        }
    }

    /**
     * Shows the text stored by setOriginalText in the source container and reveals the view.
     */
    public final void showOriginalText() {
        setVisibility(VISIBLE);
        getSourceTextContainer().setText(originalText, false);
        getSourceTextContainer().setTextToPlay(originalText);
        startRevealAnimation();
    }

    /**
     * The reveal is deferred when the view has no size yet, or when the check on this view fails,
     * by adding a listener for the layout or attach event; otherwise it runs from the centre.
     */
    final void startRevealAnimation() {
        final float viewMaxRadius;

        if (getWidth() == 0 && getHeight() == 0) {
            addOnLayoutChangeListener(new LayoutChangeAction(this));
        } else if (!ViewCompat.z(this)) {
            addOnAttachStateChangeListener(new AttachStateAction(this));
        } else {
            // The radius reaches the corners from the centre; a 1080 by 600 view uses halves 540
            // and 300, giving about 617.7. The integer division drops half a pixel on odd sizes.
            viewMaxRadius = (float) Math.hypot(
                    getWidth() / 2,
                    getHeight() / 2);

            circularRevealAnimator = CircularRevealAnimators
                    .createCircularReveal(this, getWidth() / 2, getHeight() / 2, 0.0f, viewMaxRadius);

            circularRevealAnimator.setDuration(325L).setInterpolator(new DecelerateInterpolator(1.4f));

            circularRevealAnimator.addListener(
                    CircularRevealAnimators.createRevealListener(this));
            // Added after the reveal listener, so both receive the animation's events.
            circularRevealAnimator.addListener(new RevealEndAction(this));
            circularRevealAnimator.start();
        }
    }

    public void setOriginalText(String text) {
        originalText = text;
    }

    /**
     * Always writes to the primary editor, i.e. the target in read mode.
     */
    public final void setTranslatedText(String text,
            Language detectedSourceLang, Language langUsed) {
        primaryEditText.setText(text);
        primaryContainer.setTextToPlay(text, langUsed);
        // The detected language is only recorded and shown on the secondary spinner when the
        // source is set to auto-detect.
        if (detectedSourceLang != null && fromLang.isAutoDetect()) {
            autoDetectedLang = detectedSourceLang;
            secondaryLangSpinner.setAutoDetectedText(detectedSourceLang, true);
            secondaryContainer.replayText();
        }
    }

    /**
     * Both containers are removed, then one is inserted at child index 1 and the other appended at
     * the end, so whatever child sits at index 0 stays first; an unknown order leaves both
     * removed.
     */
    private final void setViewOrder(int order) {
        removeView(primaryContainer);
        removeView(secondaryContainer);
        if (order == ViewOrder.PRIMARY_TOP) {
            addView(primaryContainer, 1);
            addView(secondaryContainer);
        } else if (order == ViewOrder.SECONDARY_TOP) {
            addView(secondaryContainer, 1);
            addView(primaryContainer);
        }
        invalidate();
    }

    /**
     * Tells the source editor which language to expect, then runs the host's runnable, which must
     * have been set.
     */
    private final void notifyLanguageChanged() {
        getSourceLangTextView().setExpectedTextLanguage(getFromLang());
        languageChangeRunnable.run();
    }

    /**
     * Called directly or at the end of the slide animation; puts the input container on top, shows
     * the divider and focuses the input.
     */
    final void showInput() {
        secondaryContainer.clearText();
        setViewOrder(ViewOrder.PRIMARY_TOP);
        dividerLine.setVisibility(VISIBLE);
        primaryEditText.requestFocus();
    }

    /**
     * In edit mode a touch outside the input's on-screen rectangle clears its focus; the event is
     * still passed on unchanged.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!primaryIsTarget) {
            Rect visibleRect = new Rect();
            primaryEditText.getGlobalVisibleRect(visibleRect);
            if (!visibleRect.contains(((int) ev.getRawX()), (int) ev.getRawY())) {
                primaryEditText.clearFocus();
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Reads the spinners' new choices and updates fromLang and toLang from them. Choosing the same
     * language on both sides, while the source is not auto-detect, swaps the previous pair
     * instead: from en to fr, picking fr as the source gives from fr to en.
     */
    final void applyLanguageSelection() {
        Language spinner1Lang = getSourceLangSpinner().getSelectedLanguage();
        Language spinner2Lang = getTargetLangSpinner().getSelectedLanguage();

        if (spinner1Lang.equals(spinner2Lang) && !fromLang.isAutoDetect()) {
            Language temp = fromLang;
            fromLang = toLang;
            toLang = temp;
            getSourceLangSpinner().setSelectedLang(fromLang);
            getTargetLangSpinner().setSelectedLang(toLang);
        } else {
            // Only read mode saves the choice to preferences.
            if (primaryIsTarget) {
                // A changed target is saved as the primary language; otherwise the source is
                // saved, under a key that depends on Build2.isSupported.
                boolean newLangIsPrim = !spinner2Lang.equals(toLang);
                if (newLangIsPrim) {
                    MultiprocessProfile.putString(getContext(), "pref_primary_language",
                            spinner2Lang.getShortName());
                    Toaster.show(R.string.copydrop_toast_changed_primary_lang, 1);
                } else {
                    if (Build2.isSupported(getContext())) {
                        MultiprocessProfile.putString(getContext(),
                                "t2t_translate_from_lang",
                                spinner1Lang.getShortName());
                    } else {
                        MultiprocessProfile.putString(getContext(), "pref_translation_language",
                                spinner1Lang.getShortName());
                    }
                }
            }
            fromLang = spinner1Lang;
            toLang = spinner2Lang;
        }
        notifyLanguageChanged();
    }

    public void setOnAnimateInCompleteListener(AnimateInCompleteListener listener) {
        this.animateInCompleteListener = listener;
    }

    /**
     * When isTruncated is set, the text is cut at its last ellipsis; "Hello wor…" becomes "Hello
     * wor". An ellipsis at index 0 is kept, since the cut needs an index above zero.
     */
    private final void copyTranslation() {
        String txtToCopy = getTargetTextContainer().getText();
        final char EPSIS = '…';
        if (isTruncated) {
            int epsisIndex = txtToCopy.lastIndexOf(EPSIS);
            if (epsisIndex > 0) {
                txtToCopy = txtToCopy.substring(0, epsisIndex);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("output", txtToCopy);
        OrientationLock.send(253, bundle);
    }

    /**
     * Passes the languages chosen on the spinners and the current source text to the main
     * translate screen.
     */
    private final void openInMainApp() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("from", getSourceLangSpinner().getSelectedLanguage());
        bundle.putSerializable("to", getTargetLangSpinner().getSelectedLanguage());
        bundle.putString("input", getTextToTranslate());
        bundle.putString("log", "source=t2t_ma");
        Intent intent = new Intent(getContext(), TranslateActivity.class).putExtras(bundle);
        getContext().startActivity(intent);
    }

    /**
     * The menu is dismissed first; each item is identified by the string resource id the adapter
     * returns for it.
     */
    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        overflowMenu.dismiss();
        int itemTextId = (Integer) overflowMenuAdapter.getItem(position);
        if (itemTextId == R.string.label_copy) {
            copyTranslation();
            Singleton.eventLogger.log(Event.T2T_COPY_FROM_OVERFLOW, null, null);
        } else if (itemTextId == R.string.label_copydrop_overflow_open_in_main_app) {
            openInMainApp();
            Singleton.eventLogger.log(Event.T2T_OPEN_APP_FROM_OVERFLOW, null, null);
        }
    }

    @Override
    public void onDismiss() {
    }

    /**
     * Only the source container's transliteration is made single-line here.
     */
    public void setTextFieldsHorizontal() {
        primaryEditText.configureSingleLine();
        secondaryEditText.configureSingleLine();
        getSourceTextContainer().setTransliterationMultiline(false);
    }

    /**
     * An empty source clears everything. Otherwise the clear button shows only in edit mode, and
     * the copy button only in edit mode with target text present.
     */
    public final void updateButtonVisibility() {
        if (TextUtils.isEmpty(getTextToTranslate())) {
            clearTexts();
        } else {
            primaryContainer.replayText();
            secondaryContainer.replayText();
            boolean shouldShowClearTextBtn = !primaryIsTarget
                    && !TextUtils.isEmpty(getTextToTranslate());
            clearTextButton.setVisibility(shouldShowClearTextBtn ? VISIBLE : GONE);

            boolean shouldShowCopyBtn = !primaryIsTarget
                    && !TextUtils.isEmpty(getTargetText().getText());
            copyTextButton.setVisibility(shouldShowCopyBtn ? VISIBLE : GONE);
            isTruncated = false;
        }
    }

    public TextView getTargetText() {
        return getTargetLangTextView();
    }

    public String getTextToTranslate() {
        return getSourceTextContainer().getText();
    }

    public Language getFromLang() {
        return fromLang;
    }

    public Language getToLang() {
        return toLang;
    }

    /**
     * The parameter tells read mode from edit mode.
     */
    public String getSourceParam() {
        return primaryIsTarget ? "source=t2t_rd" : "source=t2t_ed";
    }

    public void setNewLanguageRunnable(Runnable languageChangeRunnable) {
        this.languageChangeRunnable = languageChangeRunnable;
    }

    public void setNewTextRunnable(Runnable newTextRunnable) {
        this.newTextRunnable = newTextRunnable;
    }

    /**
     * A null result clears all text. Section 0 becomes the target text, section 3 the source
     * transliteration, section 1 the target transliteration, and section 4 is read as HTML
     * spelling corrections.
     */
    public final void showTranslation(TranslationResult result) {
        translateResult = result;
        if (translateResult == null) {
            clearTexts();
        } else {
            getTargetTextContainer().setText(result.getSection(0), !primaryIsTarget);
            getSourceTextContainer().setTransliterationText(result.getSection(3));
            getTargetTextContainer().setTransliterationText(result.getSection(1));

            String spellcorrHtml = result.getSection(4);
            // The language id is looked up with the current source's short name and resolved to a
            // source language only when non-empty.
            String langId = result.getLanguageId(fromLang.getShortName());
            Language language =  TextUtils.isEmpty(langId) ?
                    null : LanguageRegistry.getLookup(getContext()).getFromLanguage(langId);
            if (!TextUtils.isEmpty(spellcorrHtml)) {
                Singleton.eventLogger.log(Event.T2T_SPELL_CORRECTION_SHOWN, null, null);
                // When a correction is shown and the source is auto-detect, the detected language
                // is also written onto the source spinner.
                if (fromLang.isAutoDetect() && language != null) {
                    getSourceLangSpinner().setAutoDetectedText(language, true);
                    getSourceTextContainer().replayText();
                }
                // Tags are stripped and whitespace trimmed; if nothing is left, no suggestion is
                // shown.
                String spellcorrText = Html.fromHtml(spellcorrHtml).toString().trim();
                if (TextUtils.isEmpty(spellcorrText)) {
                    suggestLangView.setVisibility(INVISIBLE);
                } else {
                    suggestLangView.suggestType = SuggestLangView.SuggestType.SPELLCHECK;
                    suggestLangView.labelText.setText(R.string.label_did_you_mean_single_line);
                    suggestLangView.suggestionText.setText(spellcorrText);
                    suggestLangView.setVisibility(VISIBLE);
                }
            } else if (!TextUtils.isEmpty(langId)) {
                // Without a correction, auto-detect only labels the source spinner; a fixed source
                // instead offers the detected language as a tappable suggestion, and only that
                // branch logs the event.
                boolean logLangSuggestTranslated = false;
                if (fromLang.isAutoDetect()) {
                    if (language != null) {
                        getSourceLangSpinner().setAutoDetectedText(language, true);
                        getSourceTextContainer().replayText();
                    }
                    suggestLangView.setVisibility(INVISIBLE);
                } else {
                    // An id that resolves to no language hides the suggestion, but the event is
                    // still logged.
                    if (language == null) {
                        suggestLangView.setVisibility(INVISIBLE);
                    } else {
                        suggestLangView.suggestType = SuggestLangView.SuggestType.LANG;
                        suggestLangView.language = language;
                        suggestLangView.labelText.setText(R.string.label_translate_from_single_line);
                        suggestLangView.suggestionText.setText(language.getLongName().toUpperCase());
                        suggestLangView.setVisibility(VISIBLE);
                    }
                    logLangSuggestTranslated = true;
                }
                if (logLangSuggestTranslated) {
                    Singleton.eventLogger.log(Event.LANGID_SHOWN_ON_T2T, null, null);
                }
            } else {
                suggestLangView.setVisibility(INVISIBLE);
            }
        }
    }
}
