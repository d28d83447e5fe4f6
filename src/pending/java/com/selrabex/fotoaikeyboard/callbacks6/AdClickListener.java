/*
 * Routes a view click to one of two static handlers of d0, passing the stored owner and the
 * clicked view.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import android.view.View;

import com.applovin.impl.d0;

public final class AdClickListener implements View.OnClickListener {
    public final int mode;
    public final d0 owner;

    public AdClickListener(d0 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 picks Wja3o2vx62, and every other value, not just 1, falls through to HISPj7KHQ7.
        switch (this.mode) {
            case 0:
                d0.Wja3o2vx62(this.owner, view);
                return;
            default:
                d0.HISPj7KHQ7(this.owner, view);
                return;
        }
    }
}
