/*
 * Does the same load steps as SpriteLoadTask for one group and slot, but instead of invalidating a
 * drawable it posts a SpriteReadyTask with the name and callback to the main thread.
 */
package com.selrabex.fotoaikeyboard.emoji2;

import kotlin.jvm.functions.Function1;

public final class SpriteMissTask implements Runnable {
    public final byte group;
    public final short index;
    public final String name;
    public final Function1 sheet;

    public SpriteMissTask(byte group, Function1 sheet, String name, short index) {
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
        EmojiCache.mainHandler.post(new SpriteReadyTask(name, sheet));
    }
}
