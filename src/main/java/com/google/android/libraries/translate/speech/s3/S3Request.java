/*
 * Fills a FlagSettings message with the extensions for one recognition request. The constructor
 * captures the language codes and the on/off switches. The public language field can be set after
 * construction and is read only when language info is sent. The a method always attaches
 * mediaOptions, a RequestConfig and a ClientInfo, and adds a TrackingEvent only when
 * sendLanguageInfo is true. toLanguageSpec builds every NamedValue that RequestConfig carries.
 */
package com.google.android.libraries.translate.speech.s3;

import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.languages.LanguageUtil;
import com.google.android.libraries.translate.util.Build2;
import com.google.j.e.proto.ClientInfo;
import com.google.j.e.proto.FlagSettings;
import com.google.j.e.proto.NamedValue;
import com.google.j.e.proto.RequestConfig;
import com.google.media.proto.TrackingEvent;

import java.util.List;

/**
 * Internal class for holding enough information to create a fully formed recognize request.
 */
public final class S3Request implements com.google.android.apps.gsa.a.a.d_2 {

    private final String sourceCode;
    private final List<String> alternateCodes;
    private final int mode;
    private final String languageCode;
    private final boolean sendLanguageInfo;
    private final boolean verbose;

    /**
     * Optional. When it is null, the TrackingEvent is still sent, only without a source name.
     */
    public Language language;

    public S3Request(String sourceCode, List<String> alternateCodes, boolean multiLanguageDetection,
            String languageCode, boolean sendLanguageInfo, boolean verbose) {
        this.sourceCode = sourceCode;
        this.alternateCodes = alternateCodes;
        // true stores 2 and false stores 0, and a copies this value unchanged into mediaOptions.i.
        mode = multiLanguageDetection ? 2 : 0;
        this.languageCode = languageCode;
        this.sendLanguageInfo = sendLanguageInfo;
        this.verbose = verbose;
    }

    @Override
    public void a(FlagSettings flagSettings) {
        com.google.j.f.a.a.j mediaOptions = new com.google.j.f.a.a.j();
        mediaOptions.g = true;
        // Each value set on mediaOptions is followed by OR-ing its own bit into c, so keep every
        // value and its bit together when adding or removing one.
        mediaOptions.c |= 2;
        mediaOptions.k = false;
        mediaOptions.c |= 0x2000;
        mediaOptions.h = true;
        mediaOptions.c |= 4;
        mediaOptions.i = mode;
        mediaOptions.c |= 0x100;
        mediaOptions.l = true;
        mediaOptions.c |= 0x200000;
        mediaOptions.e = 5;
        mediaOptions.c |= 1;
        flagSettings.setExtension(com.google.j.f.a.a.j.a, mediaOptions);

        // The title carries languageCode and the header carries the source spec. A null sourceCode
        // makes toLanguageSpec throw here, after mediaOptions is already attached.
        RequestConfig requestConfig = new RequestConfig().setTitle(languageCode);
        requestConfig.header = toLanguageSpec(sourceCode);
        requestConfig.setSubtitle(Build2.getClientVersion());

        // A null list leaves rows unset, and an empty list gives a zero-length array. Otherwise
        // each code becomes one row in list order, e.g. ["es", "fr"] gives two rows. A null entry
        // throws.
        if (alternateCodes != null) {
            NamedValue[] rows = new NamedValue[alternateCodes.size()];
            int i = 0;
            for (String code : alternateCodes) {
                rows[i++] = toLanguageSpec(code);
            }
            requestConfig.rows = rows;
        }

        flagSettings.setExtension(RequestConfig.extension, requestConfig);

        ClientInfo info = new ClientInfo();
        info.setSource("atrans");
        flagSettings.setExtension(ClientInfo.extension, info);

        if (sendLanguageInfo) {
            TrackingEvent trackingEvent = new TrackingEvent();
            if (language != null) {
                String shortName = language.getShortName();
                if (shortName == null) {
                    throw new NullPointerException();
                }
                trackingEvent.source = shortName;
                trackingEvent.bitField0 |= 8;
                language.getShortName();
            }
            // A null app version or default language throws NullPointerException, and by then the
            // earlier extensions are already set on flagSettings.
            String appVersion = Singleton.appVersion;
            if (appVersion == null) {
                throw new NullPointerException();
            }
            trackingEvent.category = appVersion;
            trackingEvent.bitField0 |= 0x20;
            String defaultLanguage = LanguageUtil.getDefaultLanguage();
            if (defaultLanguage == null) {
                throw new NullPointerException();
            }
            trackingEvent.target = defaultLanguage;
            trackingEvent.bitField0 |= 0x40;
            // When verbose is false, enabled and bit 0x10 stay unset rather than being written as
            // false.
            if (verbose) {
                trackingEvent.enabled = true;
                trackingEvent.bitField0 |= 0x10;
            }
            flagSettings.setExtension(TrackingEvent.TYPE, trackingEvent);
        }
    }

    /**
     * Builds a spec with the code and count fixed at 1, setting presence bits 1 and 2; a null code
     * throws before anything is returned.
     */
    private static NamedValue toLanguageSpec(String code) {
        NamedValue spec = new NamedValue();
        if (code == null) {
            throw new NullPointerException();
        }
        spec.text = code;
        spec.presenceBits |= 1;
        spec.count = 1;
        spec.presenceBits |= 2;
        return spec;
    }
}
