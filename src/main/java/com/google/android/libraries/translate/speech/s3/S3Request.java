package com.google.android.libraries.translate.speech.s3;

import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.languages.LanguageUtil;
import com.google.android.libraries.translate.util.Build2;
import com.google.j.e.proto.k;
import com.google.j.e.proto.l;
import com.google.j.e.proto.o;
import com.google.media.proto.r;

import java.util.List;

/**
 * Internal class for holding enough information to create a fully formed recognize request.
 */
public final class S3Request implements com.google.android.apps.gsa.a.a.d_2 {

    /**
     * Language code of the spoken source, also sent as the first language spec of the request
     * config.
     */
    private final String sourceCode;
    private final List<String> alternateCodes;
    private final int mode;
    private final String languageCode;
    private final boolean sendLanguageInfo;
    private final boolean verbose;

    public Language language;

    public S3Request(String sourceCode, List<String> alternateCodes, boolean multiLanguageDetection,
            String languageCode, boolean sendLanguageInfo, boolean verbose) {
        this.sourceCode = sourceCode;
        this.alternateCodes = alternateCodes;
        // Multi-language detection maps to mode 2 and single-language recognition to 0; the value
        // is copied into the media options unchanged.
        mode = multiLanguageDetection ? 2 : 0;
        this.languageCode = languageCode;
        this.sendLanguageInfo = sendLanguageInfo;
        this.verbose = verbose;
    }

    @Override
    public void a(l flagSettings) {
        com.google.j.f.a.a.j mediaOptions = new com.google.j.f.a.a.j();
        mediaOptions.g = true;
        // Each field assignment is paired with its presence bit in c, so a field set without its
        // bit would not count as present.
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

        o requestConfig = new o().a(languageCode);
        requestConfig.c = toLanguageSpec(sourceCode);
        requestConfig.a(Build2.getClientVersion());

        // A null list sends no alternate specs; an empty list sends an empty array.
        if (alternateCodes != null) {
            com.google.j.e.a.j[] rows = new com.google.j.e.a.j[alternateCodes.size()];
            int i = 0;
            for (String code : alternateCodes) {
                rows[i++] = toLanguageSpec(code);
            }
            requestConfig.d = rows;
        }

        flagSettings.setExtension(o.a, requestConfig);

        k info = new k();
        info.d("atrans");
        flagSettings.setExtension(k.a, info);

        // The tracking event is attached only on request, and then the app version and default
        // language must be non-null or a NullPointerException aborts the whole request build.
        if (sendLanguageInfo) {
            r trackingEvent = new r();
            if (language != null) {
                String shortName = language.getShortName();
                if (shortName == null) {
                    throw new NullPointerException();
                }
                trackingEvent.c = shortName;
                trackingEvent.b |= 8;
                language.getShortName();
            }
            String appVersion = Singleton.appVersion;
            if (appVersion == null) {
                throw new NullPointerException();
            }
            trackingEvent.e = appVersion;
            trackingEvent.b |= 0x20;
            String defaultLanguage = LanguageUtil.getDefaultLanguage();
            if (defaultLanguage == null) {
                throw new NullPointerException();
            }
            trackingEvent.f = defaultLanguage;
            trackingEvent.b |= 0x40;
            if (verbose) {
                trackingEvent.d = true;
                trackingEvent.b |= 0x10;
            }
            flagSettings.setExtension(r.a, trackingEvent);
        }
    }

    /**
     * Builds a spec with the code and c fixed at 1, setting presence bits 1 and 2; a null code
     * throws before anything is returned.
     */
    private static com.google.j.e.a.j toLanguageSpec(String code) {
        com.google.j.e.a.j spec = new com.google.j.e.a.j();
        if (code == null) {
            throw new NullPointerException();
        }
        spec.b = code;
        spec.a |= 1;
        spec.c = 1;
        spec.a |= 2;
        return spec;
    }
}
