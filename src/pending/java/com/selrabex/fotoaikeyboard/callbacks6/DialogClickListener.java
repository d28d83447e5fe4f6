/*
 * Routes a dialog button press to one of three static handlers. It passes a stored payload along
 * with the DialogInterface and the index of the pressed button.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import android.content.DialogInterface;
import android.net.Uri;

import com.applovin.impl.h4;
import com.applovin.impl.kb;
import com.applovin.impl.ue;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * The payload's required type depends on mode: a Uri for 0, a Runnable for 1, and a ue for any
     * other value. Otherwise the cast throws when the click arrives.
     */
    public final Object payload;

    public DialogClickListener(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                h4.Wja3o2vx62((Uri)this.payload, dialogInterface, which);
                return;
            case 1:
                kb.BsUTWEAMAI((Runnable)this.payload, dialogInterface, which);
                return;
            default:
                ue.Wja3o2vx62((ue)this.payload, dialogInterface, which);
                return;
        }
    }
}
