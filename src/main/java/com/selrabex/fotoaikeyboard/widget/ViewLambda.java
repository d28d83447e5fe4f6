/*
 * Kotlin one-argument function object that accepts a View, rejects null through Intrinsics, and
 * returns Unit without doing anything else.
 */
package com.selrabex.fotoaikeyboard.widget;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ViewLambda extends Lambda implements Function1 {
    /**
     * The single shared instance is built with arity 1, which matches Function1.
     */
    public static final ViewLambda INSTANCE = new ViewLambda(1);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        return Unit.INSTANCE;
    }

    public ViewLambda(int arity) {
        super(arity);
    }
}
