/*
 * Rewrites the text near a cursor using rules read from a JSON spec. The constructor parses the
 * spec and, through buildTransform, joins every key under "transform" into one end-anchored
 * alternation, recording for each alternative its capture-group number and a TransformRule in
 * transformRules. transliterate builds one string from the text, a cursor marker and a suffix,
 * uses the joined pattern to learn which alternative matched, then reruns that rule's own pattern
 * to replace the tail and compute the cursor. isPruned tests whole strings against the optional
 * historyPruneRegex.
 */
package com.google.android.apps.translatf.inputtools;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.libraries.translate.core.Singleton;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class Transliterator {
    private final Pattern pruneRegex;
    /**
     * Maps the number of each alternative's wrapping group in transformPattern to its rule; filled
     * only by buildTransform, which runs before transformPattern is assigned.
     */
    private final SparseArray transformRules = new SparseArray();
    /**
     * Null when the spec has no "transform" object, in which case transliterate returns null for
     * every input.
     */
    final Pattern transformPattern;

    public Transliterator(String spec) throws JSONException {
        RuleText ruleText = new RuleText(spec);
        JSONObject json = new JSONObject(ruleText);
        transformPattern = buildTransform(json, ruleText);
        Pattern pattern;
        // The prune regex is optional; without it pruneRegex stays null and isPruned returns false
        // for every input.
        if (json.has("historyPruneRegex")) {
            String regex = String.valueOf(json.getString("historyPruneRegex"));
            // Wrapping in ^( and )$ anchors the whole regex, so an alternation like "ab|c" must
            // match the entire string instead of matching "ab" at the start or "c" at the end.
            pattern = Pattern.compile(new StringBuilder(String.valueOf(regex).length() + 4)
                    .append("^(").append(regex).append(")$").toString());
        } else {
            pattern = null;
        }
        pruneRegex = pattern;
    }

    /**
     * Returns null without a "transform" object. Keys are sorted by KeyOrderComparator before
     * joining, so at the earliest position where any key matches, the first listed key that
     * matches there wins.
     */
    private final Pattern buildTransform(JSONObject json, RuleText ruleText) throws JSONException {
        Pattern pattern;
        if (json.has("transform")) {
            JSONObject transformJson = json.getJSONObject("transform");
            StringBuilder builder = new StringBuilder();
            List list = Lists.newArrayList(transformJson.keys());
            Collections.sort(list, new KeyOrderComparator(this, ruleText));
            int groupIndex = 1;
            for (String key : (List<String>) list) {
                // Each key also gets its own pattern with "$" appended, the same end anchoring it
                // has inside the combined alternation.
                Pattern keyPattern = Pattern.compile(new StringBuilder(String.valueOf(key).length() + 1)
                        .append(key).append("$").toString());
                String replacement = transformJson.getString(key);
                // The rule is stored under the number its wrapping group will have in the combined
                // pattern.
                transformRules.put(groupIndex, new TransformRule(keyPattern, replacement));
                if (builder.length() > 0) {
                    builder.append('|');
                }
                // The key's own group count comes from compiling it with "|.*" appended and asking
                // a matcher on the empty string. Example: keys "a" then "(b)c" give
                // "(a$)|((b)c$)"; "a" sits at group 1, the next index is 0+1+1=2, so "(b)c" sits
                // at group 2 with its inner group at 3.
                builder.append('(').append(key).append("$)");
                // The next rule's group follows this wrapping group and all groups inside the key
                groupIndex = Pattern.compile(String.valueOf(key).concat("|.*"))
                        .matcher("").groupCount() + 1 + groupIndex;
            }
            pattern = Pattern.compile(builder.toString());
        } else {
            pattern = null;
        }
        return pattern;
    }

    /**
     * Because pruneRegex is anchored at both ends, find() succeeds only when the entire text
     * matches.
     */
    public final boolean isPruned(String text) {
        return pruneRegex != null && pruneRegex.matcher(text).find();
    }

    /**
     * Returns null when there is no transform, when position is past the end of text, or when
     * nothing matches; text must be non-null for the length check.
     */
    public final TransliterationResult transliterate(String text, int position, String suffix) {
        TransliterationResult result;
        if (transformPattern == null || text.length() < position) {
            result = null;
        } else {
            String combined;
            // The marker is inserted only for a positive position, so at position 0 (or a negative
            // one) the string is just text followed by suffix.
            if (position > 0) {
                // \u001d marks the cursor position inside the text
                String head = String.valueOf(text.substring(0, position));
                String after = String.valueOf(text.substring(position));
                combined = new StringBuilder(String.valueOf(head).length() + 1
                        + String.valueOf(after).length() + String.valueOf(suffix).length())
                        .append(head).append('\u001d').append(after).append(suffix).toString();
            } else {
                String head = String.valueOf(text);
                String after = String.valueOf(suffix);
                if (after.length() != 0) {
                    combined = head.concat(after);
                } else {
                    combined = new String(head);
                }
            }
            // find() returns the leftmost match; since every alternative ends in "$", a match must
            // run to the end of the combined string, suffix included.
            Matcher matcher = transformPattern.matcher(combined);
            if (matcher.find()) {
                int group;
                // Scans for the first non-empty group, since a key's inner groups follow its
                // wrapping group; the loop stops at groupCount, so the last group is taken even if
                // it is empty.
                for (group = 1; group < matcher.groupCount()
                        && TextUtils.isEmpty(matcher.group(group)); group++) {
                }
                // A group number that has no stored rule is logged with code -2101 and yields
                // null.
                TransformRule rule = (TransformRule) transformRules.get(group);
                if (rule == null) {
                    Singleton.logger.logError(-2101, "");
                    result = null;
                } else {
                    // The chosen rule's own pattern is rerun so replaceFirst substitutes only that
                    // key, with back-references in the replacement using the key's own group
                    // numbering.
                    Matcher ruleMatcher = rule.pattern.matcher(combined);
                    if (!ruleMatcher.find()) {
                        Singleton.logger.logError(-2102, "");
                        result = null;
                    } else {
                        int start = ruleMatcher.start();
                        String head = combined.substring(start);
                        // Character 29 is the cursor marker; it counts only when the match starts
                        // at or before the cursor.
                        int separatorLen = head.indexOf(29) < 0 ? 0 : 1;
                        // Example: combined "xka" plus marker, empty suffix, match starting at 1:
                        // head has length 3, minus 1 for the marker and 0 for the suffix, so
                        // cursorPosition is 2, the text characters from the match start onward.
                        int cursorPosition = head.length() - separatorLen - suffix.length();
                        // The replacement is applied to the whole combined string, which leaves
                        // everything before start unchanged, then cut at start and stripped of the
                        // marker, so newText holds only the rewritten tail.
                        String newText = ruleMatcher.replaceFirst(rule.replacement)
                                .substring(start).replace("\u001d", "");
                        result = new TransliterationResult(cursorPosition, newText);
                    }
                }
            } else {
                result = null;
            }
        }
        return result;
    }
}
