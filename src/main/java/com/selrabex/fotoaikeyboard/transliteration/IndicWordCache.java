/*
 * Turns a typed word into transliterated text. It first scans the shared static models list for a
 * cached entry whose normalized, lowercased input matches the word, and returns that entry's
 * output. Otherwise it builds the result one input character at a time. Each character is joined
 * to the tail of the result so far, and the options' rules are tried in order against that key,
 * with a rolling context of recent raw input. The first rule that fits rewrites only the part of
 * the result that changed.
 */
package com.selrabex.fotoaikeyboard.transliteration;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringCompare;
import com.selrabex.fotoaikeyboard.text.TextNormalizer;
import com.selrabex.wordmanipulatelibs.indic.IndicTranslateModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ViewInflater;

public abstract class IndicWordCache {
    /**
     * Elements are cast to IndicTranslateModel on lookup, so any other element type throws
     * ClassCastException; the list is shared by every call.
     */
    public static ArrayList models = new ArrayList<>();

    public static final String transliterate(String lastWord, TransliterationInputMethod options) {
        Intrinsics.checkNotNullParameter(lastWord, "lastWord");
        // Look for a cached model whose input matches the word
        Iterator iterator = models.iterator();
        Object candidate;
        String lowerInput;
        String lowerWord;
        // The loop ends either with candidate set to the first model that matches or with
        // candidate null once the list is exhausted; Locale.ROOT keeps lowercasing independent of
        // the device locale.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            String input = TextNormalizer.normalize(((IndicTranslateModel) candidate).getInput());
            Locale locale = Locale.ROOT;
            lowerInput = input.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerInput, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            lowerWord = lastWord.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerWord, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        } while (!StringCompare.matches(lowerInput, lowerWord, true));
        IndicTranslateModel model = (IndicTranslateModel) candidate;
        if (model != null) {
            String output = model.getOutput();
            // A matching model whose output is null throws here instead of falling back to the
            // rule-based conversion below.
            Intrinsics.checkNotNull(output);
            return output;
        }
        // flags stays empty here, so flags.size() > i is false and flag is false for every
        // character.
        ArrayList flags = new ArrayList<>();
        String result = "";
        String context = "";
        for (int i = 0; i < lastWord.length(); i++) {
            String current = String.valueOf(lastWord.charAt(i));
            int resultLength = result.length();
            int maxKeyLength = options.maxKeyLength;
            int start;
            // Only the last maxKeyLength result characters reach the rules: with maxKeyLength 3
            // and result "abcde", start is 2 and key is "cde" plus current.
            if (resultLength > maxKeyLength) {
                start = result.length() - maxKeyLength;
            } else {
                start = 0;
            }
            String key = result.substring(start) + current;
            Boolean flag = flags.size() > i && (Boolean) flags.get(i);
            // Rules are tried in list order and the first that passes every check wins; if none
            // does, replaced equals key and the character goes through unchanged.
            Iterator ruleIterator = options.rules.iterator();
            String replaced;
            while (true) {
                if (!ruleIterator.hasNext()) {
                    replaced = key;
                    break;
                }
                TransliterationRule rule = (TransliterationRule) ruleIterator.next();
                Matcher matcher = rule.inputPattern.matcher(key);
                if (matcher.find()) {
                    Pattern contextPattern = rule.contextPattern;
                    // A rule is skipped when its contextPattern is set but finds nothing in the
                    // raw input seen before this character, or when its startOfWord differs from
                    // flag.
                    if (contextPattern != null && !contextPattern.matcher(context).find() || rule.startOfWord != flag) {
                        continue;
                    }
                    // Expand escapes and $n group references in the replacement
                    StringBuilder builder = new StringBuilder();
                    int pos = 0;
                    while (true) {
                        String replacement = rule.replacement;
                        if (pos >= replacement.length()) {
                            break;
                        }
                        char c = replacement.charAt(pos);
                        if (c == '\\') {
                            builder.append(replacement.charAt(pos + 1));
                            pos += 2;
                            continue;
                        }
                        if (c == '$') {
                            // Subtracting 48 ('0') turns the digit after '$' into a group number;
                            // later digits are added only while the combined number stays within
                            // groupCount, so with 3 groups "$12" reads group 1 and leaves "2"
                            // literal.
                            int group = replacement.charAt(pos + 1) - 48;
                            if (group < 0 || group > 9) {
                                throw new IllegalArgumentException("Illegal group reference");
                            }
                            pos += 2;
                            int stop = 0;
                            while (stop == 0 && pos < replacement.length()) {
                                int digit = replacement.charAt(pos) - 48;
                                if (digit < 0 || digit > 9) {
                                    break;
                                }
                                int next = group * 10 + digit;
                                if (matcher.groupCount() < next) {
                                    stop = 1;
                                    continue;
                                }
                                pos++;
                                group = next;
                            }
                            // An optional group that took no part in the match adds nothing to the
                            // replacement.
                            if (matcher.group(group) != null) {
                                builder.append(matcher.group(group));
                            }
                            continue;
                        }
                        builder.append(c);
                        pos++;
                    }
                    // replaceAll resets the matcher and puts the expanded text in place of every
                    // match in key, parsing any '$' or '\' in that text once more.
                    replaced = matcher.replaceAll(builder.toString());
                    break;
                }
            }
            int minLength;
            if (key.length() > replaced.length()) {
                minLength = replaced.length();
            } else {
                minLength = key.length();
            }
            // Position of the first character that changed
            int common = 0;
            while (true) {
                if (common >= minLength) {
                    common = minLength - 1;
                    break;
                }
                if (key.charAt(common) != replaced.charAt(common)) {
                    break;
                }
                common++;
            }
            String suffix = replaced.substring(common);
            // Key positions are result positions shifted by start. With result "abcde", start 2
            // and common 3, the result becomes "abcde" plus the suffix, which is plain current
            // when no rule fired.
            result = result.substring(0, start + common) + suffix;
            // context collects raw input, not output, and is updated only after the rule step, so
            // rules for a character never see that character in it.
            context = ViewInflater.concat(context, current);
            int contextLength = context.length();
            int maxContextLength = options.maxContextLength;
            // Keeps only the newest characters: with maxContextLength 2, "abc" becomes "bc".
            if (contextLength > maxContextLength) {
                context = context.substring(context.length() - maxContextLength);
            }
        }
        // If no cached model matched and lastWord is empty, the loop never runs and "" is
        // returned.
        Intrinsics.checkNotNullExpressionValue(result, "transliterateAll(...)");
        return result;
    }
}
