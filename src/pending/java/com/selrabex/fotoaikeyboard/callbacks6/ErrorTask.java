/*
 * Runnable that, when run, passes a stored q1.a owner and Exception to a static q1.a method:
 * SJowARcXwM for kind 0, OyIbF7L6XB for any other kind; nothing is caught or returned here.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.q1;

public final class ErrorTask implements Runnable {
    public final int kind;
    public final q1.a owner;
    public final Exception error;

    public ErrorTask(final q1.a owner, final Exception error, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                q1.a.OyIbF7L6XB(this.owner, this.error);
                break;
            }
            case 0: {
                q1.a.SJowARcXwM(this.owner, this.error);
                break;
            }
        }
    }
}
