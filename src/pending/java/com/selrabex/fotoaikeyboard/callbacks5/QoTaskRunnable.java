/*
 * Captures a Context, a jo and an io so a later run can pass them, in that order, to qo.BsUTWEAMAI
 * when index is 0 or to qo.DxDJysLV5r for any other index. The constructor takes them in the same
 * order, followed by index.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.content.Context;

import com.ironsource.io;
import com.ironsource.jo;
import com.ironsource.qo;

public final class QoTaskRunnable implements Runnable {
    public final int index;
    public final jo config;
    public final io listener;
    public final Context context;

    public QoTaskRunnable(Context context, jo config, io listener, int index) {
        this.index = index;
        this.context = context;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int index = this.index;
        Context context = this.context;
        io listener = this.listener;
        jo config = this.config;
        switch (index) {
            case 0:
                qo.BsUTWEAMAI(context, config, listener);
                break;
            default:
                qo.DxDJysLV5r(context, config, listener);
                break;
        }
    }
}
