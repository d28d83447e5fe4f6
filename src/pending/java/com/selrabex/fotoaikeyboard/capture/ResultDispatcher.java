/*
 * Consumer that routes a StatusResult by mode. Mode 1 posts it to a RewardAdapter, and mode 0
 * forwards any value to a listener. Every other mode hands the result to each consumer waiting
 * under a String key in ResultRegistry. The payload field holds the adapter, listener or key that
 * matches the mode.
 */
package com.selrabex.fotoaikeyboard.capture;

import com.selrabex.fotoaikeyboard.rewards.RewardAdapter;
import com.selrabex.fotoaikeyboard.collections.LookupMap;
import com.selrabex.fotoaikeyboard.pool.ValueConsumer;
import com.selrabex.fotoaikeyboard.results.ResultRegistry;
import com.selrabex.fotoaikeyboard.results.StatusResult;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ResultDispatcher implements ValueConsumer {
    public final int mode;
    public Object payload;

    public ResultDispatcher(Object object, int n) {
        this.mode = n;
        this.payload = object;
    }

    /**
     * Leaves payload null, so accept fails in mode 0 until payload is assigned a listener.
     */
    public ResultDispatcher() {
        this.mode = 0;
    }

    public final void dispatch(StatusResult result) {
        switch (this.mode) {
            case 1: {
                // A missing result is reported with status -3.
                StatusResult value = result;
                if (result == null) {
                    value = new StatusResult(-3);
                }
                RewardAdapter rewardedAd = (RewardAdapter)this.payload;
                rewardedAd.postMessage(value);
                return;
            }
        }
        // Removing the waiting list under the registry lock drains each key once, so a second
        // dispatch for the same key finds no list and returns.
        Object lock = ResultRegistry.lock;
        ArrayList list;
        synchronized (lock) {
            LookupMap pending = ResultRegistry.pending;
            list = (ArrayList) pending.get((String)this.payload);
            if (list == null) {
                return;
            }
            pending.remove((String)this.payload);
        }
        // Consumers are called after the lock is released, so their callbacks never run while the
        // registry lock is held.
        for (int i = 0; i < list.size(); ++i) {
            ((ValueConsumer)list.get(i)).accept(result);
        }
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            default: {
                object = (StatusResult)object;
                this.dispatch((StatusResult)object);
                return;
            }
            case 1: {
                object = (StatusResult)object;
                this.dispatch((StatusResult)object);
                return;
            }
            case 0: 
        }
        // Only mode 0 reaches here; a null payload fails with the message Listener is not set.
        Intrinsics.checkNotNull((ValueConsumer)this.payload, "Listener is not set.");
        ((ValueConsumer)this.payload).accept(object);
    }
}
