/*
 * Rewrites typed text using JSON rule data. The constructor joins every key of the "transform"
 * object into one regex of end-anchored capturing alternatives, and stores each key's own pattern
 * and replacement in transforms under its alternative's group number. transliterate finds which
 * alternative matched, then reruns only that rule to get the replacement and the span it covers.
 * An optional historyPruneRegex is compiled separately for isHistoryPruned.
 */
package com.google.android.apps.translate.inputtools;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.libraries.translate.core.Singleton;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.b_2;

public final class Transliterator {
    final Pattern transformPattern;
    private final Pattern historyPrunePattern;
    private final SparseArray<TransformRule> transforms = new SparseArray();

    public Transliterator(String data) throws JSONException {
        Pattern historyPruneRegex;
        TransformConfig transformConfig = new TransformConfig(data);
        b_2 jsonData = new b_2(transformConfig);
        this.transformPattern = compileTransform(jsonData, transformConfig);
        if (jsonData.g("historyPruneRegex")) {
            String valueOf = String.valueOf(jsonData.f("historyPruneRegex"));
            // Wrapping as "^(...)$" makes the regex accept only a whole string; the capacity adds
            // 4 for those characters.
            historyPruneRegex = Pattern.compile(new StringBuilder((valueOf.length() + 4)).append("^(").append(valueOf).append(")$").toString());
        } else {
            historyPruneRegex = null;
        }
        this.historyPrunePattern = historyPruneRegex;
    }

    public final boolean isHistoryPruned(String str) {
        return this.historyPrunePattern != null && this.historyPrunePattern.matcher(str).find();
    }

    /**
     * Returns null when there is no transform pattern, offset lies past the end of source, nothing
     * matches, or the matched rule fails.
     */
    public final TransliterationResult transliterate(String source, int offset, String suffix) {
        String subject;
        if (this.transformPattern != null && source.length() >= offset) {
            String group;
            String str;
            if (offset > 0) {
                // The cursor position is marked with a group separator character.
                String valueOf = String.valueOf(source.substring(0, offset));
                group = String.valueOf(source.substring(offset));
                str = suffix;
                subject = new StringBuilder(((((String.valueOf(valueOf).length() + 1) + String.valueOf(group).length()) + String.valueOf(str).length()))).append(valueOf).append('\u001d').append(group).append(str).toString();
            } else {
                String valueOf2 = String.valueOf(source);
                str = String.valueOf(suffix);
                if (str.length() != 0) {
                    subject = valueOf2.concat(str);
                } else {
                    subject = new String(valueOf2);
                }
            }
            Matcher matcher = this.transformPattern.matcher(subject);
            if (!matcher.find()) {
                return null;
            }
            // Takes the first non-empty group; an alternative's own group comes before its inner
            // groups, so this is the key used in transforms.
            int index = 1;
            while (index < matcher.groupCount() && TextUtils.isEmpty(matcher.group(index))) {
                index++;
            }
            TransformRule transformRule = (TransformRule) this.transforms.get(index);
            if (transformRule != null) {
                Matcher matcher2 = transformRule.pattern.matcher(subject);
                if (matcher2.find()) {
                    index = matcher2.start();
                    int indexOf = subject.substring(index).indexOf('\u001d');
                    // replaceFirst leaves text before the match unchanged, so cutting at the match
                    // start keeps only the replaced tail, minus the cursor marker.
                    String replace = matcher2.replaceFirst(transformRule.replacement).substring(index).replace("\u001d", "");
                    // Offset is the span length, minus the marker if it lies in the span, minus
                    // the suffix. Example: rule "ka" to "K", source "ka", offset 0, suffix "":
                    // start 0, no marker, so offset 2 - 0 - 0 = 2 and text "K".
                    return new TransliterationResult(((subject.substring(index).length() - (indexOf < 0 ? 0 : 1)) - suffix.length()), replace);
                }
                // The combined pattern matched but the rule alone did not.
                Singleton.logger.logError(-2102, "");
                return null;
            }
            Singleton.logger.logError(-2101, "");
            return null;
        }
        return null;
    }

    /**
     * index tracks the group number each "(key$)" alternative will receive once the alternatives
     * are joined by '|'.
     */
    private final Pattern compileTransform(b_2 jsonData, TransformConfig transformConfig) throws JSONException {
        Pattern pattern = null;
        if (jsonData.g("transform")) {
            b_2 transformData = jsonData.d("transform");
            StringBuilder stringBuilder = new StringBuilder();
            List<String> lhsKeys = Lists.a(transformData.a());
            Collections.sort(lhsKeys, new IndexComparator(this, transformConfig));
            int index = 1;
            for (String lhs : lhsKeys) {
                Pattern compile = Pattern.compile(new StringBuilder((String.valueOf(lhs).length() + 1)).append(lhs).append("$").toString());
                String rhs = transformData.f(lhs);
                // Groups inside a rule shift the group index of the following alternatives.
                int groupCount = index + Pattern.compile(String.valueOf(lhs).concat("|.*")).matcher("").groupCount();
                this.transforms.put(index, new TransformRule(compile, rhs));
                if (stringBuilder.length() > 0) {
                    stringBuilder.append('|');
                }
                stringBuilder.append('(').append(lhs).append("$)");
                // Example: keys "a" then "(b)c" give "(a$)|((b)c$)"; "a" is group 1, "(b)c" is
                // group 2, its inner group is 3, and a next key would start at 4.
                index = groupCount + 1;
            }
            // An empty "transform" object yields the empty pattern, which matches anything but has
            // no groups, so transliterate finds no rule at index 1.
            pattern = Pattern.compile(stringBuilder.toString());
        }
        // Null when the data has no "transform" key, so transliterate always returns null.
        return pattern;
    }
}
