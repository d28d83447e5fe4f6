/*
 * Passes through to MutableLiveData; the one-argument constructor starts it with a value, and the
 * other leaves it empty until set.
 */
package com.selrabex.fotoaikeyboard.data;

import androidx.lifecycle.MutableLiveData;

/** A MutableLiveData that may start with a value. */
public class ValueHolder<T> extends MutableLiveData<T> {
    public ValueHolder() {
        super();
    }

    public ValueHolder(T initial) {
        super(initial);
    }
}
