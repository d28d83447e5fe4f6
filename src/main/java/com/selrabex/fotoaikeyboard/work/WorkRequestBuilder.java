/*
 * Subclasses read the public workSpec only when build is called, so the delay must be set first;
 * each builder owns its own Spec.
 */
package com.selrabex.fotoaikeyboard.work;

import androidx.work.WorkRequest;

/**
 * Builds a WorkManager request; callers set the delay before the first run in workSpec (in
 * milliseconds), then build.
 */
public abstract class WorkRequestBuilder {
    public final Spec workSpec = new Spec();

    public abstract WorkRequest build();

    /** The request settings the caller fills in. */
    public static final class Spec {
        /**
         * Defaults to 0, meaning no delay.
         */
        public long initialDelay;
    }
}
