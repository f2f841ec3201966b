/*
 * onCreate reads up to MAX_ENTRIES saved entries from the phrasebook database and lists them, each
 * row showing the input text above the first part of the stored result. A tap takes the entry at
 * the same position, turns its two language short names into languages through the language
 * registry, and opens the main screen with them and the input. This screen then closes.
 */
package com.google.android.apps.translatf.inputs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.translatf.R;
import com.google.android.apps.translatf.TranslateActivity;
import com.google.android.libraries.translate.core.Entry;
import com.google.android.libraries.translate.core.TranslationResult;
import com.google.android.libraries.translate.db.PhrasebookDatabase;
import com.google.android.libraries.translate.languages.LanguageLookup;
import com.google.android.libraries.translate.languages.LanguageRegistry;

import java.util.List;

/**
 * The saved translations, newest first; a tap shows that translation on the main screen.
 */
public class PhrasebookActivity extends Activity implements AdapterView.OnItemClickListener {

    private static final int MAX_ENTRIES = 1000;

    private List<Entry> entries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Queried once, on the main thread, when the screen is created; the list is not refreshed
        // while the screen stays open.
        entries = new PhrasebookDatabase().open(this).query(MAX_ENTRIES, "");
        ListView list = (ListView) findViewById(android.R.id.list);
        // With no entries the list is hidden and the empty view shows the phrasebook-empty message
        // instead.
        list.setEmptyView(findViewById(android.R.id.empty));
        ((TextView) findViewById(android.R.id.empty)).setText(R.string.msg_phrasebook_empty);
        list.setAdapter(new ArrayAdapter<Entry>(this, android.R.layout.simple_list_item_2, android.R.id.text1, entries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base adapter first fills text1 from the entry's string form; both lines are
                // then set again so that the row shows the input and its translation.
                View view = super.getView(position, convertView, parent);
                Entry entry = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(entry.getInputText());
                ((TextView) view.findViewById(android.R.id.text2)).setText(new TranslationResult(entry).getPart(0));
                return view;
            }
        });
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Entry entry = entries.get(position);
        LanguageLookup lookup = LanguageRegistry.getInstance(this);
        // CLEAR_TOP brings an existing main screen to the front and drops the screens above it,
        // instead of stacking a new one; finish then closes this list.
        startActivity(new Intent(this, TranslateActivity.class)
                .putExtra("from", lookup.fromShortName(entry.getFromLanguageShortName()))
                .putExtra("to", lookup.fromShortName(entry.getToLanguageShortName()))
                .putExtra("input", entry.getInputText())
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
