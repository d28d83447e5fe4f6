/*
 * Adapts a Kotlin Function1 to an androidx Observer so that LiveData can call it; onChanged passes
 * each value straight through and drops the function's return.
 */
package com.selrabex.fotoaikeyboard.data;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each new value to a function. The kind only tells apart the
 * places that build one; every kind observes the same way.
 */
public final class ObserverWrapper implements Observer<Object> {
    public final int kind;
    public final Function1 function;

    public ObserverWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
