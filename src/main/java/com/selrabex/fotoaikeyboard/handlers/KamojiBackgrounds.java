/*
 * Holds a fixed list of five kamoji background drawable ids and a shared index into that list.
 */
package com.selrabex.fotoaikeyboard.handlers;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.text.CharSplitter;

import java.util.ArrayList;

public abstract class KamojiBackgrounds {

    public static final ArrayList backgroundIds;

    /**
     * The index is static and unsynchronized, so all callers share it; it starts at 0, the first
     * drawable.
     */
    public static int selectedIndex;

    static {
        backgroundIds = CharSplitter.arrayListOf(
                new Integer[]{
                        R.drawable.ad_kamoji_bg_1,
                        R.drawable.ad_kamoji_bg_2,
                        R.drawable.ad_kamoji_bg_3,
                        R.drawable.ad_kamoji_bg_4,
                        R.drawable.ad_kamoji_bg_5});
    }
}
