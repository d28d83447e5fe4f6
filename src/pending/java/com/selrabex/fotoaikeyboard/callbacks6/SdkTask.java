/*
 * Runnable holding a j session that, when run, passes it to a static method picked by kind, on pb
 * or on sr.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.pb;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sr;

public final class SdkTask implements Runnable {
    public final int kind;
    public final j session;

    public SdkTask(final int kind, final j session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final void run() {
        // Kind 0 goes to pb.HISPj7KHQ7, kind 1 to sr.Wja3o2vx62, and any other value, e.g. 2, to
        // sr.HISPj7KHQ7.
        switch (this.kind) {
            default: {
                sr.HISPj7KHQ7(this.session);
                break;
            }
            case 1: {
                sr.Wja3o2vx62(this.session);
                break;
            }
            case 0: {
                pb.HISPj7KHQ7(this.session);
                break;
            }
        }
    }
}
