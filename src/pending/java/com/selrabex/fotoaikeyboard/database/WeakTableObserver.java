/*
 * Wraps a PostingInvalidationHandler behind a weak reference, so this wrapper does not keep the
 * handler reachable while it is registered with an InvalidationTracker. It watches the same tables
 * as the handler and forwards each invalidation set to it for as long as the handler is still
 * reachable.
 */
package com.selrabex.fotoaikeyboard.database;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class WeakTableObserver extends TableInvalidationObserver {
    public final InvalidationTracker tracker;
    public final WeakReference observerRef;

    public WeakTableObserver(InvalidationTracker invalidationTracker, PostingInvalidationHandler delegate) {
        // Reuses the delegate's tableNames array, so the wrapper and the handler watch exactly the
        // same tables.
        super(delegate.tableNames);
        this.tracker = invalidationTracker;
        this.observerRef = new WeakReference(delegate);
    }

    // Unregisters itself once the wrapped observer has been garbage collected
    @Override // com.selrabex.fotoaikeyboard.database.TableInvalidationObserver
    public final void onInvalidated(Set<String> set) {
        TableInvalidationObserver observer = (TableInvalidationObserver) this.observerRef.get();
        if (observer == null) {
            this.tracker.removeObserver(this);
        } else {
            observer.onInvalidated(set);
        }
    }
}
