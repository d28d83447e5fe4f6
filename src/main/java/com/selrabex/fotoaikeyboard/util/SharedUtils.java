/*
 * Splits a key spec into label, output text and key code. Every public parser first calls
 * indexOfLabelEnd to find the unescaped '|'; hasCode then decides whether the tail is a named or
 * hex code. Otherwise the tail, or the label when there is no tail, supplies the text. A single
 * code point yields a code and no output text, while longer text yields output text and code -4.
 * Malformed specs throw KeySpecParserError.
 */
package com.selrabex.fotoaikeyboard.util;

import com.selrabex.fotoaikeyboard.parser.KeySpecParserError;
import com.selrabex.fotoaikeyboard.text.KeyTextUtils;

import java.util.HashMap;

import kotlin.ResultKt;

/**
 * Parses key specs of the key layout XMLs, as Android's stock keyboard does: "label|output",
 * "label|!code/key_name" or "label|0x41", where a backslash escapes the next character.
 */
public final class SharedUtils {
    private static final String PREFIX_CODE = "!code/";
    private static final String PREFIX_HEX = "0x";
    private static final String PREFIX_ICON = "!icon/";
    private static final int CODE_OUTPUT_TEXT = -4;
    private static final int CODE_UNSPECIFIED = -13;
    private static final HashMap<String, Integer> CODES = new HashMap<>();

    static {
        String[] names = {"key_shift", "key_capslock", "key_switch_alpha_symbol", "key_output_text", "key_delete",
                "key_settings", "key_action_next", "key_action_previous", "key_emoji", "key_shift_enter",
                "key_symbol_shift", "key_unspecified", "key_language_switch", "key_enter", "key_space", "key_tab"};
        int[] codes = {-1, -2, -3, -4, -5, -6, -8, -9, -10, -11, -12, -13, -14, 10, 32, 9};
        // Names and codes pair by index, so both arrays must keep the same length and order;
        // key_enter maps to 10 and key_space to 32.
        for (int i = 0; i < names.length; i++) CODES.put(names[i], codes[i]);
    }

    private SharedUtils() {
    }

    /** Kotlin's Result check: rethrows when the given result is a failure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Index of the unescaped '|' that ends the label, or -1 when the spec has none (a lone "|" is a label). */
    public static int indexOfLabelEnd(String keySpec) {
        int length = keySpec.length();
        // Without backslashes the first '|' ends the label. A spec that starts with '|' is an
        // error unless it is exactly "|".
        if (keySpec.indexOf('\\') < 0) {
            int labelEnd = keySpec.indexOf('|');
            if (labelEnd == 0) {
                if (length == 1) return -1;
                throw new KeySpecParserError("Empty label");
            }
            return labelEnd;
        }
        for (int pos = 0; pos < length; pos++) {
            char c = keySpec.charAt(pos);
            // A backslash skips the next character, so a\|b|c ends at index 4; a trailing
            // backslash counts as itself.
            if (c == '\\' && pos + 1 < length) {
                pos++;
            } else if (c == '|') {
                return pos;
            }
        }
        return -1;
    }

    /** The key's label with escapes removed; null for an icon key. */
    public static String getLabel(String keySpec) {
        if (keySpec == null || keySpec.startsWith(PREFIX_ICON)) return null;
        int labelEnd = indexOfLabelEnd(keySpec);
        // With no '|' the whole spec is the label, and a\|b|c gives the label a|b.
        String label = parseEscape(labelEnd > 0 ? keySpec.substring(0, labelEnd) : keySpec);
        if (label.isEmpty()) throw new KeySpecParserError("Empty label: " + keySpec);
        return label;
    }

    /** The text a key types when it is more than one code point; null when the key sends a code. */
    public static String getOutputText(String keySpec) {
        if (keySpec == null) return null;
        int labelEnd = indexOfLabelEnd(keySpec);
        if (hasCode(keySpec, labelEnd)) return null;
        String outputText = outputTextAfter(keySpec, labelEnd);
        // A one-code-point tail goes into the code instead, so "a|b" returns null while "ab|xyz"
        // returns xyz.
        if (outputText != null) return KeyTextUtils.codePointCount(outputText) == 1 ? null : outputText;
        String label = getLabel(keySpec);
        if (label == null) throw new KeySpecParserError("Empty label: " + keySpec);
        // With no tail the label itself is typed: "hello" returns hello and "q" returns null.
        return KeyTextUtils.codePointCount(label) == 1 ? null : label;
    }

    /** The key's code: a named or hex code after '|', else the single code point typed, else -4 (output text). */
    public static int getCode(String keySpec) {
        if (keySpec == null) return CODE_UNSPECIFIED;
        int labelEnd = indexOfLabelEnd(keySpec);
        // "Tab|!code/key_tab" gives 9 and "A|0x41" gives 65, without looking at the label.
        if (hasCode(keySpec, labelEnd)) return parseCode(keySpec.substring(labelEnd + 1));
        String outputText = outputTextAfter(keySpec, labelEnd);
        if (outputText != null) {
            return KeyTextUtils.codePointCount(outputText) == 1 ? outputText.codePointAt(0) : CODE_OUTPUT_TEXT;
        }
        String label = getLabel(keySpec);
        // An icon spec with no '|' has neither a label nor a tail, so it cannot yield a code.
        if (label == null) throw new KeySpecParserError("Empty label: " + keySpec);
        return KeyTextUtils.codePointCount(label) == 1 ? label.codePointAt(0) : CODE_OUTPUT_TEXT;
    }

    private static boolean hasCode(String keySpec, int labelEnd) {
        // This needs a non-empty label and at least one character after '|'. The prefix test is
        // case-sensitive, so 0X41 counts as plain text.
        if (labelEnd <= 0 || labelEnd + 1 >= keySpec.length()) return false;
        return keySpec.startsWith(PREFIX_CODE, labelEnd + 1) || keySpec.startsWith(PREFIX_HEX, labelEnd + 1);
    }

    private static String outputTextAfter(String keySpec, int labelEnd) {
        if (labelEnd <= 0) return null;
        String outputText = parseEscape(keySpec.substring(labelEnd + 1));
        // "a|" reaches this point with an empty tail and is rejected.
        if (outputText.isEmpty()) throw new KeySpecParserError("Empty outputText: " + keySpec);
        return outputText;
    }

    private static int parseCode(String text) {
        if (text.startsWith(PREFIX_CODE)) {
            Integer code = CODES.get(text.substring(PREFIX_CODE.length()));
            if (code == null) throw new KeySpecParserError("Unknown key code: " + text);
            return code;
        }
        // Anything that is not !code/ got here through hasCode, so it starts with 0x; invalid hex
        // digits throw NumberFormatException.
        return Integer.parseInt(text.substring(PREFIX_HEX.length()), 16);
    }

    private static String parseEscape(String text) {
        // Escape-free text comes back as the same object. Otherwise each backslash is dropped and
        // the next character kept literally, so a\\b becomes a\b.
        if (text.indexOf('\\') < 0) return text;
        StringBuilder sb = new StringBuilder();
        for (int pos = 0; pos < text.length(); pos++) {
            char c = text.charAt(pos);
            if (c == '\\' && pos + 1 < text.length()) {
                sb.append(text.charAt(++pos));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
