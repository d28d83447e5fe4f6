/*
 * Adapts ShareLinks callbacks to a TypefaceCallback. A typeface result is forwarded as is, while
 * the int callback delivers the typeface stored at construction.
 */
package com.selrabex.fotoaikeyboard.font;

import android.graphics.Typeface;

import com.facebook.internal.ShareLinks;

public final class TypefaceCallbackAdapter extends ShareLinks {

    final public Typeface typeface;
    final public TypefaceCallback callback;
    /**
     * Once true, neither callback reaches the TypefaceCallback.
     */
    public boolean cancelled;

    public TypefaceCallbackAdapter(TypefaceCallback typefaceCallback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = typefaceCallback;
    }

    // On failure the fallback typeface is delivered instead.
    @Override
    public final void OooOo0(int i) {
        if (!this.cancelled) {
            this.callback.onSuccess(this.typeface);
        }
    }

    @Override
    public final void OooOo0O(Typeface typeface, boolean z) {
        if (!this.cancelled) {
            this.callback.onSuccess(typeface);
        }
    }
}
