/*
 * Draws one sprite from EmojiCache's bitmaps and loads it lazily. When the bitmap is missing, it
 * queues one SpriteLoadTask and paints a transparent rectangle instead; the task later invalidates
 * the drawable so it redraws with the bitmap.
 */
package com.selrabex.fotoaikeyboard.emoji2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class EmojiIconDrawable extends Drawable {
    /**
     * Flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths bitmaps when they are scaled.
     */
    public static final Paint paint = new Paint(2);
    /**
     * One rectangle shared by every instance for centred draws, so those draws must stay on one
     * thread.
     */
    public static final Rect srcRect = new Rect();
    public final SpriteIndex index;
    public boolean centered = false;

    public EmojiIconDrawable(SpriteIndex index) {
        this.index = index;
    }

    @Override
    public final void draw(Canvas canvas) {
        Bitmap bitmap = EmojiCache.bitmaps[index.group][index.index];
        if (bitmap == null) {
            if (bitmap == null) {
                byte lv = index.group;
                short sv = index.index;
                // Queue the load only once; draw a transparent placeholder until it is ready.
                if (!EmojiCache.loaded[lv][sv]) {
                    EmojiCache.loaded[lv][sv] = true;
                    EmojiCache.loader.postWhenReady(new SpriteLoadTask(lv, sv, this));
                }
            }
            canvas.drawRect(getBounds(), EmojiCache.clearPaint);
            return;
        }
        // Uncentred sprites stretch to fill the bounds. Centred ones use an iconSize square around
        // the centre of the bounds; for example, bounds 0,0,100,100 with iconSize 64 give
        // 18,18,82,82.
        Rect rect = centered ? srcRect : getBounds();
        if (centered) {
            Rect bounds = getBounds();
            int centerX = bounds.centerX();
            int centerY = bounds.centerY();
            rect.left = centerX - ((centered ? EmojiCache.iconSize : EmojiCache.iconSizeSmall) / 2);
            rect.right = ((centered ? EmojiCache.iconSize : EmojiCache.iconSizeSmall) / 2) + centerX;
            rect.top = centerY - ((centered ? EmojiCache.iconSize : EmojiCache.iconSizeSmall) / 2);
            rect.bottom = centerY + ((centered ? EmojiCache.iconSize : EmojiCache.iconSizeSmall) / 2);
        }
        canvas.drawBitmap(EmojiCache.bitmaps[index.group][index.index], null, rect, paint);
    }

    @Override
    public final int getOpacity() {
        // -2 is PixelFormat.TRANSLUCENT; setAlpha and setColorFilter below ignore their input.
        return -2;
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
