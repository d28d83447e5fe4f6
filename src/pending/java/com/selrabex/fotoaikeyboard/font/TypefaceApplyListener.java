/*
 * Wraps another ShareLinks so that a delivered typeface is first applied to a text paint through
 * the holder, then forwarded with its flag unchanged. The int callback passes straight through to
 * the delegate.
 */
package com.selrabex.fotoaikeyboard.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.facebook.internal.ShareLinks;

public final class TypefaceApplyListener extends ShareLinks {
    public final TypefaceHolder holder;
    public final Context context;
    public final TextPaint paint;
    public final ShareLinks delegate;

    public TypefaceApplyListener(TypefaceHolder typefaceHolder, Context context, TextPaint textPaint, ShareLinks delegate) {
        this.holder = typefaceHolder;
        this.context = context;
        this.paint = textPaint;
        this.delegate = delegate;
    }

    @Override
    public final void OooOo0(int i) {
        this.delegate.OooOo0(i);
    }

    @Override
    public final void OooOo0O(Typeface font, boolean z) {
        TypefaceHolder holder = this.holder;
        // Applied before forwarding, so the delegate sees the paint already updated.
        holder.applyToPaint(this.context, this.paint, (Typeface) font);
        this.delegate.OooOo0O(font, z);
    }
}
