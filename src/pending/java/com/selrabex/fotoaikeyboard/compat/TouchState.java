/*
 * Holds mutable touch-tracking state for one context and window helper. The state is a pointer id
 * and indices, a velocity tracker, the last velocity, a two-slot bounds array, and two
 * InsetsListener objects built with different arguments.
 */
package com.selrabex.fotoaikeyboard.compat;

import android.content.Context;
import android.view.VelocityTracker;

import com.selrabex.fotoaikeyboard.callbacks.InsetsListener;
import com.selrabex.fotoaikeyboard.decor.WindowDecorHelper;

public final class TouchState {
    public int activePointerId;
    public final Context context;
    public int downPointerIndex;
    public final InsetsListener flingQueue;
    public final WindowDecorHelper listener;
    public int lastPointerIndex;
    public VelocityTracker mVelocityTracker;
    public final int[] minMaxBounds;
    public float lastVelocity;
    public final InsetsListener tapQueue;

    public TouchState(Context context, WindowDecorHelper windowDecorHelper) {
        final int launch = 9;
        InsetsListener flingQueue = new InsetsListener(launch);
        InsetsListener tapQueue = new InsetsListener(10);
        // -1 marks no active pointer and no recorded index. The constructor leaves
        // mVelocityTracker null and lastVelocity at 0.
        this.activePointerId = -1;
        this.lastPointerIndex = -1;
        this.downPointerIndex = -1;
        // Slot 0 starts at Integer.MAX_VALUE and slot 1 at 0, the usual seeds for a running
        // minimum and maximum.
        this.minMaxBounds = new int[]{Integer.MAX_VALUE, 0};
        this.context = context;
        this.listener = windowDecorHelper;
        this.flingQueue = flingQueue;
        this.tapQueue = tapQueue;
    }
}
