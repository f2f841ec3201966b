package com.google.android.apps.translatf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The button of one language of voice input, whose changes a VoiceLangButtonListener is told of.
 */
public class VoiceLangButton extends Button {
	/**
	 * Inflated from layout XML; the attributes go to Button unchanged.
	 */
	public VoiceLangButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
