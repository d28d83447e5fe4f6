/*
 * Defers one DiyActivityAction. The activity and the case index are captured at construction, and
 * each call to run builds a new action from them and invokes it.
 */
package com.selrabex.fotoaikeyboard.diy;

import com.selrabex.diy.presentation.diy.ui.DIYActivity;

/** Runs one DiyActivityAction on the thread that runs it, for posting to the UI thread. */
public final class DiyActivityRunnable implements Runnable {
    public final DIYActivity activity;
    public final int caseIndex;

    public DiyActivityRunnable(DIYActivity activity, int caseIndex) {
        this.activity = activity;
        this.caseIndex = caseIndex;
    }

    @Override
    public void run() {
        new DiyActivityAction(activity, caseIndex).invoke();
    }
}
