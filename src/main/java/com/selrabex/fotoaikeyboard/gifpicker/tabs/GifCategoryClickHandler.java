/*
 * Reports a tap to a ResultCallback when invoked with a View, passing result code 0 when built
 * with kind 0 and code 1 for any other kind, always with -1 as the second value. It returns Unit
 * so it can serve as a one-argument function.
 */
package com.selrabex.fotoaikeyboard.gifpicker.tabs;

import android.view.View;

import com.selrabex.fotoaikeyboard.click.ResultCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GifCategoryClickHandler extends Lambda
        implements Function1 {
    /**
     * Chooses the result code: 0 sends 0, and every other value sends 1.
     */
    public final int kind;
    public final ResultCallback callback;

    public GifCategoryClickHandler(ResultCallback callback, int kind) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both outer branches run the same inner switch, so only kind decides the code sent.
        switch (kind) {
            case 0: {
                View view = (View) obj;
                switch (kind) {
                    case 0:
                        // Throws before the callback runs if the view passed in is null.
                        Intrinsics.checkNotNullParameter(view, "it");
                        callback.onResult(0, -1);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(view, "it");
                        callback.onResult(1, -1);
                        break;
                }
                break;
            }
            default: {
                View view = (View) obj;
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(view, "it");
                        callback.onResult(0, -1);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(view, "it");
                        callback.onResult(1, -1);
                        break;
                }
                break;
            }
        }
        return unit;
    }
}
