/*
 * A single Runnable holding two objects and an int, whose type code picks one action to perform
 * when it runs. Types 1 to 9 (except 3) deliver a navigation event, record one dependency's result
 * in a combined future, forward a bottom-sheet state, remove a recycler view holder once
 * animations settle, deliver an intent result, post a notification, call a bottom-sheet behavior
 * method, or set a color panel's color. Any other code, including 3, binds a sticker entry.
 * Callers must pair each type with the classes its branch casts target and payload to, or run
 * throws a ClassCastException.
 */
package com.selrabex.fotoaikeyboard.BsUTWEAMAI;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selrabex.fotoaikeyboard.checks.DeviceInfo;
import com.selrabex.fotoaikeyboard.decor.WindowDecorHelper;
import com.selrabex.fotoaikeyboard.dependency.DependencyFuture;
import com.selrabex.fotoaikeyboard.futures.CombinedFuture;
import com.selrabex.fotoaikeyboard.futures.FutureUtils;
import com.selrabex.fotoaikeyboard.intents.IntentCallback;
import com.selrabex.fotoaikeyboard.navigation.NavigationWrapper;
import com.selrabex.fotoaikeyboard.recycler.RecyclerBinder;
import com.selrabex.fotoaikeyboard.recycler.ViewHolderInfo;
import com.selrabex.fotoaikeyboard.sheet.SheetCallback;
import com.selrabex.fotoaikeyboard.tasks4.StickerAdapter;
import com.selrabex.fotoaikeyboard.tasks4.StickerEntry;
import com.jaredrummler.android.colorpicker.ColorPanelView;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int argument;
    public final Object payload;

    /**
     * Argument comes before payload; the type code picks the branch in run.
     */
    public TaskRunnable(final Object target, final int argument, final Object payload, final int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    /**
     * Intent-result form. It fixes type 6, so run passes the argument and this Intent to the
     * IntentCallback payload.
     */
    public TaskRunnable(final Object payload, final Intent target, final int argument) {
        this.type = 6;
        this.payload = payload;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Same fields as the first constructor, with payload before argument; overload resolution
     * depends on whether the second parameter's static type is int or Object.
     */
    public TaskRunnable(Object target, Object payload, int argument, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 1:
                ((NavigationWrapper) this.target).listener.onNavigationEvent(this.argument, (Bundle) this.payload);
                return;
            // Argument is this dependency's slot in values. Each completed run counts remaining
            // down once, so the combined list is published by whichever run brings it to zero.
            case 2: {
                final CombinedFuture combinedFuture = (CombinedFuture) this.target;
                final DependencyFuture dependency = (DependencyFuture) this.payload;
                final AtomicInteger remaining = combinedFuture.remaining;
                final ArrayList<Object> values = combinedFuture.values;
                final boolean allMustSucceed = combinedFuture.allMustSucceed;
                // If the combined future is already done or its values list is gone, nothing is
                // recorded. This return comes before the try, so the finally block does not run
                // and remaining is not decremented.
                if (combinedFuture.isDone() || values == null) {
                    DeviceInfo.check("Future was done before all dependencies completed", allMustSucceed);
                    return;
                }
                try {
                    DeviceInfo.check("Tried to set value from future which is not done", dependency.isDone());
                    // Exceptions thrown while reading the finished dependency choose one of the
                    // handlers below.
                    values.set(this.argument, FutureUtils.getDone((Future<Object>) dependency));
                } catch (CancellationException e) {
                    if (allMustSucceed) {
                        combinedFuture.cancel(false);
                    }
                } catch (ExecutionException ex) {
                    if (allMustSucceed) {
                        combinedFuture.request.onFailure(ex.getCause());
                    }
                } catch (RuntimeException t) {
                    if (allMustSucceed) {
                        combinedFuture.request.onFailure(t);
                    }
                } catch (Error error) {
                    combinedFuture.request.onFailure(error);
                } finally {
                    // The finally block runs after success and after each caught failure, so every
                    // dependency that reaches the try counts down exactly once.
                    final int left = remaining.decrementAndGet();
                    DeviceInfo.check("Less than 0 remaining futures", left >= 0);
                    // Example: with three dependencies, remaining goes 3→2→1→0, and the third
                    // completion passes a copy of values to onSuccess.
                    if (left == 0) {
                        final ArrayList<Object> currentValues = combinedFuture.values;
                        if (currentValues != null) {
                            combinedFuture.request.onSuccess(new ArrayList<>(currentValues));
                        } else {
                            DeviceInfo.check(null, combinedFuture.isDone());
                        }
                    }
                }
                return;
            }
            case 4: {
                // The callback is read from the WindowDecorHelper payload when the task runs, so a
                // callback cleared before then is skipped; target is not used here.
                final SheetCallback callback = (SheetCallback) ((WindowDecorHelper) this.payload).callback;
                if (callback != null) {
                    callback.onStateChanged(this.argument);
                }
                return;
            }
            case 5: {
                final RecyclerBinder recyclerBinder = (RecyclerBinder) this.target;
                final RecyclerView recyclerView = recyclerBinder.recyclerView;
                // The holder is dropped without retrying when the RecyclerView is detached, the
                // info is dismissed, or the holder has no adapter position (-1).
                if (recyclerView != null && recyclerView.isAttachedToWindow()) {
                    final ViewHolderInfo viewHolderInfo = (ViewHolderInfo) this.payload;
                    if (!viewHolderInfo.dismissed) {
                        final RecyclerView.ViewHolder holder = viewHolderInfo.holder;
                        if (holder.getAbsoluteAdapterPosition() != -1) {
                            final RecyclerView.ItemAnimator itemAnimator = recyclerBinder.recyclerView.getItemAnimator();
                            // Removal needs an idle item animator and holderInfos that are empty
                            // or all pending. For example, [pending, pending] gives j = 2 and
                            // removes the holder, while [pending, not pending] stops j at 1 and
                            // posts this task again.
                            if (itemAnimator == null || !itemAnimator.isRunning()) {
                                final ArrayList<?> holderInfos = recyclerBinder.holderInfos;
                                final int size = holderInfos.size();
                                int j = 0;
                                while (j < size && ((ViewHolderInfo) holderInfos.get(j)).pending) {
                                    j++;
                                }
                                if (j >= size) {
                                    recyclerBinder.removeCallback.onRemoved(holder);
                                    return;
                                }
                            }
                            // Other animations are still running: try again later
                            recyclerBinder.recyclerView.post(this);
                        }
                    }
                }
                return;
            }
            case 6:
                ((IntentCallback) this.payload).onResult(this.argument, (Intent) this.target);
                return;
            case 7:
                ((SystemForegroundService) this.target).mNotificationManager.notify(this.argument, (Notification) this.payload);
                return;
            case 8:
                ((BottomSheetBehavior) this.target).OooOooO((View) this.payload, false, this.argument);
                return;
            case 9:
                ((ColorPanelView) this.payload).setColor(this.argument);
                return;
            default:
                ((StickerAdapter) this.target).bindEntry((StickerEntry) this.payload, this.argument - 1);
                return;
        }
    }
}
