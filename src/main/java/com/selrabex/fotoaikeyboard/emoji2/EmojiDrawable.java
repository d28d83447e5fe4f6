/*
 * An EmojiAnimation that resolves its name through EmojiCache. Both drawable getters return a new
 * EmojiIconDrawable for the name or its alias, and isMissing reports whether that sprite's bitmap
 * is not yet decoded or the name is unmapped.
 */
package com.selrabex.fotoaikeyboard.emoji2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;
import com.selrabex.fotoaikeyboard.emojicore.EmojiSource;

public class EmojiDrawable extends EmojiAnimation {
    public static final int NO_FLAGS = 0;

    public EmojiDrawable(EmojiSource emoji, String name) {
        super(name);
        // A VariantLoadTask is queued on the loader thread only for names the source reports as
        // sprites; this call blocks until that thread's handler exists.
        if (emoji.hasSprite(name)) {
            EmojiCache.loader.postWhenReady(new VariantLoadTask(this, emoji, name));
        }
    }

    public EmojiDrawable(String name, EmojiAnimation[] sprites) {
        super(name, sprites);
    }

    @Override
    public final Drawable getDrawable(Context context) {
        return EmojiCache.getDrawable(name);
    }

    @Override
    public final Drawable getDrawable(View view) {
        return EmojiCache.getDrawable(name);
    }

    @Override
    public final boolean isMissing() {
        SpriteIndex index = EmojiCache.findIndex(name);
        Bitmap bm = (index == null) ? null : EmojiCache.bitmaps[index.group][index.index];
        return bm == null;
    }
}
