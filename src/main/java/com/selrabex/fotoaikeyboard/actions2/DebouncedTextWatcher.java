/*
 * Debounces text edits from the home screen binding: each change cancels the pending timer held in
 * the static TimerHolder field and schedules a fresh DebounceTask, which gets the edited text, the
 * binding and the activity. Only afterTextChanged acts; the other two callbacks are empty.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.text.Editable;
import android.text.TextWatcher;

import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.databinding.ActivityHomeBinding;
import com.selrabex.fotoaikeyboard.misc.TimerHolder;

import java.util.Timer;

public final class DebouncedTextWatcher implements TextWatcher {
    public final ActivityHomeBinding watchedView;
    public final HomeActivity activity;

    public DebouncedTextWatcher(ActivityHomeBinding watchedView, HomeActivity activity) {
        this.watchedView = watchedView;
        this.activity = activity;
    }

    // Restarts the shared timer on every edit so the task only runs 300 ms after typing stops.
    @Override
    public final void afterTextChanged(Editable editable) {
        TimerHolder.timer.cancel();
        // A cancelled java.util.Timer rejects new schedules, so a new Timer must replace it before
        // scheduling; because the field is static, every watcher shares one pending task.
        TimerHolder.timer = new Timer();
        TimerHolder.timer.schedule(new DebounceTask(editable, watchedView, activity), 300);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
}
