/*
 * Receives a load result as a SheetCallback, marks the holder as loaded either way, and relays the
 * result to a ShareLinks callback. On success the loaded typeface is restyled with the holder's
 * style and stored before it is passed on with a false flag.
 */
package com.selrabex.fotoaikeyboard.font;

import android.graphics.Typeface;

import com.facebook.internal.ShareLinks;
import com.selrabex.fotoaikeyboard.sheet.SheetCallback;

public final class TypefaceLoadListener extends SheetCallback {
    public final TypefaceHolder holder;
    public final ShareLinks callback;

    public TypefaceLoadListener(TypefaceHolder typefaceHolder, ShareLinks callback) {
        this.holder = typefaceHolder;
        this.callback = callback;
    }

    @Override
    public final void onFailed(int i) {
        this.holder.loaded = true;
        this.callback.OooOo0(i);
    }

    @Override
    public final void onSuccess(Typeface typeface) {
        TypefaceHolder holder = this.holder;
        holder.typeface = Typeface.create((Typeface) typeface, holder.style);
        this.holder.loaded = true;
        Typeface typeface2 = this.holder.typeface;
        this.callback.OooOo0O(typeface2, false);
    }
}
