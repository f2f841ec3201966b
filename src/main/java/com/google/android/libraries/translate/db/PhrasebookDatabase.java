package com.google.android.libraries.translate.db;

/**
 * The translations that the user keeps, stored like the history in a table of their own.
 */
public class PhrasebookDatabase extends HistoryDatabase {

    public PhrasebookDatabase() {
        super("phrasebook");
    }
}
