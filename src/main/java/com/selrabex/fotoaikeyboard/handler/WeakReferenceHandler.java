package com.selrabex.fotoaikeyboard.handler;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

// Handler bound to the current thread's looper that holds its target object only weakly.
public abstract class WeakReferenceHandler extends Handler {
    /**
     * Held weakly so a pending message does not keep the target alive; subclasses must expect
     * get() to return null.
     */
    public final WeakReference reference;

    public WeakReferenceHandler(Object o) {
        // Throws if the constructing thread has no looper, because a null looper is rejected by
        // Handler.
        super(Looper.myLooper());
        this.reference = new WeakReference(o);
    }
}
