/*
 * Holds the shared emoji sprite state in static fields: bitmaps and queued flags for each group, a
 * name-to-position map, two icon sizes and one background loader thread. EmojiPaletteBase fills
 * these fields. Drawables look names up through findIndex, and loader tasks call loadBitmap to
 * decode one sprite into its slot. Because every field is static, all callers share one cache.
 * appContext, bitmaps, loaded and the sizes must be set before any lookup or draw.
 */
package com.selrabex.fotoaikeyboard.emoji2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import com.selrabex.fotoaikeyboard.emoji.EmojiManager;
import com.selrabex.fotoaikeyboard.emojicore.EmojiSource;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class EmojiCache {

    public static Context appContext;
    public static Bitmap[][] bitmaps;
    /**
     * Maps a sprite name to its SpriteIndex; it is cleared and refilled each time a palette is
     * built.
     */
    public static final HashMap index = new HashMap();
    public static int iconSize;
    public static int iconSizeSmall;
    public static volatile EmojiLoaderThread loader = new EmojiLoaderThread();
    /**
     * Parallel to bitmaps; a slot is true while a load for it is queued, so draw posts that load
     * only once.
     */
    public static boolean[][] loaded;
    public static ArrayList pending = null;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Colour 0 is fully transparent; this paint fills the placeholder while a bitmap is missing.
     */
    public static final Paint clearPaint = new Paint();

    static {
        clearPaint.setColor(0);
    }

    /**
     * Tries the name directly, then its alias from EmojiSource, and returns null if neither is
     * mapped.
     */
    public static SpriteIndex findIndex(CharSequence emoji) {
        HashMap hashMap = index;
        SpriteIndex spriteIndex = (SpriteIndex) hashMap.get(emoji);
        if (spriteIndex == null) {
            EmojiManager.verifyInstalled();
            CharSequence alias = (CharSequence) EmojiSource.aliases.get(emoji);
            return alias != null ? (SpriteIndex) hashMap.get(alias) : spriteIndex;
        }
        return spriteIndex;
    }

    /**
     * Whichever lookup succeeds, the returned drawable ends with iconSize bounds and centered set,
     * so it draws an iconSize square. Returns null when neither the name nor its alias maps.
     */
    public static EmojiIconDrawable getDrawable(String emoji) {
        SpriteIndex index = findIndex(emoji);
        EmojiIconDrawable drawable = index == null ? null : new EmojiIconDrawable(index);
        if (drawable != null) {
            drawable.setBounds(0, 0, iconSizeSmall, iconSizeSmall);
        }
        if (drawable == null) {
            EmojiManager.verifyInstalled();
            CharSequence alias = (CharSequence) EmojiSource.aliases.get(emoji);
            if (alias != null) {
                SpriteIndex index2 = findIndex(alias);
                drawable = index2 == null ? null : new EmojiIconDrawable(index2);
                if (drawable != null) {
                    drawable.setBounds(0, 0, iconSizeSmall, iconSizeSmall);
                }
            }
        }
        if (drawable == null) {
            return null;
        }
        drawable.setBounds(0, 0, iconSize, iconSize);
        drawable.centered = true;
        return drawable;
    }

    public static void loadBitmap(byte group, short index) {
        try {
            // Displays at density 1.0 or lower pass 2 to decodeBitmap; all others pass 1.
            int density = appContext.getResources().getDisplayMetrics().density <= 1.0f ? 2 : 1;
            Bitmap[] bitmapArr = bitmaps[group];
            EmojiManager.verifyInstalled();
            bitmapArr[index] = EmojiSource.decodeBitmap(appContext, group, index, density);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
