/*
 * Runnable that saves one PurchaseState into the CacheStore from an ExecutorProvider when run.
 * Provider and entry are fixed at construction, and run checks both for null before the save.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import com.selrabex.fotoaikeyboard.cache.CacheStore;
import com.selrabex.fotoaikeyboard.purchase.PurchaseState;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the switch branch in run, but 0 and every other value lead to the same save.
     */
    public final int kind;
    public final ExecutorProvider owner;
    public final PurchaseState entry;

    public TaskRunnable(ExecutorProvider executorProvider, PurchaseState purchaseState, int i) {
        this.kind = i;
        this.owner = executorProvider;
        this.entry = purchaseState;
    }

    @Override
    public final void run() {
        int i = this.kind;
        PurchaseState purchaseState = this.entry;
        ExecutorProvider executorProvider = this.owner;
        switch (i) {
            case 0:
                // Kotlin null checks that fail at run time, not construction, naming the captured
                // receiver and entry.
                Intrinsics.checkNotNullParameter(executorProvider, "this$0");
                Intrinsics.checkNotNullParameter(purchaseState, "$e");
                ((CacheStore) executorProvider.getStore()).save(purchaseState);
                return;
            default:
                Intrinsics.checkNotNullParameter(executorProvider, "this$0");
                Intrinsics.checkNotNullParameter(purchaseState, "$e");
                ((CacheStore) executorProvider.getStore()).save(purchaseState);
                return;
        }
    }
}
