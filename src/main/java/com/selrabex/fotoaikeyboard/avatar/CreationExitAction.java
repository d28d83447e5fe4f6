/*
 * No-argument callback that decides how AvatarCreationActivity is left. Mode 0 only finishes the
 * activity. Any other mode first opens AvatarSaveOrExitActivity with extras filled in by
 * IntentExtrasBuilder, then finishes. Both outer switch arms hold the same inner switch, so the
 * behaviour depends only on mode, and the result is always Unit.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.content.Intent;

import com.example.presentation.aiAvatar.activities.AvatarCreationActivity;
import com.example.presentation.aiAvatar.activities.AvatarSaveOrExitActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExitAction extends Lambda implements Function0 {
    public final AvatarCreationActivity activity;
    /**
     * 0 means finish only; every other value launches the save-or-exit screen before finishing.
     */
    public final int mode;

    public CreationExitAction(AvatarCreationActivity avatarCreationActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = avatarCreationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AvatarCreationActivity avatarCreationActivity = this.activity;
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0:
                        avatarCreationActivity.finish();
                        break;
                    default:
                        int i = AvatarCreationActivity.DEFAULT_VALUE;
                        avatarCreationActivity.getClass();
                        // IntentExtrasBuilder is invoked on the intent before launch, so whatever
                        // extras it puts from the creation activity reach the next screen.
                        IntentExtrasBuilder intentExtrasBuilder = new IntentExtrasBuilder(avatarCreationActivity);
                        Intent intent = new Intent(avatarCreationActivity, (Class<?>) AvatarSaveOrExitActivity.class);
                        intentExtrasBuilder.invoke(intent);
                        // Request code -1 is negative, so Android returns no result to this
                        // activity, which fits the finish() that follows at once.
                        avatarCreationActivity.startActivityForResult(intent, -1, null);
                        avatarCreationActivity.finish();
                        break;
                }
                return unit;
            default:
                switch (this.mode) {
                    case 0:
                        avatarCreationActivity.finish();
                        break;
                    default:
                        int i2 = AvatarCreationActivity.DEFAULT_VALUE;
                        avatarCreationActivity.getClass();
                        IntentExtrasBuilder intentExtrasBuilder2 = new IntentExtrasBuilder(avatarCreationActivity);
                        Intent intent2 = new Intent(avatarCreationActivity, (Class<?>) AvatarSaveOrExitActivity.class);
                        intentExtrasBuilder2.invoke(intent2);
                        avatarCreationActivity.startActivityForResult(intent2, -1, null);
                        avatarCreationActivity.finish();
                        break;
                }
                return unit;
        }
    }
}
