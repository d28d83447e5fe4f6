package com.selrabex.fotoaikeyboard.sdktasks;

import android.view.View;

import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.holder.ItemSource;

/**
 * The slide effect of a selected subscription plan row (kind 7, the only kind built): the shine
 * image (iconView) sweeps once across the plan background (contentLayout) in the adapter's delay.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final EmptyStateBinding binding;
    public final ItemSource adapter;

    public TaskRunnable(int kind, EmptyStateBinding binding, ItemSource adapter) {
        this.kind = kind;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        View shine = binding.iconView;
        View plan = (View) binding.contentLayout;
        shine.animate().cancel();
        shine.setTranslationX(-shine.getWidth());
        shine.animate().translationX(plan.getWidth()).setDuration(adapter.delayMillis).start();
    }
}
