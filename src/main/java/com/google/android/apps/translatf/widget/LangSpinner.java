/*
 * Each picker keeps its list of languages, the selection, and a popup whose adapter draws the rows
 * from a cache of offline package states keyed by language code. Tapping the picker logs an
 * optional event, opens the popup and starts a loader. updateOfflineStatus turns package lists
 * into cache entries. Picking a row updates the selection and text, closes the popup, and then
 * tells the handler. The cache is static, so an entry written for one picker is also seen by every
 * other.
 */
package com.google.android.apps.translatf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.LanguageRegistry;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.ProfileManagerV3;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A language picker: shows the selected language and, when tapped, a list of the languages to
 * choose from, where the languages with a downloaded offline package are marked.
 */
public class LangSpinner extends TextView implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /** The offline package state of each language, by language code, shared by all pickers. */
    static final Map<String, LangSpinnerPackageEntry> offlineStatusCache =
            new ConcurrentHashMap<String, LangSpinnerPackageEntry>();

    /**
     * setIsTarget replaces this adapter and hands the new one to the popup.
     */
    BaseAdapter adapter;
    final ListPopupWindow popup;
    final OfflinePackageManager offlineManager = Singleton.offlineManager.get();
    private List<Language> languages;
    private Language selectedLanguage;
    private SpinnerHandler spinnerHandler;
    private Event clickEvent;
    private boolean upperCase;

    public LangSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener(this);
        setOnClickListener(this);
        // Pickers start as source pickers, with auto-detect listed, until setIsTarget(true) is
        // called.
        setIsTarget(false);
    }

    /** A target picker leaves out auto-detect. */
    public void setIsTarget(boolean isTarget) {
        // The list is read again each time this is called, for the default locale.
        languages = LanguageRegistry.getInstance().getLanguages(getContext(), Locale.getDefault())
                .getLanguages(!isTarget);
        adapter = new ArrayAdapter<Language>(getContext(), android.R.layout.simple_list_item_1, languages) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                Language language = getItem(position);
                // A row is marked as downloaded only if its cache entry exists and has the
                // post-processed downloaded status. With no entry or any other status, the row
                // shows the plain long name.
                LangSpinnerPackageEntry entry = offlineStatusCache.get(language.getShortName());
                boolean downloaded = entry != null && entry.status == OfflinePackage.Status.DOWNLOADED_POST_PROCESSED;
                view.setText(downloaded ? getContext().getString(R.string.label_downloaded_language,
                        language.getLongName()) : language.getLongName());
                return view;
            }
        };
        popup.setAdapter(adapter);
    }

    public Language getSelectedLanguage() {
        return selectedLanguage;
    }

    public void setSelectedLang(Language language) {
        selectedLanguage = language;
        // The upper-case flag is read only here, so setIsUpperCase must come before this call to
        // change the shown text.
        setText(upperCase ? language.getLongName().toUpperCase() : language.getLongName());
    }

    /** The handler is told of each language that the user picks. */
    public void setSpinnerHandler(SpinnerHandler spinnerHandler) {
        this.spinnerHandler = spinnerHandler;
    }

    /** The event logged when the picker opens. */
    public void setClickEvent(Event clickEvent) {
        this.clickEvent = clickEvent;
    }

    public void setIsUpperCase(boolean upperCase) {
        this.upperCase = upperCase;
    }

    /** Shows the language that was detected for auto-detect, or the selection again. */
    public void setAutoDetectedText(Language detected, boolean show) {
        // With show false the text comes from the selection, which must then have been set.
        setText(show ? getContext().getString(R.string.label_detected_language, detected.getLongName())
                : selectedLanguage.getLongName());
    }

    /** Takes up the offline state of the listed languages from the packages, off the main thread. */
    void updateOfflineStatus(List<OfflinePackage> packages) {
        for (Language language : languages) {
            String code = language.getShortName();
            OfflinePackage found = null;
            for (OfflinePackage pack : packages) {
                // Only the package pairing the code with "en" counts, and packages in the
                // AVAILABLE state are skipped. The first match is kept unless a later installed
                // match replaces it. For example, if an uninstalled match comes before an
                // installed one, the installed one wins; if both are installed, the last one wins.
                if (pack.id.equals(ProfileManagerV3.makeLangPair(code, "en"))
                        && pack.status != OfflinePackage.Status.AVAILABLE && (found == null || pack.isInstalled())) {
                    found = pack;
                }
            }
            LangSpinnerPackageEntry entry = new LangSpinnerPackageEntry(this);
            // A language with no package has its entry and code posted to the UI thread, rather
            // than being written to the cache here.
            if (found == null) {
                post(new LangSpinnerCacheRunnable(this, entry, code));
            } else {
                entry.offlinePackage = found;
                entry.status = found.status;
                entry.ready = true;
                // The map is concurrent because this runs off the main thread while the rows read
                // it.
                offlineStatusCache.put(code, entry);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (clickEvent != null) {
            Singleton.logger.logEvent(clickEvent, null, null);
        }
        // The popup opens before the loader starts, so rows drawn at once reflect the cache as it
        // stood before this tap.
        popup.show();
        new OfflineStatusLoader(this).start();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the same list the adapter was given. The selection is set before
        // the handler runs, so a handler that reads getSelectedLanguage sees the new pick.
        setSelectedLang(languages.get(position));
        popup.dismiss();
        if (spinnerHandler != null) {
            spinnerHandler.onLanguageSelected(this, languages.get(position));
        }
    }
}
