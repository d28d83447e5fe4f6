/*
 * Pairs a Mutex with an optional Subscriber, starting with no subscriber. Equality and hashing use
 * both fields, so two instances with the same mutex and subscriber compare equal.
 */
package com.selrabex.fotoaikeyboard.session;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.subscribers.Subscriber;
import kotlinx.coroutines.sync.Mutex;
import com.selrabex.fotoaikeyboard.sync.TaskHandler;

public final class Dependency {
    public final Mutex mutex;
    public Subscriber subscriber;

    /**
     * The TaskHandler is stored in the Mutex field, so it must itself be a Mutex.
     */
    public Dependency(TaskHandler mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Dependency)) return false;
        Dependency dependency = (Dependency) other;
        if (!Intrinsics.areEqual(this.mutex, dependency.mutex)) return false;
        Subscriber subscriber = this.subscriber;
        if (!Intrinsics.areEqual(subscriber, dependency.subscriber)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For a mutex hash of 2 and no subscriber, the result is 2 * 31 + 0 = 62. Because
        // subscriber is mutable, reassigning it changes the hash of an instance already used as a
        // key.
        int hash = this.mutex.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        return  hash + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("Dependency(mutex=").append(this.mutex);
        append.append(", subscriber=");
        append.append(this.subscriber);
        append.append(')');
        return append.toString();
    }
}
