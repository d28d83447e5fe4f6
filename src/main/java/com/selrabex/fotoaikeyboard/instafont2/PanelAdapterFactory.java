/*
 * A lazy initializer: each call to invoke builds a new adapter for the fragment it was given. That
 * fragment must be a KaomojiFragment when kind is 8 and a TextArtsFragment otherwise.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import com.selrabex.fotoaikeyboard.ui2.ArtCategoryAdapter;
import com.selrabex.fotoaikeyboard.ui2.KamojiAdapter;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the pager adapter of a store panel when it is first needed, picked by kind: 8 the
 * kaomoji pages, 9 the text-art pages (whose taps go through ArtmojiInsertLambda).
 */
public final class PanelAdapterFactory extends Lambda<Object> implements Function0<Object> {
    public final Object fragment;
    public final int kind;

    public PanelAdapterFactory(Object fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            // The kaomoji adapter gets the context returned by ContextUtils.appContext, not the
            // fragment's own context.
            return new KamojiAdapter(ContextUtils.appContext(((KaomojiFragment) fragment).getContext()));
        }
        // Every kind other than 8 takes this branch, so a fragment of another class fails this
        // cast with ClassCastException.
        TextArtsFragment textArts = (TextArtsFragment) fragment;
        return new ArtCategoryAdapter(textArts.getContext(), new ArtmojiInsertLambda(textArts));
    }
}
