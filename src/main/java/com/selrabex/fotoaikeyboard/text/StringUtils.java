/*
 * Stateless static helpers. Most names are aliases that hand on to a few core methods, so isBlank,
 * equals, orDefault, defaultIfEmpty and indexOf decide the behaviour of their many wrappers.
 * Emptiness and blankness differ: isEmpty is true only for null or zero length, while isBlank is
 * also true for whitespace-only text. Methods that use their text without a null check, such as
 * indexOf, lastIndexOf, trim, replace and split, throw on null. The check, compare and default
 * helpers accept null.
 */
package com.selrabex.fotoaikeyboard.text;

import android.util.Patterns;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Null-safe string helpers shared by the app: emptiness checks, comparisons with an ignore-case
 * flag, defaults for missing values, and Kotlin-style split, trim, indexOf and substring helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        // Only null and zero length count; a single space is not empty.
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNotNullOrEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) return true;
        for (int i = 0; i < text.length(); i++) {
            // Uses Character.isWhitespace, under which a no-break space is not whitespace. Text of
            // only no-break spaces is therefore not blank here, unlike with
            // CharSplitter.isWhitespace.
            if (!Character.isWhitespace(text.charAt(i))) return false;
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean isNotNullOrBlank(CharSequence text) {
        return !isBlank(text);
    }

    /** True when the text holds something other than whitespace. */
    public static boolean isValid(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean hasText(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean hasContent(CharSequence text) {
        return !isBlank(text);
    }

    /** The value, or fallback when it is null. */
    public static String orDefault(String value, String fallback) {
        // Only null is replaced; an empty string is kept, where defaultIfEmpty would replace it.
        return value != null ? value : fallback;
    }

    public static String orEmpty(String value, String fallback) {
        return orDefault(value, fallback);
    }

    public static String valueOrDefault(String value, String fallback) {
        return orDefault(value, fallback);
    }

    /** The value, or fallback when it is null or empty. */
    public static String defaultIfEmpty(String value, String fallback) {
        // For example, ("", "x") gives x and ("a", "x") gives a.
        return isEmpty(value) ? fallback : value;
    }

    /** The configured URL, or the fallback when none is configured. */
    public static String resolveUrl(String url, String fallback) {
        return defaultIfEmpty(url, fallback);
    }

    /**
     * The remote token, or the bundled one when the remote value is missing. The text is handed
     * on as it is; decoding is left to the caller.
     */
    public static String resolveToken(String remoteToken, String bundledToken) {
        return defaultIfEmpty(remoteToken, bundledToken);
    }

    /** Joins two parts; a missing part counts as empty. */
    public static String concat(String first, String second) {
        // For example, (null, "b") gives b, and two nulls give an empty string.
        return orDefault(first, "") + orDefault(second, "");
    }

    /** Equality of two nullable strings; two nulls are equal. */
    public static boolean equals(String first, String second, boolean ignoreCase) {
        // A single null is never equal to text, whatever ignoreCase says.
        if (first == null || second == null) return first == second;
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    public static boolean equalsWithOption(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    public static boolean stringEquals(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    public static boolean textEquals(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    public static boolean matches(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    /** Whether a theme id is the applied theme's id. */
    public static boolean matchesTheme(String themeId, String appliedThemeId, boolean ignoreCase) {
        return equals(themeId, appliedThemeId, ignoreCase);
    }

    /** Whether two theme ids name the same theme. */
    public static boolean isSameTheme(String themeId, String otherThemeId, boolean ignoreCase) {
        return equals(themeId, otherThemeId, ignoreCase);
    }

    public static boolean isEqual(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    public static boolean isEqual(Object first, Object second) {
        // Uses the first object's equals, so non-string values compare by their own rules; null
        // equals only null.
        return Objects.equals(first, second);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        // A null on either side gives false instead of throwing; an empty other is found in any
        // text.
        if (text == null || other == null) return false;
        return indexOf(text, other.toString(), 0, ignoreCase, 0) >= 0;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // regionMatches does the bounds check: an empty prefix always matches, and a prefix longer
        // than the text never does.
        return text != null && prefix != null && text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // The length check rules out a suffix longer than the text before the start offset is
        // computed.
        return text != null && suffix != null && text.length() >= suffix.length()
                && text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /**
     * First index of other in text at or after startIndex, or -1. The last argument is the
     * defaults mask of Kotlin's indexOf$default and is not needed here.
     */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        String s = text.toString();
        // The exact-case path uses String.indexOf, which treats a negative startIndex as 0.
        if (!ignoreCase) return s.indexOf(other, startIndex);
        // The case-free search tries each start where other still fits: for Hello and LL, i runs
        // from 0 to 3 and returns at 2.
        for (int i = Math.max(startIndex, 0); i <= s.length() - other.length(); i++) {
            if (s.regionMatches(true, i, other, 0, other.length())) return i;
        }
        return -1;
    }

    /** Last index of other in text, or -1 (the mask of Kotlin's lastIndexOf$default is not needed). */
    public static int lastIndexOf(CharSequence text, String other, int defaultsMask) {
        // Searches back from the end of the whole text; there is no start index or ignore-case
        // option.
        return text.toString().lastIndexOf(other);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) start++;
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) end--;
        // Both ends are moved past Character.isWhitespace characters before the subsequence is
        // taken. Two spaces, then a b, then a newline gives a b, with its inner space kept.
        return text.subSequence(start, end);
    }

    /** Replaces every occurrence of oldValue. */
    public static String replace(String text, String oldValue, String newValue) {
        // String.replace works on the literal text, not a pattern, so replacing a dot changes only
        // dots.
        return text.replace(oldValue, newValue);
    }

    /** Replaces every occurrence of a placeholder, e.g. a language name in a prompt template. */
    public static String replaceValue(String text, String oldValue, String newValue) {
        return replace(text, oldValue, newValue);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String defaultIfNull(String text, String defaultValue) {
        return text == null ? defaultValue : text;
    }

    /** Whether the text is a web link that can be opened. */
    public static boolean isValidLink(String url) {
        return isValidUrl(url);
    }

    /** Replaces the suffix when the text ends with it: ("/x/pack.zip", ".zip", "") gives "/x/pack". */
    public static String replaceSuffix(String text, String suffix, String replacement) {
        // A text without the suffix is returned unchanged.
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) + replacement : text;
    }

    /** The text before the first delimiter, or missingValue when there is none. */
    public static String replaceChars(String text, String delimiter, String missingValue) {
        int index = text.indexOf(delimiter);
        // For example, ("a=b=c", "=", "x") gives a, and ("abc", "=", "x") gives x.
        return index < 0 ? missingValue : text.substring(0, index);
    }

    /** The text before the first delimiter, or the whole text when there is none. */
    public static String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        // For example, en-GB with '-' gives en; with no dash the whole text comes back.
        return index < 0 ? text : text.substring(0, index);
    }

    /** A file name without its extension: "a.b.zip" gives "a.b". */
    public static String stripExtension(String name) {
        int index = name.lastIndexOf('.');
        // Only the last dot counts. A name that starts with its only dot, such as .nomedia,
        // becomes empty.
        return index < 0 ? name : name.substring(0, index);
    }

    /** A display name from a file name: the name without its extension, or fallback when that is empty. */
    public static String formatName(String fileName, String fallback) {
        // Traced: pack.zip gives pack; .zip strips to empty and so gives fallback; a null file
        // name also gives fallback.
        return defaultIfEmpty(fileName == null ? null : stripExtension(fileName), fallback);
    }

    /** The text in Unicode composed form (NFC), or fallback when it is null. */
    public static String normalize(String text, String fallback) {
        // Composed form joins a letter and a following combining accent into the single accented
        // character, so texts that look the same compare equal.
        return text == null ? fallback : Normalizer.normalize(text, Normalizer.Form.NFC);
    }

    /**
     * Splits around any of the delimiters, keeping empty parts. limit 0 means no limit; otherwise
     * at most limit parts are returned, the last holding the rest. The last argument is the
     * defaults mask of Kotlin's split$default and is not needed here.
     */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaultsMask) {
        // The limit is checked before any other work, so a negative limit throws even for empty
        // text.
        requireNonNegativeLimit(limit);
        String s = text.toString();
        List<String> parts = new ArrayList<>();
        int start = 0;
        int searchFrom = 0;
        // With limit 2 the loop stops after one part, so a,b,c split on comma gives a and b,c.
        while (limit == 0 || parts.size() < limit - 1) {
            int found = -1;
            String match = null;
            for (String delimiter : delimiters) {
                int index = s.indexOf(delimiter, searchFrom);
                // The earliest delimiter wins. On a tie at one index the delimiter listed first is
                // kept, because a later one must be strictly earlier to replace it.
                if (index >= 0 && (found < 0 || index < found)) {
                    found = index;
                    match = delimiter;
                }
            }
            if (found < 0) break;
            parts.add(s.substring(start, found));
            start = found + match.length();
            // An empty delimiter matches everywhere, so the search moves one character past it: ab
            // split on the empty string gives empty, a, b and empty.
            searchFrom = match.isEmpty() ? start + 1 : start;
            // No further match can start past the end, so the rest goes to the last part.
            if (searchFrom > s.length()) break;
        }
        // The rest is always added: text with no delimiter comes back as one part, and empty text
        // as one empty part.
        parts.add(s.substring(start));
        return parts;
    }

    public static void requireNonNegativeLimit(int limit) {
        // Throws IllegalArgumentException naming the bad value; zero passes.
        if (limit < 0) throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
    }

    public static void requireNonNegative(int limit) {
        requireNonNegativeLimit(limit);
    }

    public static boolean isValidUrl(String url) {
        // matches() needs the whole text to be a web address, so a sentence that contains one is
        // rejected; null gives false.
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }

    /** Whether the text parses as a JSON object or array. */
    public static boolean isValidJson(String json) {
        // Blank or null text fails at once, without any parsing.
        if (isBlank(json)) return false;
        try {
            new JSONObject(json);
            return true;
        } catch (JSONException notObject) {
            try {
                new JSONArray(json);
                return true;
            } catch (JSONException notArray) {
                // A bare value such as 42, or a quoted string, is neither an object nor an array,
                // so it gives false.
                return false;
            }
        }
    }

    /**
     * The words of the text: the runs between single spaces, empty ones kept (line breaks stay in
     * the words), so that joining them with spaces gives the text back, trailing spaces included.
     */
    public static List<String> splitWords(String text) {
        List<String> words = new ArrayList<>();
        // With limit -1 trailing empties are kept: "a  b " gives a, an empty word, b and an empty
        // word, and empty text gives one empty word.
        for (String word : text.split(" ", -1)) {
            words.add(word);
        }
        return words;
    }
}
