/*
 * Bundles the five arguments of an init call so the call can be made later through run, which
 * hands them to Wja3o2vx62 on si$a for index 0 and on si$b for any other index. The constructor's
 * order (request, config, context, callback, listener) is the order in which run passes them on.
 * The listener parameter is kept in initListener.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.content.Context;

import com.ironsource.co;
import com.ironsource.si$a;
import com.ironsource.si$b;
import com.ironsource.x9;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class LevelPlayInitRunnable implements Runnable {
    public final int index;
    public final co config;
    public final Context context;
    public final LevelPlayInitRequest request;
    public final LevelPlayInitListener initListener;
    public final x9 callback;

    public LevelPlayInitRunnable(LevelPlayInitRequest request, co config, Context context, x9 callback, LevelPlayInitListener listener, int index) {
        this.index = index;
        this.request = request;
        this.config = config;
        this.context = context;
        this.callback = callback;
        this.initListener = listener;
    }

    @Override
    public final void run() {
        int index = this.index;
        Context context = this.context;
        co config = this.config;
        LevelPlayInitRequest request = this.request;
        LevelPlayInitListener initListener = this.initListener;
        x9 callback = this.callback;
        // Only index 0 selects si$a; 1, negatives and every larger value take the si$b branch.
        switch (index) {
            case 0:
                si$a.Wja3o2vx62(request, config, context, callback, initListener);
                break;
            default:
                si$b.Wja3o2vx62(request, config, context, callback, initListener);
                break;
        }
    }
}
