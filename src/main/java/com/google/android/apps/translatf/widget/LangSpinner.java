package com.google.android.apps.translatf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.languages.LanguageRegistry;

import java.util.List;
import java.util.Locale;

/**
 * A language picker: shows the selected language and, when tapped, a list of the languages to
 * choose from.
 */
public class LangSpinner extends TextView implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    BaseAdapter adapter;
    final ListPopupWindow popup;
    private List<Language> languages;
    private Language selectedLanguage;

    public LangSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener(this);
        setOnClickListener(this);
        setIsTarget(false);
    }

    /** A target picker leaves out auto-detect. */
    public void setIsTarget(boolean isTarget) {
        languages = LanguageRegistry.getInstance().getLanguages(getContext(), Locale.getDefault())
                .getLanguages(!isTarget);
        adapter = new ArrayAdapter<Language>(getContext(), android.R.layout.simple_list_item_1, languages);
        popup.setAdapter(adapter);
    }

    public Language getSelectedLanguage() {
        return selectedLanguage;
    }

    public void setSelectedLang(Language language) {
        selectedLanguage = language;
        setText(language.getLongName());
    }

    /** Shows the language that was detected for auto-detect, or the selection again. */
    public void setAutoDetectedText(Language detected, boolean show) {
        setText(show ? getContext().getString(R.string.label_detected_language, detected.getLongName())
                : selectedLanguage.getLongName());
    }

    @Override
    public void onClick(View view) {
        popup.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        setSelectedLang(languages.get(position));
        popup.dismiss();
    }
}
