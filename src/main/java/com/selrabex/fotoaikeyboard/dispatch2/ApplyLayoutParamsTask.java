/*
 * The view and params are fixed at construction, so each run reapplies that same params object,
 * with any field changes made to it since; requestLayout then schedules a fresh measure and layout
 * of the view.
 */
package com.selrabex.fotoaikeyboard.dispatch2;

import android.view.View;
import android.view.ViewGroup;

/** Applies the given params to a view and asks for a new layout pass (MultiTaskRunnable's default kind). */
public final class ApplyLayoutParamsTask implements Runnable {
    public final View view;
    public final ViewGroup.LayoutParams params;

    public ApplyLayoutParamsTask(View view, ViewGroup.LayoutParams params) {
        this.view = view;
        this.params = params;
    }

    @Override
    public final void run() {
        view.setLayoutParams(params);
        view.requestLayout();
    }
}
