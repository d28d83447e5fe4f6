/*
 * Lends a pool thread worker to one subscriber. The constructor reuses an idle ThreadWorker from
 * the pool's queue, or creates and registers a new one. If the pool is already shut down, it uses
 * SHUTDOWN_WORKER instead. schedule forwards actions to that worker and ties them to this worker's
 * tasks composite. unsubscribe cancels those tasks and puts the worker back on the queue with a
 * new expiration time.
 */
package com.selrabex.fotoaikeyboard.scheduler;

import com.selrabex.fotoaikeyboard.reactive.SchedulerWorker;
import com.selrabex.fotoaikeyboard.rxutil.Notification;
import com.selrabex.fotoaikeyboard.subscription.CompositeSubscription;
import com.selrabex.fotoaikeyboard.subscription.Subscription;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledWorker extends SchedulerWorker {
    /**
     * The compareAndSet on this flag makes unsubscribe take effect once, so the same thread worker
     * is never queued twice.
     */
    public final AtomicBoolean unsubscribed = new AtomicBoolean();
    public final CompositeSubscription tasks;
    public final WorkerPool pool;
    public final ThreadWorker poolWorker;

    public ScheduledWorker(WorkerPool pool) {
        this.pool = pool;
        this.tasks = new CompositeSubscription(0);
        CompositeSubscription allWorkers = pool.allWorkers;
        ThreadWorker worker;
        // Reuse an expired worker from the queue, or create and register a new one.
        if (!allWorkers.isUnsubscribed()) {
            // Another thread may drain the queue between isEmpty and poll, so a null poll loops
            // back and re-checks the queue.
            do {
                ConcurrentLinkedQueue queue = pool.expiringWorkerQueue;
                if (queue.isEmpty()) {
                    worker = new ThreadWorker(pool.threadFactory);
                    allWorkers.add(worker);
                    break;
                }
                worker = (ThreadWorker) queue.poll();
            } while (worker == null);
        } else {
            // The pool's worker set is unsubscribed, so no new thread is created.
            worker = PooledScheduler.SHUTDOWN_WORKER;
        }
        this.poolWorker = worker;
    }

    @Override
    public Subscription schedule(final Runnable action, final TimeUnit unit) {
        // Once this worker's tasks are unsubscribed, the action is never scheduled and
        // Notification.INSTANCE is returned.
        if (tasks.isUnsubscribed()) {
            return Notification.INSTANCE;
        }

        return poolWorker.scheduleActual(action, unit, tasks);
    }

    @Override
    public void unsubscribe() {
        if (unsubscribed.compareAndSet(false, true)) {
            tasks.unsubscribe();
            // keepAliveTime is added to System.nanoTime, so it is in nanoseconds. The expiration
            // time is stamped before the worker goes back on the queue for reuse.
            poolWorker.expirationTime = System.nanoTime() + pool.keepAliveTime;
            pool.expiringWorkerQueue.offer(poolWorker);
        }
    }
}
