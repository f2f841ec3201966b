package com.google.android.libraries.translate.offline;

import android.content.Context;
import android.text.format.Formatter;

import com.google.android.libraries.translate.R;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.languages.LanguageRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The packages that a language or a pair of languages needs, in their variants ("25" regular,
 * "02" mini).
 */
public final class OfflinePackageStore {

    /**
     * The package id is also the language pair, e.g. "de-en"; from and to are language codes, and
     * either may be null.
     */
    private final String from;
    private final String to;
    private final Language fromLanguage;
    private final Language toLanguage;
    private final List<OfflinePackage> packages;

    /** The languages' names are looked up when they are not given. */
    public OfflinePackageStore(String from, String to, Language fromLanguage, Language toLanguage,
            List<OfflinePackage> packages) {
        this.from = from;
        this.to = to;
        this.fromLanguage = fromLanguage;
        this.toLanguage = toLanguage;
        this.packages = packages;
    }

    /** The packages of the variant. */
    public List<OfflinePackage> getPackages(String variant) {
        // Returns a new list in the store's order; it is empty when no package has the variant.
        List<OfflinePackage> result = new ArrayList<OfflinePackage>();
        for (OfflinePackage pack : packages) {
            if (pack.variant.equals(variant)) {
                result.add(pack);
            }
        }
        return result;
    }

    public boolean hasType(String variant) {
        return !getPackages(variant).isEmpty();
    }

    /** Whether the variant has packages and all of them are installed. */
    public boolean isTypeInstalled(String variant) {
        List<OfflinePackage> variantPackages = getPackages(variant);
        for (OfflinePackage pack : variantPackages) {
            if (!pack.isInstalled()) {
                return false;
            }
        }
        // An empty variant counts as not installed, although the loop alone would let it through.
        return !variantPackages.isEmpty();
    }

    /** The size of the variant's packages, in bytes. */
    public long getSize(String variant) {
        // An empty variant gives 0.
        long size = 0;
        for (OfflinePackage pack : getPackages(variant)) {
            size += pack.getSize();
        }
        return size;
    }

    /** The names of the languages other than English, e.g. "German" or "German - French". */
    public String getTitle(Context context) {
        List<String> names = new ArrayList<String>();
        addName(context, from, fromLanguage, names);
        addName(context, to, toLanguage, names);
        // English shows only when neither code names another language, e.g. "de" and "en" give
        // just "German".
        return names.isEmpty() ? nameOf(context, "en", null) : String.join(" - ", names);
    }

    private static void addName(Context context, String code, Language language, List<String> names) {
        // Null codes and English are left out of the title.
        if (code != null && !code.equals("en")) {
            names.add(nameOf(context, code, language));
        }
    }

    private static String nameOf(Context context, String code, Language language) {
        if (language == null) {
            // The registry is consulted only when no Language was given; an unknown code is shown
            // as the code itself.
            language = LanguageRegistry.getInstance(context).fromShortName(code);
        }
        return language == null ? code : language.getLongName();
    }

    /** The variants written in text, separated by commas, e.g. "25" or "25,02". */
    public static Set<String> parseVariants(String text) {
        // Keeps the first order and drops repeats, e.g. "25,02,25" gives {"25", "02"}. Spaces are
        // not trimmed, so "25, 02" yields " 02", which matches no variant.
        return new LinkedHashSet<String>(Arrays.asList(text.split(",")));
    }

    public Set<OfflinePackage> getPackages() {
        // A new set on each call, so changing it leaves the store's list alone.
        return new LinkedHashSet<OfflinePackage>(packages);
    }

    /** The packages of the variants that text names. */
    public List<OfflinePackage> getVariantPackages(String text) {
        Set<String> variants = parseVariants(text);
        List<OfflinePackage> result = new ArrayList<OfflinePackage>();
        for (OfflinePackage pack : packages) {
            if (variants.contains(pack.variant)) {
                result.add(pack);
            }
        }
        return result;
    }

    /** Whether one of the variants' packages is not on the device yet. */
    public boolean isDownloadable(String text) {
        for (OfflinePackage pack : getVariantPackages(text)) {
            // Only AVAILABLE and REMOVED mean the package is not on the device; every other status
            // is skipped.
            if (pack.status == OfflinePackage.Status.AVAILABLE || pack.status == OfflinePackage.Status.REMOVED) {
                return true;
            }
        }
        return false;
    }

    /** The size of the variants' packages that are not on the device yet, in bytes. */
    public long getDownloadSize(String text) {
        long size = 0;
        for (OfflinePackage pack : getVariantPackages(text)) {
            if (pack.status == OfflinePackage.Status.AVAILABLE || pack.status == OfflinePackage.Status.REMOVED) {
                size += pack.getSize();
            }
        }
        return size;
    }

    /** Whether one of the packages is not on the device yet and can be downloaded. */
    public boolean isAvailable() {
        for (OfflinePackage pack : packages) {
            if (pack.status == OfflinePackage.Status.AVAILABLE) {
                return true;
            }
        }
        return false;
    }

    /** The label of a download button with the size of the regular variant, e.g. "Download (2 MB)". */
    public String getDownloadLabel(Context context) {
        // Always shows the size of the regular "25" variant, even when only the mini one is
        // downloaded.
        return context.getString(R.string.dialog_offline_primary_solo,
                Formatter.formatShortFileSize(context, getSize("25")));
    }

    /** Whether a variant is installed whole, so that text is translated offline. */
    public boolean isReadyForText() {
        // Either variant installed whole is enough; the regular one is checked first.
        return isTypeInstalled("25") || isTypeInstalled("02");
    }

    /** Whether a variant can be downloaded for translating text offline. */
    public boolean canInstallForText() {
        return isDownloadable("25") || isDownloadable("02");
    }
}
