/*
 * Runnable that hands a captured RolloutsState to a RolloutsStore when run, so the update can be
 * passed to an executor or thread.
 */
package com.selrabex.fotoaikeyboard.rollout.task;

import com.selrabex.fotoaikeyboard.rolloutstore.RolloutsStore;
import com.selrabex.fotoaikeyboard.rollout.state.RolloutsState;

public final class RolloutTask implements Runnable {
    public final int kind;
    public final RolloutsStore rollouts;
    public final RolloutsState rolloutsState;

    /**
     * kind only picks a switch branch in run.
     */
    public RolloutTask(RolloutsStore rollouts, RolloutsState rolloutsState, int kind) {
        this.kind = kind;
        this.rollouts = rollouts;
        this.rolloutsState = rolloutsState;
    }

    @Override
    public final void run() {
        int i = this.kind;
        RolloutsState state = this.rolloutsState;
        RolloutsStore store = this.rollouts;
        // Every kind, 0 or otherwise, ends in the same store.apply(state) call.
        switch (i) {
            case 0:
                store.apply(state);
                return;
            default:
                store.apply(state);
        }
    }
}
