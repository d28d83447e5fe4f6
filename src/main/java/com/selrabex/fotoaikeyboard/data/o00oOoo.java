package com.selrabex.fotoaikeyboard.data;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData holding a value from creation.
 */
public class o00oOoo<T> extends MutableLiveData<T> {
    public o00oOoo() {
        super();
    }

    public o00oOoo(T initial) {
        super(initial);
    }
}
