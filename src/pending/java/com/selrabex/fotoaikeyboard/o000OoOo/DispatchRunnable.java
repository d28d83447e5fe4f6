/*
 * Wraps one deferred call as a Runnable: run() casts target to the class its taskType expects and
 * makes a single call with argument. All three fields are fixed at construction, so a taskType
 * paired with a target of the wrong class throws ClassCastException only when run() executes. Task
 * 4 drives a SessionLoader through opening or applying its config, result delivery and closing,
 * while task 5 updates a KeyboardTheme's resource handle and closes it on failure.
 */
package com.selrabex.fotoaikeyboard.o000OoOo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.selrabex.fotoaikeyboard.storage.KeyboardTheme;
import com.selrabex.fotoaikeyboard.parcel.ScrollTaskHolder;
import com.selrabex.fotoaikeyboard.helper.ScrollHelper;
import com.selrabex.fotoaikeyboard.session.SessionLoader;
import com.selrabex.fotoaikeyboard.session.CacheKeys;
import com.selrabex.fotoaikeyboard.resource.ResourceHandle;
import com.selrabex.fotoaikeyboard.resource.ErrorReporter;
import com.selrabex.fotoaikeyboard.resource.ItemHolder;

import java.util.HashMap;

// taskType selects the action run on target; argument is passed to that action.
public final class DispatchRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final int argument;

    /**
     * argument comes first in the parameter list though it is stored last; swapping it with
     * taskType would still compile since both are int.
     */
    public DispatchRunnable(final int argument, final int taskType, final Object target) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for task 0, the only type that accepts a bare RecyclerView as target.
     */
    public DispatchRunnable(final RecyclerView target, final int argument) {
        this.taskType = 0;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        final int type = taskType;
        final int arg = argument;
        final Object target = this.target;
        switch (type) {
            case 0:
                ((RecyclerView) target).OooooO0(arg);
                return;
            case 1:
                ((SystemForegroundService) target).OoooOOo.cancel(arg);
                return;
            case 2:
                ((ScrollTaskHolder) target).recyclerView.OooooO0(arg);
                return;
            case 3:
                final ScrollHelper scrollHelper = (ScrollHelper) target;
                final int[] stateSet = ScrollHelper.STATE_SET;
                scrollHelper.scrollTo(arg);
                return;
            case 4:
                {
                    // Every arg other than 0 takes the same path through these nested branches:
                    // apply the loader's config, then hand CacheKeys.PARAMS to the listener, so
                    // arg 2 and arg 7 behave alike.
                    if (arg != 0) {
                        if (arg != 1) {
                            if (arg != 2) {
                                if (arg != 3) {
                                    final HashMap map = CacheKeys.PARAMS;
                                    final SessionLoader loader = (SessionLoader) target;
                                    SessionLoader.apply(loader, loader.config);
                                    final HashMap map1 = CacheKeys.PARAMS;
                                    loader.listener.onResult(map1);
                                }
                                else {
                                    final HashMap map = CacheKeys.PARAMS;
                                    final SessionLoader loader = (SessionLoader) target;
                                    SessionLoader.apply(loader, loader.config);
                                    final HashMap map1 = CacheKeys.PARAMS;
                                    loader.listener.onResult(map1);
                                }
                            }
                            else {
                                final HashMap map = CacheKeys.PARAMS;
                                final SessionLoader loader = (SessionLoader) target;
                                SessionLoader.apply(loader, loader.config);
                                final HashMap map1 = CacheKeys.PARAMS;
                                loader.listener.onResult(map1);
                            }
                        }
                        else {
                            final HashMap map = CacheKeys.PARAMS;
                            final SessionLoader loader = (SessionLoader) target;
                            SessionLoader.apply(loader, loader.config);
                            final HashMap map1 = CacheKeys.PARAMS;
                            loader.listener.onResult(map1);
                        }
                    }
                    else {
                        // For arg 0 the session is opened instead; any Throwable from open is
                        // caught and dropped, so the listener still receives CacheKeys.PARAMS.
                        try {
                            final SessionLoader sessionLoader = (SessionLoader) target;
                            SessionLoader.open(sessionLoader, sessionLoader.session);
                        }
                        catch (final Throwable t) {
                            final HashMap map = CacheKeys.PARAMS;
                        }
                        final SessionLoader loader = (SessionLoader) target;
                        final HashMap map2 = CacheKeys.PARAMS;
                        loader.listener.onResult(map2);
                    }
                    // Runs after every branch of task 4, closing the session only when it is still
                    // open.
                    final SessionLoader loader = (SessionLoader) target;
                    if (loader.session.isOpen()) {
                        final SessionLoader loader3 = (SessionLoader) target;
                        loader3.session.close();
                    }
                    return;
                }
            case 5:
                final KeyboardTheme theme = (KeyboardTheme) target;
                // Skips the update once the handle is closed; a failed update reports the
                // Throwable and closes the handle, so later task-5 runs on the same theme do
                // nothing.
                if (!((ResourceHandle) theme.handle).isClosed()) {
                    try {
                        ((ResourceHandle) ((KeyboardTheme) target).handle).update(arg);
                    }
                    catch (final Throwable t2) {
                        ((ErrorReporter) theme.reporter).report(t2);
                        ((ResourceHandle) theme.handle).close();
                    }
                }
                return;
            case 6:
                final ErrorReporter reporter = (ErrorReporter) target;
                reporter.listener.onChanged(arg);
                return;
            // Any taskType outside 0 to 6, negatives included, lands here.
            default:
                final ItemHolder holder = (ItemHolder) target;
                holder.callback.handle(arg);
        }
    }
}
