package com.google.android.apps.translatf.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.handwriting.base.LanguageSpecs;
import com.google.android.libraries.handwriting.base.Util;
import com.google.android.libraries.handwriting.gui.GestureRecognizer$Gesture;
import com.google.android.libraries.handwriting.gui.HandwritingOverlay;
import com.google.android.libraries.handwriting.gui.RecognizerController;
import com.google.android.libraries.translate.languages.Language;
import com.google.cache.proto.CacheRecord;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * The handwriting keyboard of the main screen, in the floating input card under the input; the
 * handwriting switch at the input opens and closes it. Strokes drawn on its overlay are read by the
 * on-device recognizer of the source language: the best candidate goes into the input as composing
 * text through inputConnection, the others are shown above the pad to be chosen, and the pad
 * previews the best one. Its keys are backspace (repeating while held), space and go, which
 * translates. When the language's model files are missing it offers to download them from the
 * model server, whose address is the setting {@value #KEY_SERVER_URL} (by default
 * {@value #DEFAULT_SERVER_URL}).
 */
public class HandwritingInputView extends LinearLayout implements View.OnClickListener, View.OnTouchListener,
		SpinnerHandler {
	public static final String KEY_SERVER_URL = "key_handwriting_server_url";
	/**
	 * Used while the setting is unset. loadModel appends "/handwriting/" to whichever address
	 * applies.
	 */
	static final String DEFAULT_SERVER_URL = "http://localhost:8093";

	public HandwritingInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.view_handwriting_input, this);
		previewText = (TextView) findViewById(R.id.handwriting_preview);
		placeholderView = findViewById(R.id.handwriting_placeholder);
		messageText = (TextView) findViewById(R.id.handwriting_message);
		repeatKey = findViewById(R.id.handwriting_backspace);
		// The connection and recognizer must exist before the UI handler, which is built on both.
		inputConnection = new HandwritingInputConnection(this, this);
		recognizer = new RecognizerController(context, new RecognizerErrorListener(this));
		inputController = new HandwritingUiHandler(this, (HandwritingOverlay) findViewById(R.id.handwriting_overlay),
				recognizer, inputConnection);
		inputController.candidateBar = (ViewGroup) findViewById(R.id.handwriting_candidates);
		// onTouch consumes every touch, so touches never reach this click listener. It still
		// serves performClick calls.
		repeatKey.setOnClickListener(this);
		repeatKey.setOnTouchListener(this);
		findViewById(R.id.handwriting_space).setOnClickListener(this);
		findViewById(R.id.handwriting_go).setOnClickListener(this);
	}

	EditText editText;
	CompoundButton toggle;
	LangSpinner sourceSpinner;
	FloatingInputCard card;
	final HandwritingInputConnection inputConnection;
	final RecognizerController recognizer;
	final HandwritingUiHandler inputController;
	final TextView previewText;
	final View placeholderView;
	final TextView messageText;
	final View repeatKey;
	final Handler repeatHandler = new Handler(Looper.getMainLooper());
	final HandwritingRepeatRunnable repeatRunnable = new HandwritingRepeatRunnable(this);
	boolean showPreview = true;
	/** True from opening until the first point is drawn. */
	boolean firstStroke;

	/**
	 * Joins the keyboard to the input that it writes to, the switch that opens it, the picker of
	 * the source language and the card that holds it.
	 */
	public void attach(EditText input, CompoundButton handwritingSwitch, LangSpinner languagePicker,
			FloatingInputCard inputCard) {
		// Until this runs, editText, toggle, sourceSpinner and card are null, so the switch, keys
		// and updateInputState must not be used before it.
		editText = input;
		toggle = handwritingSwitch;
		sourceSpinner = languagePicker;
		card = inputCard;
		toggle.setOnCheckedChangeListener(new HandwritingCheckListener(this));
		sourceSpinner.setSpinnerHandler(this);
		editText.addTextChangedListener(new HandwritingInputTextWatcher(this));
	}

	/**
	 * With the switch on, the card opens instead of the soft keyboard and the source language's
	 * model is looked up; with it off, the text being composed is committed and the card closes.
	 */
	void applyToggleState() {
		if (toggle.isChecked()) {
			// This stops focus from bringing the soft keyboard back, and the next line hides one
			// already shown.
			editText.setShowSoftInputOnFocus(false);
			((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(editText.getWindowToken(), 0);
			// The first-stroke flag and the message are reset before the card opens, so a previous
			// session's state does not show.
			firstStroke = true;
			showMessage("");
			updateInputState(true);
			card.show();
			// The model is looked up for the language selected at opening. A later pick goes
			// through onLanguageSelected.
			loadModel(sourceSpinner.getSelectedLanguage().getShortName());
		} else {
			inputController.applyGesture(GestureRecognizer$Gesture.GEST_NEW_WORD);
			editText.setShowSoftInputOnFocus(true);
			card.hide();
		}
	}

	/** A source language picked while the keyboard is open: its model is looked up. */
	@Override
	public void onLanguageSelected(LangSpinner spinner, Language language) {
		// A pick while the keyboard is closed does nothing here. Its model is looked up on the
		// next opening.
		if (toggle.isChecked()) {
			showMessage("");
			loadModel(language.getShortName());
		}
	}

	/** Drops the text that is being composed from the input. */
	void clearInput() {
		// The composing text is emptied before finishing. Finishing alone would keep it in the
		// input.
		inputConnection.setComposingText("", 1);
		inputConnection.finishComposingText();
	}

	int getCursorSelectionStart() {
		return editText.getSelectionStart();
	}

	/** The keys: backspace, space and go (which commits the text and translates). */
	@Override
	public void onClick(View view) {
		if (view == repeatKey) {
			inputController.applyGesture(GestureRecognizer$Gesture.GEST_BACKSPACE);
		} else if (view.getId() == R.id.handwriting_space) {
			inputController.applyGesture(GestureRecognizer$Gesture.GEST_SPACE);
		} else if (view.getId() == R.id.handwriting_go) {
			// The composing word is committed first, so the go action sees the whole text.
			inputController.applyGesture(GestureRecognizer$Gesture.GEST_NEW_WORD);
			editText.onEditorAction(EditorInfo.IME_ACTION_GO);
		}
	}

	/** Backspace acts when pressed and, held for 400 ms, repeats until it is let go. */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			onClick(repeatKey);
			// The first deletion happens at once. Repeats start only after the 400 ms delay.
			repeatHandler.postDelayed(repeatRunnable, 400);
		} else if (event.getActionMasked() == MotionEvent.ACTION_UP
				|| event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
			// Cancel stops the repeat too, so a touch taken over by a parent does not keep
			// deleting.
			repeatHandler.removeCallbacks(repeatRunnable);
		}
		// Consuming the down is what brings the later UP and CANCEL events here.
		return true;
	}

	/** Shows the message over the pad; an empty one hides it. */
	void showMessage(String message) {
		messageText.setText(message);
		// TextUtils.isEmpty treats null like the empty string, so both hide the message.
		messageText.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
	}

	/**
	 * The go key works while the input has text. With reset, the composing state starts afresh at
	 * the input's selection and the UI handler is told so.
	 */
	void updateInputState(boolean reset) {
		findViewById(R.id.handwriting_go).setEnabled(editText.length() > 0);
		if (reset) {
			inputConnection.state.selectionStart = editText.getSelectionStart();
			inputConnection.state.selectionEnd = editText.getSelectionEnd();
			// -1 in both fields means there is no composing region.
			inputConnection.state.composingStart = -1;
			inputConnection.state.composingEnd = -1;
			// Sent only after all four fields are set, so listeners see a consistent state.
			inputConnection.notifySelectionChanged();
		}
	}

	/**
	 * Fetches the specs from the model server off the main thread; then the recognizer gets the
	 * language's spec, and the files of it that are missing are offered for download with their
	 * size, which the server gives.
	 */
	private void loadModel(final String language) {
		// The setting is read on every lookup, so a changed server applies from the next one.
		// Specs come from <server>/handwriting/specs and each file from
		// <server>/handwriting/<name>.
		final String server = PreferenceManager.getDefaultSharedPreferences(getContext())
				.getString(KEY_SERVER_URL, DEFAULT_SERVER_URL) + "/handwriting/";
		// The context is taken on the main thread for use inside the task.
		final Context context = getContext();
		new AsyncTask<Void, Void, Long>() {
			// These are written in doInBackground and read in onPostExecute, which AsyncTask runs
			// after it.
			CacheRecord spec;
			final ArrayList<String> uris = new ArrayList<String>();

			@Override
			protected Long doInBackground(Void... params) {
				try (InputStream in = new URL(server + "specs").openStream()) {
					spec = LanguageSpecs.findSpecForLanguage(LanguageSpecs.readSpecs(in), language);
					if (spec == null) {
						// 0 rather than null marks an unknown language, which onPostExecute
						// reports as unavailable instead of as a server error.
						return 0L;
					}
					ArrayList names = LanguageSpecs.collectPaths(spec);
					String[] fileNames = new String[names.size()];
					int[] fileSizes = new int[names.size()];
					for (int i = 0; i < fileNames.length; i++) {
						fileNames[i] = (String) names.get(i);
						// Files that are already valid on the device are skipped. Their size stays
						// 0 and they are not offered.
						if (!Util.isFileValid(context, fileNames[i], Util.getFilePath(context, fileNames[i]))) {
							uris.add(server + fileNames[i]);
							HttpURLConnection head = (HttpURLConnection) new URL(server + fileNames[i]).openConnection();
							head.setRequestMethod("HEAD");
							// getContentLength gives -1 when the server sends no length.
							fileSizes[i] = head.getContentLength();
							head.disconnect();
						}
					}
					return LanguageSpecs.sumMissingSizes(context, names, fileNames, fileSizes);
				} catch (IOException e) {
					// Any I/O failure, including one on a HEAD request, is reported as a server
					// error. A partly filled uris list is then not used.
					return null;
				}
			}

			@Override
			protected void onPostExecute(Long size) {
				// Null size is checked before spec, because spec may already be set when a later
				// request failed.
				if (size == null) {
					showMessage(context.getString(R.string.msg_handwriting_server_error));
				} else if (spec == null) {
					showMessage(context.getString(R.string.msg_handwriting_unavailable));
				} else {
					// The recognizer gets the spec even if the user later declines the download.
					recognizer.setSpec(spec);
					if (!uris.isEmpty()) {
						// The name shown is that of the language selected now, which may differ
						// from the one looked up. Overlapping lookups each finish on their own,
						// and the last one sets the spec.
						new AlertDialog.Builder(context)
								.setMessage(context.getString(R.string.msg_handwriting_download,
										sourceSpinner.getSelectedLanguage().getLongName(),
										Formatter.formatShortFileSize(context, size)))
								.setPositiveButton(R.string.label_handwriting_download, new DownloadClickListener(HandwritingInputView.this, uris))
								.setNegativeButton(android.R.string.cancel, null)
								.show();
					}
				}
			}
		}.execute();
	}
}
