/*
 * Keeps a process-wide flag and builds the parameter bundle for the app-open event. The flag is a
 * plain static field, so it resets only when the process restarts. Each getAppOpenBundle call
 * returns a separate new object, so callers never share parameters.
 */
package com.selrabex.fotoaikeyboard.events;

import android.os.Bundle;

/**
 * Process-wide state of the app-open analytics event: whether it was logged yet, and a fresh
 * bundle for its parameters.
 */
public final class EventBundles {
    /**
     * Set once the app-open event has been logged in this process.
     */
    public static boolean appOpenLogged;

    /**
     * A new, empty bundle that the caller fills with the event's parameters.
     */
    public static Bundle getAppOpenBundle() {
        return new Bundle();
    }
}
