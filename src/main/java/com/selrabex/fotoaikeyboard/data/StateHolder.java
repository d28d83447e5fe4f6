/*
 * Both constructors go straight to MutableLiveData; without an argument, it holds no value until
 * one is set.
 */
package com.selrabex.fotoaikeyboard.data;

import androidx.lifecycle.MutableLiveData;

/** A MutableLiveData that may start with a value. */
public class StateHolder<T> extends MutableLiveData<T> {
    public StateHolder() {
        super();
    }

    public StateHolder(T initial) {
        super(initial);
    }
}
