/*
 * Holds the pointer count, coordinates and key remembered between events. It also builds
 * single-pointer motion events and feeds them straight to a PointerTracker.
 */
package com.selrabex.fotoaikeyboard.preview;

import android.view.MotionEvent;

import com.selrabex.fotoaikeyboard.PointerTracker;
import com.selrabex.fotoaikeyboard.binding5.KeyTarget;
import com.selrabex.fotoaikeyboard.binding5.TouchTargetFinder;

/**
 * Touch state for screens that cannot tell pointers apart: one tracker follows the touch, and a
 * second finger is turned into an up and a down of that tracker.
 */
public final class MultiTouchHelper {
    public int oldPointerCount;
    public int[] lastCoords;
    /** Key under the first finger when the second one came down. */
    public KeyTarget oldKey;

    /** Feeds tracker a made-up event of the given action at (x, y). */
    public static void sendEvent(int action, float x, float y, long downTime, long eventTime, PointerTracker tracker, TouchTargetFinder detector) {
        // Meta state 0, so the made-up event carries no modifier keys.
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
        try {
            tracker.processMotionEvent(event, detector);
        } finally {
            // Recycled in finally so the pooled event goes back even if tracking throws; the
            // tracker must not keep the event after the call.
            event.recycle();
        }
    }
}
