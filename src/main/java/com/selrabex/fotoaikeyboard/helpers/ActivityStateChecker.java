/*
 * One static helper built on the AndroidX Lifecycle: it checks the owner's current state and, when
 * needed, adds a one-shot observer that removes itself at the first resume or destroy.
 */
package com.selrabex.fotoaikeyboard.helpers;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * Defers work until a screen is in the foreground, e.g. a redirect for an intent that arrives
 * while the screen is paused (onNewIntent runs before onResume).
 */
public final class ActivityStateChecker {
    private ActivityStateChecker() {
    }

    /**
     * Runs the action now when the owner is resumed, else once at its next resume; dropped if the
     * owner is destroyed first.
     */
    public static void whenReady(LifecycleOwner owner, Function0<?> action) {
        Lifecycle lifecycle = owner.getLifecycle();
        // RESUMED is the highest state, so this holds only while the owner is resumed.
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            action.invoke();
            return;
        }
        // Each call adds its own observer, so two calls made before a resume both run their
        // actions.
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME || event == Lifecycle.Event.ON_DESTROY) {
                    // Removing the observer before running the action means it can run at most
                    // once, even if the screen resumes again later.
                    source.getLifecycle().removeObserver(this);
                    if (event == Lifecycle.Event.ON_RESUME) action.invoke();
                }
            }
        });
    }
}
