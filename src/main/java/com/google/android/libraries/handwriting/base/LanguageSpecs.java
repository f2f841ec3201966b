/*
 * Loads a RecordList of per-language spec records from a stream, picks the record whose name
 * equals a requested language, and lists the file names a record refers to. readSpecs feeds
 * findSpecForLanguage, which accepts its null result; collectPaths flattens a record into names
 * that hasAllFiles checks on disk. sumMissingSizes totals table sizes for names whose files are
 * absent. All methods are static and keep no state.
 */
package com.google.android.libraries.handwriting.base;

import android.content.Context;

import com.google.cache.proto.CacheRecord;
import com.google.cache.proto.RecordDetails;
import com.google.cache.proto.RecordList;
import com.google.cache.proto.RecordSection;
import com.google.protobuf.nano.MessageNano;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class LanguageSpecs {
    /**
     * Reads the stream to its end in 1 KB chunks, then parses all collected bytes at once as one
     * RecordList; the stream is not closed here.
     */
    public static RecordList readSpecs(InputStream inputStream) {
        RecordList recordList = null;
        try {
            // available() only sets the starting capacity; the output stream grows as needed, so a
            // low estimate, even 0, loses no data.
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(inputStream.available());
            int i = 0;
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                // Running byte count, e.g. 2500 bytes arriving as reads of 1024, 1024 and 452 give
                // 2500.
                i = read + i;
                outputStream.write(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder(38);
            sb.append("Put ").append(i).append(" bytes into byte buffer");
            byte[] bytes = outputStream.toByteArray();
            // Merging into a fresh RecordList means no fields carry over; if parsing throws,
            // recordList stays null.
            recordList = (RecordList) MessageNano.mergeFrom(new RecordList(), bytes);
            int length = recordList.records.length;
            new StringBuilder(26).append("Found ").append(length).append(" subtypes");
        } catch (IOException e) {
            // Unreadable or malformed data yields no specs.
        }
        return recordList;
    }

    /**
     * Checks each path at the location Util.getFilePath gives and returns false at the first one
     * Util.isFileValid rejects; a null record yields no paths, so the result is true.
     */
    public static boolean hasAllFiles(Context context, CacheRecord cacheRecord) {
        Iterator it = collectPaths(cacheRecord).iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            if (!Util.isFileValid(context, name, Util.getFilePath(context, name))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Order is details, section, child (recursive), then the pair's first section; null parts are
     * skipped and duplicates are kept.
     */
    public static ArrayList collectPaths(CacheRecord cacheRecord) {
        ArrayList paths = new ArrayList();
        if (cacheRecord != null) {
            if (cacheRecord.details != null) {
                RecordDetails recordDetails = cacheRecord.details;
                ArrayList detailPaths = new ArrayList();
                if (recordDetails.title != null) {
                    detailPaths.add(recordDetails.title);
                }
                if (recordDetails.subtitle != null) {
                    detailPaths.add(recordDetails.subtitle);
                }
                if (recordDetails.description != null) {
                    detailPaths.add(recordDetails.description);
                }
                paths.addAll(detailPaths);
            }
            if (cacheRecord.section != null) {
                // Section names only count when the section has a title; see collectSubtypePaths.
                paths.addAll(collectSubtypePaths(cacheRecord.section));
            }
            if (cacheRecord.child != null) {
                // Recursion follows the child chain, so each deeper record's paths come after this
                // record's details and section.
                paths.addAll(collectPaths(cacheRecord.child));
            }
            if (cacheRecord.pair != null && cacheRecord.pair.first != null
                    && cacheRecord.pair.first.section != null) {
                // Like the section branch above, pair.first.section is null-checked here.
                paths.addAll(collectSubtypePaths(cacheRecord.pair.first.section));
            }
        }
        return paths;
    }

    /**
     * Adds nothing unless the section has a title; otherwise the title comes first, then each
     * item's name in array order, null names included.
     */
    private static ArrayList collectSubtypePaths(RecordSection recordSection) {
        ArrayList paths = new ArrayList();
        if (recordSection.title != null) {
            paths.add(recordSection.title);
            for (int i = 0; i < recordSection.items.length; i++) {
                paths.add(recordSection.items[i].name);
            }
        }
        return paths;
    }

    /**
     * Exact, case-sensitive match on the record name; the first match wins, and a null list such
     * as readSpecs returns on failure, a null language or no match gives null.
     */
    public static CacheRecord findSpecForLanguage(RecordList recordList, String language) {
        if (recordList == null || language == null) {
            return null;
        }
        String requested = String.valueOf(language);
        if (requested.length() != 0) {
            "getSpecForLanguageExact: ".concat(requested);
        } else {
            new String("getSpecForLanguageExact: ");
        }
        for (int i = 0; i < recordList.records.length; i++) {
            if (language.equals(recordList.records[i].name)) {
                String specName = recordList.records[i].name;
                new StringBuilder(String.valueOf(specName).length() + 17).append("i = ").append(i).append(": ").append(specName);
                return recordList.records[i];
            }
        }
        String missing = String.valueOf(language);
        if (missing.length() != 0) {
            "No spec for language ".concat(missing);
        } else {
            new String("No spec for language ");
        }
        return null;
    }

    /**
     * For each name whose file does not exist at Util.getFilePath, adds the size of every
     * fileNames entry equal to it; existing files add 0. Example: names [a, b], only b missing,
     * fileNames [b, c], fileSizes [10, 20] gives 10. fileSizes must be at least as long as
     * fileNames.
     */
    public static long sumMissingSizes(Context context, ArrayList names, String[] fileNames, int[] fileSizes) {
        long total = 0;
        Iterator it = names.iterator();
        while (true) {
            long runningTotal = total;
            if (!it.hasNext()) {
                return runningTotal;
            }
            String name = (String) it.next();
            String path = Util.getFilePath(context, name);
            if (new File(path).exists()) {
                total = runningTotal;
            } else {
                for (int i = 0; i < fileNames.length; i++) {
                    if (fileNames[i].contentEquals(name)) {
                        // Widened to long before adding so large totals do not wrap; a name listed
                        // twice in fileNames is counted twice.
                        total += (long) fileSizes[i];
                    }
                }
            }
        }
    }
}
