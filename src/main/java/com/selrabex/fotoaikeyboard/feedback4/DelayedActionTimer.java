/*
 * Runs one deferred action when a countdown ends, chosen by mode. The IME constructor lets the
 * caller set duration, interval and mode. The Function0 constructor uses a fixed 70 ms delay and
 * mode 2. On finish, mode 0 starts a background read of the text before the cursor, mode 1
 * refreshes the IME's suggestions, and any other mode runs the stored action. Ticks are ignored.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import android.os.CountDownTimer;
import android.view.inputmethod.InputConnection;

import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.keyboardtasks.KeyboardPrefs;
import com.selrabex.fotoaikeyboard.keyboardtasks.TextBeforeCursorJob;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;

public final class DelayedActionTimer extends CountDownTimer {
    public final int mode;
    public final Object target;

    /**
     * Callers of this constructor must pass 0 or 1. Any other direction reaches the default
     * branch, which treats the IME target as a Function0.
     */
    public DelayedActionTimer(LatinIME ime, long durationMillis, long intervalMillis, int direction) {
        super(durationMillis, intervalMillis);
        this.mode = direction;
        this.target = ime;
    }

    /**
     * Mode 2 always selects the default branch, so the wrapped action runs once after 70 ms.
     */
    public DelayedActionTimer(Function0 action) {
        super(70L, 70L);
        this.mode = 2;
        this.target = action;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        int currentMode = mode;
        Object currentTarget = target;
        // 0: reads the text around the cursor, 1: notifies the IME, otherwise: runs the pending action
        switch (currentMode) {
            case 0:
                LatinIME ime = (LatinIME) currentTarget;
                // Clears the IME's reference to this timer, because it has now fired.
                ime.shiftStateHandler = null;
                AppLogger.log("AppName1", "ShowAllTextHere called here");
                InputConnection inputConnection = ime.getActiveInputConnection();
                TextChangeHandler callback = new TextChangeHandler(this, 0);

                // Cancels a job that is still running before a new one is launched
                Job task = KeyboardPrefs.preferenceManager;
                if (task != null && task.isActive()) {
                    Job job = KeyboardPrefs.preferenceManager;
                    if (job != null) {
                        job.cancel(null);
                    }
                    KeyboardPrefs.preferenceManager = null;
                }

                // The job reads through the input connection that was captured when the timer
                // fired. It is stored in a shared static field so that the next firing can cancel
                // it while it is still active.
                KeyboardPrefs.preferenceManager = CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null,
                        new TextBeforeCursorJob(inputConnection, true, callback, null), 3);
                break;
            case 1:
                LatinIME ime1 = (LatinIME) currentTarget;
                int flag = LatinIME.KEYBOARD_NONE;
                ime1.updateSuggestions();
                break;
            default:
                // The shared reference is cleared before the action runs. If the action schedules
                // a new timer and stores it there, that new timer is kept and not wiped
                // afterwards.
                NavigationUtils.countdownTimer = null;
                ((Function0) currentTarget).invoke();
                break;
        }
    }
}
