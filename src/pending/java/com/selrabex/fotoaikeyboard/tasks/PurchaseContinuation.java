/*
 * Acts as one of two Task callbacks, chosen by which constructor filled its untyped fields. Built
 * from a Context and an Intent, it is a Continuation that binds again when the prior task returned
 * 402. Built from a ConfigCache and a ConfigContainer, it is a SuccessContinuation that may cache
 * the container as a finished task. Invoking the then that doesn't match the constructor fails
 * with a ClassCastException.
 */
package com.selrabex.fotoaikeyboard.tasks;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.selrabex.fotoaikeyboard.config.ConfigCache;
import com.selrabex.fotoaikeyboard.config.ConfigContainer;
import com.selrabex.fotoaikeyboard.continuations.ResultContinuation;
import com.selrabex.fotoaikeyboard.executors.TaskExecutor;

import java.util.HashMap;

public final class PurchaseContinuation implements Continuation, SuccessContinuation {
    public final Object target;
    public final Object payload;
    public final boolean enabled;

    /**
     * This constructor always sets enabled, so the caching branch runs whenever this form is used.
     */
    public PurchaseContinuation(ConfigCache cache, ConfigContainer container) {
        this.target = cache;
        this.enabled = true;
        this.payload = container;
    }

    @Override
    public final Object then(Task task) {
        Context context = (Context) this.target;
        Intent intent = (Intent) this.payload;
        boolean z = this.enabled;
        // getResult throws if the prior task failed, which fails the continued task before the 402
        // check.
        int intValue = ((Integer) task.getResult()).intValue();
        // A result of 402 falls back to binding with the same intent.
        return intValue != 402 ? task : ServiceBinder.bind(context, intent, z).continueWith(new TaskExecutor(21), new ResultContinuation(5));
    }

    @Override
    public final Task then(Object obj) {
        ConfigCache cache = (ConfigCache) this.target;
        boolean z = this.enabled;
        ConfigContainer container = (ConfigContainer) this.payload;
        Void ignored = (Void) obj;
        HashMap hashMap = ConfigCache.instances;
        if (z) {
            // The write is made under the cache's own lock.
            synchronized (cache) {
                cache.cachedTask = Tasks.forResult(container);
            }
        } else {
            cache.getClass();
        }
        return Tasks.forResult(container);
    }

    public PurchaseContinuation(Context context, Intent intent, boolean z) {
        this.target = context;
        this.payload = intent;
        this.enabled = z;
    }
}
