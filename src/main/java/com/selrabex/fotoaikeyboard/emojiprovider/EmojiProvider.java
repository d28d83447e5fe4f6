/*
 * A concrete emoji style provider that passes a fixed tab-icon array, the context and the style
 * number on to EmojiPanelSource.
 */
package com.selrabex.fotoaikeyboard.emojiprovider;

import android.content.Context;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.emojipanel.EmojiPanelSource;

/** The emoji provider of one style, with the emoji picker's category icons on the tabs. */
public final class EmojiProvider extends EmojiPanelSource {
    /**
     * Eight icons, one per EmojiSource group, in the same order as GROUPS and TITLES.
     */
    public static final int[] ICONS = {R.drawable.gm_filled_emoji_emotions_vd_theme_24, R.drawable.gm_filled_emoji_nature_vd_theme_24,
            R.drawable.gm_filled_emoji_food_beverage_vd_theme_24, R.drawable.gm_filled_emoji_events_vd_theme_24,
            R.drawable.gm_filled_emoji_transportation_vd_theme_24, R.drawable.gm_filled_emoji_objects_vd_theme_24,
            R.drawable.gm_filled_emoji_symbols_vd_theme_24, R.drawable.gm_filled_flag_vd_theme_24};

    public EmojiProvider(Context context, int style) {
        super(ICONS, context, style);
    }
}
