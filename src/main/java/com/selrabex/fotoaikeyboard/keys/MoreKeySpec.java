/*
 * Parses one more-key spec string into an immutable label, key code, output text and icon id,
 * upper-casing by locale when asked. The static helpers work on arrays of spec strings:
 * extractIntAfterPrefix blanks out the entries it consumes by setting them to null, and
 * removeEmptyStrings then drops null and empty entries. equals and hashCode use the same four
 * fields, so specs compare by value and can serve as hash keys.
 */
package com.selrabex.fotoaikeyboard.keys;

import android.text.TextUtils;

import com.selrabex.fotoaikeyboard.parser.KeySpecParserError;
import com.selrabex.fotoaikeyboard.text.KeyTextUtils;
import com.selrabex.fotoaikeyboard.util.SharedUtils;
import com.selrabex.fotoaikeyboard.view.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class MoreKeySpec {
    public final int code;
    public final int iconId;
    public final String label;
    public final String outputText;
    public static final String PLACEHOLDER = KeyTextUtils.newSingleCodePointString(37);
    public static final String[] emptyStrings = new String[0];

    public MoreKeySpec(String moreKeySpec, boolean needsToUpperCase, Locale locale) {
        // An empty spec is rejected with KeySpecParserError before any parsing.
        if (moreKeySpec.isEmpty()) {
            throw new KeySpecParserError("Empty more key spec");
        }
        String label = SharedUtils.getLabel(moreKeySpec);
        this.label = needsToUpperCase ? KeyTextUtils.toUpperCaseOfLabel(label, locale) : label;
        int code = SharedUtils.getCode(moreKeySpec);
        if (needsToUpperCase) {
            code = KeyTextUtils.toUpperCaseOfCode(code, locale);
        }
        // Code -13 is stored as -4 and the label is reused as the output text. toString then
        // prints that text instead of a code.
        if (code == -13) {
            this.code = -4;
            this.outputText = this.label;
        } else {
            this.code = code;
            String outputText = SharedUtils.getOutputText(moreKeySpec);
            this.outputText = needsToUpperCase ? KeyTextUtils.toUpperCaseOfLabel(outputText, locale) : outputText;
        }
        // Specs without the icon prefix get icon id 0, which toString treats as no icon.
        this.iconId = parseIconAttributes(moreKeySpec);
    }

    /**
     * Copies lazily: nothing is allocated until the first empty or null entry, and when there is
     * none the original array itself is returned. For example, {"a", "", "b"} starts a copy
     * holding "a" at index 1, then adds "b", giving {"a", "b"}.
     */
    public static String[] removeEmptyStrings(String[] original) {
        if (original == null) {
            return emptyStrings;
        }
        ArrayList<String> stripped = null;
        for (int i = 0; i < original.length; i++) {
            String s = original[i];
            if (TextUtils.isEmpty(s)) {
                if (stripped == null) {
                    stripped = new ArrayList<>(Arrays.asList(original).subList(0, i));
                }
            } else if (stripped != null) {
                stripped.add(s);
            }
        }
        return stripped == null ? original : (String[]) stripped.toArray(new String[stripped.size()]);
    }

    /**
     * Each entry starting with prefix is set to null in the caller's array, but only the first one
     * is parsed. For example, prefix "w=" on {"w=5", "x", "w=7"} returns 5 and leaves {null, "x",
     * null}. Returns -1 when spec is null or nothing matches.
     */
    public static int extractIntAfterPrefix(String prefix, String[] spec) {
        if (spec == null) {
            return -1;
        }
        int prefixLen = prefix.length();
        int value = -1;
        boolean hasValue = false;
        for (int i = 0; i < spec.length; i++) {
            String s = spec[i];
            if (s != null && s.startsWith(prefix)) {
                spec[i] = null;
                if (!hasValue) {
                    try {
                        value = Integer.parseInt(s.substring(prefixLen));
                        hasValue = true;
                    } catch (NumberFormatException e) {
                        // A first match whose suffix is not an integer aborts with a
                        // RuntimeException that names the prefix and the entry.
                        throw new RuntimeException("integer should follow after " + prefix + ": " + s);
                    }
                }
            }
        }
        return value;
    }

    private static int parseIconAttributes(String moreKeySpec) {
        if (!moreKeySpec.startsWith("!icon/")) {
            return 0;
        }
        // Any text after the label end that SharedUtils finds is cut off before the icon name is
        // looked up.
        int end = SharedUtils.indexOfLabelEnd(moreKeySpec);
        return KeyIcons.getIconId((end >= 0 ? moreKeySpec.substring(0, end) : moreKeySpec).substring("!icon/".length()));
    }

    @Override
    public final String toString() {
        String label = this.iconId == 0 ? this.label : "!icon/" + KeyIcons.getIconName(this.iconId);
        String output = this.code == -4 ? this.outputText : ViewUtils.printableCode(this.code);
        // A label that is exactly the code's single character is not repeated, so only the output
        // is printed.
        if (KeyTextUtils.codePointCount(label) == 1 && label.codePointAt(0) == this.code) {
            return output;
        }
        return label + "|" + output;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MoreKeySpec)) {
            return false;
        }
        MoreKeySpec other = (MoreKeySpec) o;
        return this.code == other.code && this.iconId == other.iconId && TextUtils.equals(this.label, other.label) && TextUtils.equals(this.outputText, other.outputText);
    }

    @Override
    public final int hashCode() {
        // Combines code, iconId, label and outputText with the usual 31 multiplier, counting null
        // strings as 0.
        int result = this.code + 31;
        return (((((result * 31) + this.iconId) * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31) + (this.outputText != null ? this.outputText.hashCode() : 0);
    }
}
