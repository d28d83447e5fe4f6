/*
 * Wall-clock time from System.currentTimeMillis, which moves when the device clock is changed.
 */
package com.selrabex.fotoaikeyboard.time;

/** The current time, for the age of comments. */
public final class TimeProvider {
    private TimeProvider() {
    }

    /** Milliseconds since the epoch. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
