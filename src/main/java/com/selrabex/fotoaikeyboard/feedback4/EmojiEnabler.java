/*
 * Applies the built-in emoji style: stores the pre-applied emoji name under the "Google Emoji"
 * preference, marks the style as applied on LatinIME, and reloads the keyboard.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import com.foto.ai.keyboard.R;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.LinkedHashMap;

public final class EmojiEnabler implements Function0 {
    public final LatinIME latinIME;

    public EmojiEnabler(LatinIME latinIME) {
        this.latinIME = latinIME;
    }

    @Override
    public final Object invoke() {
        LinkedHashMap linkedHashMap = PreferenceStore2.cache;
        LatinIME latinIME = this.latinIME;
        PreferenceStore2.write("Google Emoji", latinIME.getString(R.string.pre_applied_emoji_name));
        latinIME.emojiStyleApplied = true;
        // The flag is set first, so the reload runs with the style already marked as applied.
        latinIME.reloadKeyboard();
        return null;
    }
}
