package com.google.android.libraries.translate.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.Language;

import java.util.Locale;

/**
 * Facts about the Android version that the app runs on.
 */
public final class Build2 {

    public static final boolean isNougatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    /** Whether dangerous permissions are asked for while the app runs. */
    public static final boolean supportsRuntimePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    public static final boolean isAtLeastM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    public static final boolean lollipopOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    /** Whether views can be clipped to a path by the hardware renderer. */
    public static final boolean supportsHardwareClipPath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    /** The label of the clips that the app copies, so that copy-to-translate leaves them alone. */
    public static final CharSequence clipLabel = "translatf";

    private Build2() {
    }

    /** Whether the device has a network connection. */
    @SuppressWarnings("deprecation")
    public static boolean isOnline(Context context) {
        // getActiveNetworkInfo gives null when there is no network, hence the null check.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Whether the device's network connection is Wi-Fi. */
    @SuppressWarnings("deprecation")
    public static boolean isOnWifi(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // Only Wi-Fi counts, so e.g. an Ethernet connection gives false.
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** The version of this client of the speech server: the app's version name. */
    public static String getClientVersion() {
        return Singleton.appVersion;
    }

    /** Whether the app may draw over other apps. */
    public static boolean canDrawOverlays(Context context) {
        // Before M no check is made and the answer is true. Settings.canDrawOverlays exists only
        // from M.
        return !isAtLeastM || Settings.canDrawOverlays(context);
    }

    /** Whether the interface is laid out right to left. */
    public static boolean isRtl() {
        // Follows the default locale, not the direction resolved for any one view.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /** Puts text on the clipboard under the app's clip label. */
    public static void copyToClipboard(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(clipLabel, text));
    }

    /** Whether copy-to-translate keeps a source language of its own (the flag t2t_own_source_language). */
    public static boolean preferAlternateFromLanguage(Context context) {
        // The context is not read. Only the feature flag decides.
        return Singleton.featureFlags.check("t2t_own_source_language");
    }

    /** Tells the text view the language of its text, e.g. for its hyphenation and fonts. */
    public static void setTextLanguage(TextView view, Language language) {
        // setTextLocale exists from API 17. The locale holds only the short name.
        view.setTextLocale(new Locale(language.getShortName()));
    }
}
