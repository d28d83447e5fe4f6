/*
 * A TimerTask that runs when its timer fires, on the timer's background thread. It then hands the
 * captured editable text, home binding and activity to a StickerDetailViewModel runnable and posts
 * that runnable to the main thread.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;

import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.databinding.ActivityHomeBinding;
import com.selrabex.fotoaikeyboard.tasks.StickerDetailViewModel;

import java.util.TimerTask;

public final class DebounceTask extends TimerTask {
    public final Editable editable;
    public final ActivityHomeBinding binding;
    public final HomeActivity activity;

    public DebounceTask(Editable editable, ActivityHomeBinding binding, HomeActivity activity) {
        super();
        this.editable = editable;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Posting through the main looper makes the runnable execute on the main thread, where
        // Android view work must happen, instead of on the timer thread.
        new Handler(Looper.getMainLooper()).post(new StickerDetailViewModel(this.editable, this.binding, this.activity));
    }
}
