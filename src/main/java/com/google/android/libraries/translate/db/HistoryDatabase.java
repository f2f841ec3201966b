package com.google.android.libraries.translate.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.libraries.translate.core.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * The translations that were shown, newest first, in a table of the app's SQLite database.
 */
public class HistoryDatabase {

    private static final HistoryDatabase INSTANCE = new HistoryDatabase("history");

    /** The app's database, which all tables share. */
    private static SQLiteDatabase database;

    private final String table;

    protected HistoryDatabase(String table) {
        this.table = table;
    }

    public static HistoryDatabase getInstance() {
        return INSTANCE;
    }

    /** Opens the app's database on first use and gives back this. */
    public HistoryDatabase open(Context context) {
        synchronized (HistoryDatabase.class) {
            if (database == null || !database.isOpen()
                    || !database.getPath().equals(context.getDatabasePath(Helper.NAME).getPath())) {
                database = new Helper(context.getApplicationContext()).getWritableDatabase();
            }
        }
        return this;
    }

    /** Up to limit entries whose input starts with text, newest first. */
    public List<Entry> query(int limit, String text) {
        String pattern = text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%";
        List<Entry> entries = new ArrayList<Entry>();
        Cursor cursor = database.query(table, new String[] {"from_lang", "to_lang", "input", "output"},
                "input LIKE ? ESCAPE '\\'", new String[] {pattern}, null, null, "time DESC",
                String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                entries.add(new Entry(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3)));
            }
        } finally {
            cursor.close();
        }
        return entries;
    }

    /** The stored entry with the languages and input of entry, or null. */
    public Entry lookup(Entry entry) {
        Cursor cursor = database.query(table, new String[] {"output"},
                "from_lang = ? AND to_lang = ? AND input = ?",
                new String[] {entry.getFromLanguageShortName(), entry.getToLanguageShortName(),
                        entry.getInputText()}, null, null, null);
        try {
            return cursor.moveToFirst() ? new Entry(entry.getFromLanguageShortName(),
                    entry.getToLanguageShortName(), entry.getInputText(), cursor.getString(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /** Stores entry, in place of an earlier one with the same languages and input. */
    public void add(Context context, Entry entry) {
        open(context);
        ContentValues values = new ContentValues();
        values.put("from_lang", entry.getFromLanguageShortName());
        values.put("to_lang", entry.getToLanguageShortName());
        values.put("input", entry.getInputText());
        values.put("output", entry.getOutputText());
        values.put("time", System.currentTimeMillis());
        database.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static final class Helper extends SQLiteOpenHelper {

        static final String NAME = "translate.db";

        Helper(Context context) {
            super(context, NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (String table : new String[] {"history", "phrasebook"}) {
                db.execSQL("CREATE TABLE " + table + " (from_lang TEXT, to_lang TEXT, input TEXT,"
                        + " output TEXT, time INTEGER, PRIMARY KEY (from_lang, to_lang, input))");
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
