/*
 * Captures a listener, an x9 and an eo so that a later run passes all three, in listener,
 * callback, request order, to HISPj7KHQ7 on si$a when index is 0 or on si$b otherwise. The
 * constructor takes them in that same order, followed by index.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.eo;
import com.ironsource.si$a;
import com.ironsource.si$b;
import com.ironsource.x9;
import com.unity3d.mediation.LevelPlayInitListener;

public final class EoInitRunnable implements Runnable {
    public final int index;
    public final x9 callback;
    public final eo request;
    public final LevelPlayInitListener listener;

    public EoInitRunnable(LevelPlayInitListener listener, x9 callback, eo request, int index) {
        this.index = index;
        this.listener = listener;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
        int index = this.index;
        LevelPlayInitListener listener = this.listener;
        eo request = this.request;
        x9 callback = this.callback;
        switch (index) {
            case 0:
                si$a.HISPj7KHQ7(listener, callback, request);
                break;
            default:
                si$b.HISPj7KHQ7(listener, callback, request);
                break;
        }
    }
}
