/*
 * Runs one capture batch as an asynchronous step whose input value is ignored. It asks the owner's
 * controller for a batch, feeds the batch's requests into a capture task, and returns the
 * resulting future. The batch's own executor runs both the task and a completion listener.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import com.selrabex.fotoaikeyboard.futures.AsyncStep;
import com.selrabex.fotoaikeyboard.futures.FutureUtils;
import com.selrabex.fotoaikeyboard.futures.PendingFuture;
import com.selrabex.fotoaikeyboard.SpellChecker.DependencyFuture;
import com.selrabex.fotoaikeyboard.lifecycle.CompletionListener;

import java.util.List;
import java.util.concurrent.Executor;

public final class CaptureFutureTransform implements AsyncStep {
    public final FocusStateUtil owner;
    public final List items;
    public final int sessionId;
    public final int startIndex;
    public final int mode;

    public CaptureFutureTransform(FocusStateUtil focusStateUtil, List list, int i, int i2, int i3) {
        this.owner = focusStateUtil;
        this.items = list;
        this.sessionId = i;
        this.startIndex = i2;
        this.mode = i3;
    }

    @Override
    public final DependencyFuture apply(Object obj) {
        // The Void input carries nothing; only the fields captured at construction drive the step.
        Void input = (Void) obj;
        FocusStateUtil focusStateUtil = this.owner;
        int i = this.sessionId;
        int i2 = this.startIndex;
        int i3 = this.mode;
        CaptureController captureController = focusStateUtil.controller;
        CaptureBatch createBatch = captureController.createBatch(i, i2, i3);
        PendingFuture pendingFutureOf = PendingFuture.of(createBatch.getRequests(i2));
        CaptureTask captureTask = new CaptureTask(createBatch, this.items, i2);
        // Throws NullPointerException right here if the request future is null, before any work is
        // scheduled.
        pendingFutureOf.getClass();
        Executor executor = createBatch.executor;
        PendingFuture pendingFutureTransformAsync = FutureUtils.transformAsync(pendingFutureOf, captureTask, executor);
        // The listener is attached to the transformed future, so it runs once the capture task's
        // future completes.
        pendingFutureTransformAsync.addListener(new CompletionListener(createBatch, 6), executor);
        return FutureUtils.wrap(pendingFutureTransformAsync);
    }
}
