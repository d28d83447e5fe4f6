/*
 * Captures the arguments of a LevelPlay init call as a Runnable, so the call happens later on
 * whichever thread runs the task. run reads the six final fields and passes request, adapter,
 * context, handler and listener to the HISPj7KHQ7 method of nk$a or nk$b, picked by kind.
 */
package com.selrabex.fotoaikeyboard.init;

import android.content.Context;

import com.ironsource.bq;
import com.ironsource.nk$a;
import com.ironsource.nk$b;
import com.ironsource.ta;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class LevelPlayInitTask
        implements Runnable {

    public final LevelPlayInitRequest request;
    public final bq adapter;
    public final Context context;
    public final ta handler;
    public final LevelPlayInitListener listener;
    // 0 runs the first SDK init path, any other value the second one
    public final int kind;

    public LevelPlayInitTask(LevelPlayInitRequest request, bq adapter, Context context, ta handler, LevelPlayInitListener listener, int kind) {
        this.kind = kind;
        this.request = request;
        this.adapter = adapter;
        this.context = context;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The argument order for the SDK call (request, adapter, context, handler, listener) is
        // not the constructor order, so keep it when editing either one.
        int currentKind = this.kind;
        Context context2 = this.context;
        bq callback = this.adapter;
        LevelPlayInitRequest request = this.request;
        LevelPlayInitListener listener = this.listener;
        ta handler = this.handler;
        // The split is the same as in the callback task: kind 0 uses nk$a and every other value
        // uses nk$b.
        switch (currentKind) {
            case 0:
                nk$a.HISPj7KHQ7(request, callback, context2, handler, listener);
                return;
            default:
                nk$b.HISPj7KHQ7(request, callback, context2, handler, listener);
                return;
        }
    }
}
