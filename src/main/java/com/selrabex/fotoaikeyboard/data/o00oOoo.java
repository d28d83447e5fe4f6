package com.selrabex.fotoaikeyboard.data;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData holding a value from creation, with the getter and setter under the names
 * its Java callers use (DxDJysLV5r = getValue, OyIbF7L6XB = setValue).
 */
public class o00oOoo<T> extends MutableLiveData<T> {
    public o00oOoo() {
        super();
    }

    public o00oOoo(T initial) {
        super(initial);
    }

    public T DxDJysLV5r() {
        return getValue();
    }

    public void OyIbF7L6XB(T value) {
        setValue(value);
    }
}
