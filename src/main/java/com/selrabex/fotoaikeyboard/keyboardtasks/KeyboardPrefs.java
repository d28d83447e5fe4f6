/*
 * Static helpers for the keyboard tasks. trimLastLine pulls the final word out of one line of
 * typed text. loadPreferences reads three suggestion switches into a PreferenceModel. hasTokens
 * tests text against a regex that sits behind a shared Lazy, so the first call builds it and later
 * calls reuse it.
 */
package com.selrabex.fotoaikeyboard.keyboardtasks;

import android.content.Context;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.misc.MemoryUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.Lazy;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlin.text.Regex;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.wordmanipulatelibs.models.PreferenceModel;

public abstract class KeyboardPrefs {
    public static Job preferenceManager;
    /**
     * Built from EmojiRegexSupplier.instance on the first getValue, then shared by every caller.
     */
    public static final Lazy tokenizer = ViewUtils.lazy(EmojiRegexSupplier.instance);

    /**
     * Works on the piece at index 1 of the newline split, not on the first piece. If that piece is
     * "  foo bar  ", the loop trims it to "foo bar" and "bar" is returned.
     */
    public static final String trimLastLine(String stValueMain) {
        if (stValueMain.length() == 0) {
            return "";
        }
        String str2 = (String) BundleUtils.getAt(StringUtils.split(
                stValueMain, new String[]{"\n"}, 0, 6), 1);
        // i2 and i close in from the two ends. z flips once the front reaches a character above
        // code 32, and from then on only the end moves. A line of only spaces, such as "   ", ends
        // with i2 = 3 past i = 2, which gives an empty substring.
        int i = str2.length() - 1;
        boolean z = false;
        int i2 = 0;
        // Skip whitespace at both ends of the line
        while (i2 <= i) {
            char charAt = str2.charAt(!z ? i2 : i);
            boolean z2 = Intrinsics.compare(charAt, 32) <= 0;
            if (!z) {
                if (!z2) {
                    z = true;
                } else {
                    i2++;
                }
            } else if (!z2) {
                break;
            } else {
                i--;
            }
        }
        String trimmed = str2.subSequence(i2, i + 1).toString();
        // Keep only the text after the last space
        String substring = trimmed.substring(StringUtils.lastIndexOf(trimmed, " ", 6) + 1);
        return StringUtils.trim(substring).toString();
    }

    /**
     * Returns all three switches off while MemoryUtils.isReady is false. Otherwise each value is
     * looked up by its resource-string key, with Boolean.FALSE passed alongside. The order
     * (next-word suggestion, suggestion strip, auto corrections) must match the order the
     * PreferenceModel constructor takes.
     */
    public static final PreferenceModel loadPreferences(Context context) {
        return !MemoryUtils.isReady(context) ? new PreferenceModel(false, false, false) :
                new PreferenceModel((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE,
                        ResourceUtils.getString(context, R.string.pref_key_next_word_suggestion)),
                        (Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE,
                                ResourceUtils.getString(context, R.string.pref_key_show_suggestion_strip)),
                        (Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE,
                                ResourceUtils.getString(context, R.string.pref_key_auto_corrections)));
    }

    /**
     * findAll yields a lazy sequence, so this stops at the first match instead of scanning the
     * whole string.
     */
    public static final boolean hasTokens(String inputString) {
        return ((Regex) tokenizer.getValue()).findAll(inputString, 0).iterator()
                .hasNext();
    }
}
