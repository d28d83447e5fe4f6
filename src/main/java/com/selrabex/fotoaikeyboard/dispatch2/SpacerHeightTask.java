/*
 * Writes the sum into the given params' height in place, so the caller's object carries the new
 * value too, then sets it on layoutNinth. Example: a 120 px top bar, 10 px top padding and a 700
 * px container give a frame 830 px tall.
 */
package com.selrabex.fotoaikeyboard.dispatch2;

import android.view.ViewGroup;

import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;

/**
 * Sizes the resize frame (layoutNinth) to the current heights of the top bar (layoutTwelfth), the
 * keys' top padding and the keys' container (layoutThird) together, which the drag and the reset
 * take the frame for, applying the given params (MultiTaskRunnable kind 28). If this runs before
 * the top bar and the container have been laid out, their heights are 0 and the frame is only the
 * keys' top padding tall.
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
        // The keyboard view must already hold a keyboard, since topPadding is read from
        // getKeyboard() directly.
        params.height = binding.layoutTwelfth.getHeight() + binding.keyboardView.getKeyboard().topPadding + binding.layoutThird.getHeight();
        binding.layoutNinth.setLayoutParams(params);
    }
}
