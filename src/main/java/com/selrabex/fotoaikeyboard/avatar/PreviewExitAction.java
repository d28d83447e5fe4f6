/*
 * No-argument callback for AvatarPreviewActivity. Mode 0 finishes the activity. Any other mode
 * calls runAfterAuth with a new mode 0 instance, so the finish happens only if and when
 * runAfterAuth invokes that callback. The result is always Unit.
 */
package com.selrabex.fotoaikeyboard.avatar;

import com.example.presentation.aiAvatar.activities.AvatarPreviewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewExitAction extends Lambda implements Function0 {
    public final AvatarPreviewActivity activity;
    public final int mode;

    public PreviewExitAction(AvatarPreviewActivity avatarPreviewActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = avatarPreviewActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AvatarPreviewActivity avatarPreviewActivity = this.activity;
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0:
                        avatarPreviewActivity.finish();
                        break;
                    default:
                        int i = AvatarPreviewActivity.DEFAULT_INDEX;
                        // The nested PreviewExitAction uses mode 0, so invoking it later takes the
                        // finish branch and does not call runAfterAuth again.
                        avatarPreviewActivity.runAfterAuth(avatarPreviewActivity, new PreviewExitAction(avatarPreviewActivity, 0));
                        break;
                }
                return unit;
            default:
                switch (this.mode) {
                    case 0:
                        avatarPreviewActivity.finish();
                        break;
                    default:
                        int i2 = AvatarPreviewActivity.DEFAULT_INDEX;
                        avatarPreviewActivity.runAfterAuth(avatarPreviewActivity, new PreviewExitAction(avatarPreviewActivity, 0));
                        break;
                }
                return unit;
        }
    }
}
