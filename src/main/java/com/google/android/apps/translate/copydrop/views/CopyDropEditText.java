/*
 * Edit text for copy-drop that switches between editable and read-only, and can be limited to one
 * line that scrolls sideways. It keeps an extra pixel margin and the last offset used when
 * CopyDropTextContainerView scrolls long text to its end. The background drawable is loaded once
 * in onFinishInflate and reapplied by setReadOnly.
 */
package com.google.android.apps.translate.copydrop.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.util.Build2;

public class CopyDropEditText extends EditText {
    /**
     * Last scroll offset applied by CopyDropTextContainerView.setText; when the same offset comes
     * again, the scroll is skipped.
     */
    float lastScrollOffset;
    private Drawable background;
    /**
     * Extra pixels scrolled past the overflow, read from the same dimension in every constructor.
     */
    final int scrollExtra;

    public CopyDropEditText(Context context) {
        super(context);
        scrollExtra = getResources()
            .getDimensionPixelOffset(R.dimen.copydrop_edit_text_scroll_extra);
    }

    public CopyDropEditText(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        scrollExtra = getResources()
            .getDimensionPixelOffset(R.dimen.copydrop_edit_text_scroll_extra);
    }

    public CopyDropEditText(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        scrollExtra = getResources()
            .getDimensionPixelOffset(R.dimen.copydrop_edit_text_scroll_extra);
    }

    public CopyDropEditText(Context context, AttributeSet attributeset, int i,
            int j) {
        super(context, attributeset, i, j);
        scrollExtra = getResources()
            .getDimensionPixelOffset(R.dimen.copydrop_edit_text_scroll_extra);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The getDrawable overload that takes a theme exists from Lollipop; older releases use the
        // one-argument form.
        if (Build2.atLeastLollipop) {
            background = getResources().getDrawable(
                    R.drawable.bg_copydrop_edit_text, null);
        } else {
            background = getResources().getDrawable(
                    R.drawable.bg_copydrop_edit_text);
        }
    }

    public void setReadOnly(boolean flag) {
        boolean flag1;
        // Passing true turns focus, clicks, long clicks, the cursor and the activated state off;
        // passing false turns them all on.
        flag1 = !flag;
        setFocusable(flag1);
        setFocusableInTouchMode(flag1);
        setClickable(flag1);
        setLongClickable(flag1);
        setCursorVisible(flag1);
        setActivated(flag1);
        setBackground(background);

        // Padding is set after setBackground, because setting a background can replace the padding
        // with the drawable's own; left and right become 0 while top and bottom are kept.
        setPadding(0, getPaddingTop(), 0, getPaddingBottom());
        return;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilitynodeinfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilitynodeinfo);
        // The node stays focusable for accessibility services even when setReadOnly has turned
        // normal focus off.
        accessibilitynodeinfo.setFocusable(true);
    }

    public void setExpectedTextLanguage(Language language) {
        Build2.setTextLanguage(this, language);
    }

    /**
     * Limits the field to one line that scrolls sideways, with a fading horizontal scrollbar
     * instead of wrapping.
     */
    public final void configureSingleLine() {
        setMaxLines(1);
        setSingleLine(true);
        setScrollbarFadingEnabled(true);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(true);
        setHorizontallyScrolling(true);
    }
}
