/*
 * Runs on the loader thread for one slot. It decodes the bitmap, then clears the queued flag so a
 * failed load can be retried on a later draw. Finally it asks the main thread to redraw the
 * drawable.
 */
package com.selrabex.fotoaikeyboard.emoji2;

public final class SpriteLoadTask implements Runnable {
    public final byte group;
    public final short index;
    public final EmojiIconDrawable drawable;

    public SpriteLoadTask(byte group, short index, EmojiIconDrawable drawable) {
        this.group = group;
        this.index = index;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        byte b = group;
        short s = index;
        EmojiCache.loadBitmap(b, s);
        EmojiCache.loaded[b][s] = false;
        EmojiCache.mainHandler.post(drawable::invalidateSelf);
    }
}
