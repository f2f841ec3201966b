/*
 * Edit text for the copy-drop screen that switches between editable and read-only. It keeps a
 * background drawable loaded at inflation and holds the scroll state that
 * CopyDropTextContainerView uses to keep the end of long text in view.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.util.Build2;

public class CopyDropEditText extends EditText {

	private Drawable background;
	/**
	 * Last horizontal scroll amount applied, in pixels; a new end-of-text scroll happens only when
	 * the amount changes.
	 */
	float scrollOffset;
	/**
	 * Extra pixels added on top of each end-of-text scroll.
	 */
	final int scrollExtra = getResources().getDimensionPixelOffset(
			R.dimen.copydrop_edit_text_scroll_extra);

	public CopyDropEditText(Context context) {
		super(context);
	}

	public CopyDropEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CopyDropEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CopyDropEditText(Context context, AttributeSet attrs, int defStyle,
			int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Lollipop and later use the theme-taking getDrawable with no theme; older versions only
		// have the one-argument form.
		if (Build2.lollipopOrLater) {
			background = getResources().getDrawable(
					R.drawable.bg_copydrop_edit_text, null);
		} else {
			background = getResources().getDrawable(
					R.drawable.bg_copydrop_edit_text);
		}
	}

	public void setReadOnly(boolean readOnly) {
		setFocusable(!readOnly);
		setFocusableInTouchMode(!readOnly);
		setClickable(!readOnly);
		setLongClickable(!readOnly);
		setCursorVisible(!readOnly);
		setActivated(!readOnly);

		// The stored background is applied in both modes. Horizontal padding is then forced to
		// zero, while the current top and bottom padding are kept.
		setBackground(background);
		setPadding(0, getPaddingTop(), 0, getPaddingBottom());
	}

	@Override
	public void onInitializeAccessibilityNodeInfo(
			AccessibilityNodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(info);
		// Reported as focusable even when read-only, so accessibility services can still reach the
		// text.
		info.setFocusable(true);
	}

	public void setExpectedTextLanguage(Language lang) {
		Build2.setTextLanguage(this, lang);
	}

	public final void applySingleLineMode() {
		setMaxLines(1);
		setSingleLine(true);
		setScrollbarFadingEnabled(true);
		setVerticalScrollBarEnabled(false);
		setHorizontalScrollBarEnabled(true);
		setHorizontallyScrolling(true);
	}
}
