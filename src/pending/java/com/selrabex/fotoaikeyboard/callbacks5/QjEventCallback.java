/*
 * Implements l.a so that each event given to a reaches qj together with the target and one extra
 * object. For index 0 the extra must be a qe and goes to HISPj7KHQ7. For any other index it must
 * be an Activity and goes to eyd3OXAZgV, and a wrong type throws ClassCastException inside a. A
 * JSONException from either call propagates out of a.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.app.Activity;

import com.ironsource.qe;
import com.ironsource.qj;
import com.ironsource.sdk.controller.f;
import com.ironsource.sdk.controller.l;

import org.json.JSONException;

public final class QjEventCallback implements l.a {
    public final int index;
    public final Object extra;
    public final qj target;

    public QjEventCallback(qj target, Object extra, int index) {
        this.index = index;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void a(f.a event)
            throws JSONException {
        int index = this.index;
        qj target = this.target;
        Object extra = this.extra;
        switch (index) {
            case 0:
                qj.HISPj7KHQ7(target, (qe) extra, event);
                break;
            default:
                qj.eyd3OXAZgV(target, (Activity) extra, event);
                break;
        }
    }
}
