package com.selrabex.fotoaikeyboard.emoji2;

import com.selrabex.fotoaikeyboard.dispatch2.MultiTaskRunnable;
import com.selrabex.fotoaikeyboard.ads.AdShowCallback;

/**
 * Same decode-then-clear sequence as SpriteLoadTask, but hands name and sheet to the main thread
 * instead of a drawable.
 */
public final class SpriteMissTask implements Runnable {
    public final byte group;
    public final short index;
    public final String name;
    public final AdShowCallback sheet;

    /**
     * The argument order differs from the field order; group comes first, and index comes last.
     */
    public SpriteMissTask(byte group, AdShowCallback sheet, String name, short index) {
        this.group = group;
        this.index = index;
        this.name = name;
        this.sheet = sheet;
    }

    @Override
    public final void run() {
        byte b = group;
        short s = index;
        EmojiCache.loadBitmap(b, s);
        EmojiCache.loaded[b][s] = false;
        EmojiCache.mainHandler.post(new MultiTaskRunnable(21, name, sheet));
    }
}
