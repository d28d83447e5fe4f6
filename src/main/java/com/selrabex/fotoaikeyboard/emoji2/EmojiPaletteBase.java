/*
 * Builds the emoji palette on construction. It records the context and icon sizes in EmojiCache,
 * allocates empty bitmap and queued-flag arrays for eight sprite groups, maps every sprite name to
 * its group and position, then creates one EmojiPanel per group in the static panels array. The
 * instance must also be an EmojiPanelSource, because each step casts this to reach its source and
 * variant. Each construction replaces the shared cache and drops any bitmaps decoded before.
 */
package com.selrabex.fotoaikeyboard.emoji2;

import android.content.Context;
import android.graphics.Bitmap;

import com.selrabex.fotoaikeyboard.tree.EmojiProviderBase;
import com.selrabex.fotoaikeyboard.util.AdSizeHelper;
import com.selrabex.fotoaikeyboard.emojicore.CategoryInfo;
import com.selrabex.fotoaikeyboard.emojicore.EmojiSource;
import com.selrabex.fotoaikeyboard.emojicore.PanelProvider;
import com.selrabex.fotoaikeyboard.emojipanel.EmojiPanel;
import com.selrabex.fotoaikeyboard.emojipanel.EmojiPanelSource;

import java.util.HashMap;

public abstract class EmojiPaletteBase extends EmojiProviderBase implements PanelProvider {

    public static CategoryInfo[] panels;

    public EmojiPaletteBase(int[] paginationArray, Context context) {
        EmojiSource emoji = ((EmojiPanelSource) this).getSource();

        EmojiCache.appContext = context;
        EmojiCache.iconSizeSmall = AdSizeHelper.dpToPx(context, 18.0f);
        EmojiCache.iconSize = AdSizeHelper.dpToPx(context, 32.0f);
        HashMap<CharSequence, SpriteIndex> hashMap = EmojiCache.index;
        // Clearing first means names from an earlier source do not linger.
        hashMap.clear();
        // The group count is fixed at eight, and countSprites sizes each group.
        EmojiCache.bitmaps = new Bitmap[8][];
        EmojiCache.loaded = new boolean[8][];
        for (int group = 0; group < EmojiCache.bitmaps.length; group++) {
            int a = emoji.countSprites(group);
            EmojiCache.bitmaps[group] = new Bitmap[a];
            EmojiCache.loaded[group] = new boolean[a];
        }
        // Map every sprite name to its group and position.
        String[][] names = emoji.getSpriteNames();
        // Groups and positions are cast to byte and short, so there can be at most eight groups
        // and positions must stay below 32768. A repeated name keeps the last position found.
        for (int i = 0; i < names.length; i++) {
            int j = 0;
            while (true) {
                String[] strArr2 = names[i];
                if (j >= strArr2.length) {
                    break;
                }
                String name = strArr2[j];
                SpriteIndex spriteIndex = new SpriteIndex();
                spriteIndex.group = (byte) i;
                spriteIndex.index = (short) j;
                hashMap.put(name, spriteIndex);
                j++;
            }
        }
        emoji = ((EmojiPanelSource) this).getSource();
        panels = new CategoryInfo[8];
        for (int i = 0; i < 8; i++) {
            CategoryInfo[] paletteCategories = panels;
            // paginationArray needs at least eight entries; entry i is passed as panel i's
            // startIndex.
            int startIndex = paginationArray[i];
            EmojiPanel panel;
            // Variants 0 to 6 are passed through unchanged; any other value builds the panels with
            // variant 7.
            switch (((EmojiPanelSource) this).variant) {
                case 0:
                    panel = new EmojiPanel(i, startIndex, ((EmojiPanelSource) this).getSource(), 0);
                    break;
                case 1:
                    panel = new EmojiPanel(i, startIndex, ((EmojiPanelSource) this).getSource(), 1);
                    break;
                case 2:
                    panel = new EmojiPanel(i, startIndex, ((EmojiPanelSource) this).getSource(), 2);
                    break;
                case 3:
                    panel = new EmojiPanel(i, startIndex, ((EmojiPanelSource) this).getSource(), 3);
                    break;
                case 4:
                    panel = new EmojiPanel(i, startIndex, ((EmojiPanelSource) this).getSource(), 4);
                    break;
                case 5:
                    panel = new EmojiPanel(i, startIndex, ((EmojiPanelSource) this).getSource(), 5);
                    break;
                case 6:
                    panel = new EmojiPanel(i, startIndex, ((EmojiPanelSource) this).getSource(), 6);
                    break;
                default:
                    panel = new EmojiPanel(i, startIndex, ((EmojiPanelSource) this).getSource(), 7);
                    break;
            }
            paletteCategories[i] = panel;
        }
    }
}
