package com.selrabex.fotoaikeyboard.dispatch2;

import android.view.ViewGroup;

import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;

/**
 * Sizes the resize frame (layoutNinth) to the current heights of the top bar (layoutTwelfth), the
 * keys' top padding and the keys' container (layoutThird) together, which the drag and the reset
 * take the frame for, applying the given params (MultiTaskRunnable kind 28). The height is 0 if
 * this runs before the container has been laid out.
 */
public final class SpacerHeightTask implements Runnable {
    public final MainKeyboardBinding binding;
    public final ViewGroup.LayoutParams params;

    public SpacerHeightTask(MainKeyboardBinding binding, ViewGroup.LayoutParams params) {
        this.binding = binding;
        this.params = params;
    }

    @Override
    public final void run() {
        params.height = binding.layoutTwelfth.getHeight() + binding.keyboardView.getKeyboard().topPadding + binding.layoutThird.getHeight();
        binding.layoutNinth.setLayoutParams(params);
    }
}
