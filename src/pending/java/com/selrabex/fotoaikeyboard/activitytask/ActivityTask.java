/*
 * Runnable that, when run, calls one of two static TestSuiteActivity methods on the activity it
 * was built with, choosing between them by mode.
 */
package com.selrabex.fotoaikeyboard.activitytask;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class ActivityTask implements Runnable {
    public final int mode;
    public final TestSuiteActivity activity;

    public ActivityTask(TestSuiteActivity testSuiteActivity, int i) {
        this.mode = i;
        this.activity = testSuiteActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        TestSuiteActivity testSuiteActivity = this.activity;
        // Mode 0 selects the first method; every other value, negatives included, falls to the
        // default branch.
        switch (i) {
            case 0:
                TestSuiteActivity.HISPj7KHQ7(testSuiteActivity);
                return;
            default:
                TestSuiteActivity.Wja3o2vx62(testSuiteActivity);
                return;
        }
    }
}
