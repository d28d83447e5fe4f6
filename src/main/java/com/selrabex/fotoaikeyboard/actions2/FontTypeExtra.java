/*
 * An extras builder for an intent: invoke writes itemType under the fancy-font-type key from the
 * stored context and leaves other extras alone.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.content.Context;
import android.content.Intent;
import com.foto.ai.keyboard.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Puts the fancy-font type into the intent that opens the font preview. */
public final class FontTypeExtra implements Function1<Intent, Unit> {
    private final Context context;
    /**
     * Stored as it is, so a null itemType is written into the intent as null.
     */
    private final String itemType;

    public FontTypeExtra(Context context, String itemType) {
        this.context = context;
        this.itemType = itemType;
    }

    @Override
    public Unit invoke(Intent intent) {
        intent.putExtra(context.getString(R.string.pref_key_fancy_font_type), itemType);
        return Unit.INSTANCE;
    }
}
