/*
 * Turns a table invalidation into a run of the tracked live data's invalidation runnable on the
 * main thread. The constructor fixes mode at 1, so onInvalidated takes the default branch. That
 * branch either runs the runnable directly or posts it to the main thread.
 */
package com.selrabex.fotoaikeyboard.database;

import com.selrabex.fotoaikeyboard.executor.TaskExecutor;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;

import java.util.Set;

public final class PostingInvalidationHandler extends TableInvalidationObserver {
    public final Object handler;
    public final int mode;

    public PostingInvalidationHandler(
        String[] strArr,
        TrackingLiveData trackingLiveData
    ) {
        super(
            strArr
        );
        this.mode = 1;
        this.handler = trackingLiveData;
    }

    @Override // com.selrabex.fotoaikeyboard.database.TableInvalidationObserver
    public final void onInvalidated(Set<String> set) {
        switch (this.mode) {
            case 0:
                if (true) {
                    ((ViewUtils) this.handler).getClass();
                    throw null;
                }
                return;
            default:
                // Run the invalidation on the main thread, posting it there when called from another thread
                TaskExecutor taskExecutor = TaskExecutor.getInstance();
                // The set of table names is not used here; every invalidation triggers the same
                // runnable.
                InvalidationRunnable invalidationRunnable = ((TrackingLiveData) this.handler).invalidationRunnable;
                if (taskExecutor.isMainThread()) {
                    invalidationRunnable.run();
                } else {
                    taskExecutor.postToMainThread(invalidationRunnable);
                }
                return;
        }
    }
}
