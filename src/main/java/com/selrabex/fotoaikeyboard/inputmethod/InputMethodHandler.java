/*
 * Runs on the main looper and keeps the screen only through a weak reference, so a pending message
 * neither holds it nor acts once it is gone or finishing. prompt or check resets the count and
 * schedules a poll. Each poll compares the enabled input methods' packages with the screen's
 * package and reschedules itself every 200 ms while none matches. On a match it restarts the
 * screen on top and, if asked, queues the picker 500 ms later.
 */
package com.selrabex.fotoaikeyboard.inputmethod;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;

/**
 * Polls, while the user is in the system input method settings, until this keyboard is enabled;
 * then brings the calling screen back to the front and, if asked, opens the input method picker
 * so the keyboard can be made the default.
 */
public final class InputMethodHandler extends Handler {
    private static final int MSG_POLL = 0;
    private static final int MSG_PICKER = 1;
    /**
     * With MAX_POLLS, 600 × 200 ms gives the 120-second limit.
     */
    private static final long POLL_INTERVAL_MS = 200;
    /** Polling gives up after two minutes without the keyboard being enabled. */
    private static final int MAX_POLLS = 600;

    private final WeakReference<Activity> activity;
    private final InputMethodManager manager;
    private final boolean showPicker;
    private int polls;

    public InputMethodHandler(Activity activity, InputMethodManager manager, boolean showPicker) {
        super(Looper.getMainLooper());
        this.activity = new WeakReference<>(activity);
        this.manager = manager;
        this.showPicker = showPicker;
    }

    /** Starts polling: the first check runs now when immediately is true, else after one interval. */
    public void prompt(boolean immediately) {
        // Removing pending polls first keeps a repeated prompt from running two chains; any
        // pending picker message stays queued.
        removeMessages(MSG_POLL);
        polls = 0;
        sendEmptyMessageDelayed(MSG_POLL, immediately ? 0 : POLL_INTERVAL_MS);
    }

    /** Same as {@link #prompt(boolean)}. */
    public void check(boolean immediately) {
        prompt(immediately);
    }

    @Override
    public void handleMessage(Message msg) {
        Activity owner = activity.get();
        // A collected or finishing screen ends the chain, as no further message is sent.
        if (owner == null || owner.isFinishing()) {
            return;
        }
        if (msg.what == MSG_PICKER) {
            manager.showInputMethodPicker();
            return;
        }
        if (!isEnabled(owner)) {
            // The count is raised before the comparison, so checks 1 to 599 reschedule and the
            // 600th check is the last.
            if (++polls < MAX_POLLS) {
                sendEmptyMessageDelayed(MSG_POLL, POLL_INTERVAL_MS);
            }
            return;
        }
        // An explicit intent for the screen's own class with clear-top and single-top brings the
        // existing instance forward instead of stacking a new one.
        Intent intent = new Intent(owner, owner.getClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        owner.startActivity(intent);
        if (showPicker) {
            // The picker message is sent 500 ms after the restart; no further poll is sent after a
            // match, so the chain ends here.
            sendEmptyMessageDelayed(MSG_PICKER, 500);
        }
    }

    private boolean isEnabled(Activity owner) {
        for (InputMethodInfo info : manager.getEnabledInputMethodList()) {
            // Any enabled method from this app's package counts, whichever of its services it is.
            if (info.getPackageName().equals(owner.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
