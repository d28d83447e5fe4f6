/*
 * Deferred task run on the main looper by the face-swap and activity-result callbacks. Every mode
 * calls onSaveOrPaywallClicked on the activity, and mode 0 also clears isProcessing afterwards.
 */
package com.selrabex.fotoaikeyboard.avatar;

import com.example.presentation.aiAvatar.activities.AvatarCreationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarDelayedRunnable implements Runnable {
    /**
     * AvatarResultListener posts 0 and FaceSwapResultHandler posts 1; any non-zero value takes the
     * default branch.
     */
    public final int mode;
    public final AvatarCreationActivity activity;

    public AvatarDelayedRunnable(AvatarCreationActivity avatarCreationActivity, int i) {
        this.mode = i;
        this.activity = avatarCreationActivity;
    }

    @Override
    public final void run() {
        AvatarCreationActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i = AvatarCreationActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onSaveOrPaywallClicked();
                // The flag is cleared only after the call, so it remains true while
                // onSaveOrPaywallClicked runs.
                activity.isProcessing = false;
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int i2 = AvatarCreationActivity.DEFAULT_VALUE;
                activity.onSaveOrPaywallClicked();
                return;
        }
    }
}
