/*
 * Single ActivityResultCallback whose mode, fixed at construction, picks one of four reactions in
 * AvatarSaveOrExitActivity. Modes 0 and 2 read an ActivityResult, and mode 1 reads a map from
 * permission name to granted flag. Every other mode receives an ActivityResult, ignores its
 * contents and asks the activity's permissionHelper again. Each branch casts obj to the type it
 * expects, so an instance must be registered with the launcher whose contract matches its mode, or
 * the cast fails.
 */
package com.selrabex.fotoaikeyboard.avatar;

import com.airbnb.lottie.LottieAnimationView;
import com.example.presentation.aiAvatar.activities.AvatarSaveOrExitActivity;
import com.foto.ai.keyboard.R;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.extensions.PermissionChecker;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final AvatarSaveOrExitActivity activity;
    /**
     * Selects the branch in onActivityResult; every value other than 0, 1 and 2 goes to the
     * permission recheck branch.
     */
    public final int mode;
    
    public ActivityResultHandler(AvatarSaveOrExitActivity avatarSaveOrExitActivity, int i) {
        this.mode = i;
        this.activity = avatarSaveOrExitActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Integer rewardIcon;
        Boolean granted;
        AvatarSaveOrExitActivity avatarSaveOrExitActivity = this.activity;
        switch (this.mode) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i = AvatarSaveOrExitActivity.defaultValue;
                Intrinsics.checkNotNullParameter(avatarSaveOrExitActivity, "this$0");
                ThemeListHolder themeListHolder = avatarSaveOrExitActivity.binding;
                LottieAnimationView lottieAnimationView = themeListHolder != null ? (LottieAnimationView) themeListHolder.lottieView : null;
                if (lottieAnimationView != null) {
                    // setVisible gets false only for RESULT_OK (-1); a cancelled result (0) or any
                    // other code passes true.
                    ViewUtils.setVisible(lottieAnimationView, activityResult.getResultCode() != -1);
                }
                ThemeListHolder themeListHolder2 = avatarSaveOrExitActivity.binding;
                // If binding is null, materialTextView stays null and is still passed on to
                // setDrawable below.
                MaterialTextView materialTextView = themeListHolder2 != null ? (MaterialTextView) themeListHolder2.pager : null;
                // Subscribers get a null icon, so the fallback in setDrawable picks
                // ic_avatar_download; non-subscribers get ic_watch_reward_ad.
                if (AppUtilsKt.isSubscribed(avatarSaveOrExitActivity)) {
                    rewardIcon = null;
                } else {
                    rewardIcon = Integer.valueOf((int) R.drawable.ic_watch_reward_ad);
                }
                DeviceInfo.setDrawable(materialTextView, rewardIcon != null ? rewardIcon.intValue() : R.drawable.ic_avatar_download, 0, 14);
                return;
            case 1:
                Map map = (Map) obj;
                int i2 = AvatarSaveOrExitActivity.defaultValue;
                Intrinsics.checkNotNullParameter(avatarSaveOrExitActivity, "this$0");
                // An empty map or one with only true values skips this block and goes straight to
                // showRewardedAd with AvatarSaveAction mode 2.
                if (map.containsValue(Boolean.FALSE)) {
                    Set<Map.Entry<String, Boolean>> entries = map.entrySet();
                    if (!(entries instanceof Collection) || !entries.isEmpty()) {
                        for (Map.Entry<String, Boolean> entry : entries) {
                            // A denied permission that can still be requested again needs no settings dialog
                            if (!entry.getValue().booleanValue() && avatarSaveOrExitActivity.shouldShowRequestPermissionRationale(entry.getKey())) {
                                return;
                            }
                        }
                    }
                    // Reached only when no denied permission returns true from
                    // shouldShowRequestPermissionRationale; showPermissionDialog is then given
                    // AvatarSaveAction mode 6.
                    AppUtilsKt.showPermissionDialog(avatarSaveOrExitActivity, new AvatarSaveAction(avatarSaveOrExitActivity, 6));
                    return;
                }
                avatarSaveOrExitActivity.showRewardedAd(new AvatarSaveAction(avatarSaveOrExitActivity, 2));
                return;
            case 2:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = AvatarSaveOrExitActivity.defaultValue;
                Intrinsics.checkNotNullParameter(avatarSaveOrExitActivity, "this$0");
                // RESULT_OK (-1) continues with fetchGenerationLimit; any other code, including a
                // cancel, finishes the activity.
                if (activityResult2.getResultCode() == -1) {
                    avatarSaveOrExitActivity.fetchGenerationLimit();
                    return;
                } else {
                    avatarSaveOrExitActivity.finish();
                    return;
                }
            default:
                ActivityResult activityResult3 = (ActivityResult) obj;
                int i4 = AvatarSaveOrExitActivity.defaultValue;
                Intrinsics.checkNotNullParameter(avatarSaveOrExitActivity, "this$0");
                // The result contents are not used here; a null permissionHelper leaves granted
                // null, and showRewardedAd with AvatarSaveAction mode 1 runs only when
                // BooleanHelper.isTrue reports true.
                PermissionChecker permissionChecker = avatarSaveOrExitActivity.permissionHelper;
                if (permissionChecker != null) {
                    granted = Boolean.valueOf(permissionChecker.isGranted());
                } else {
                    granted = null;
                }
                if (BooleanHelper.isTrue(granted)) {
                    avatarSaveOrExitActivity.showRewardedAd(new AvatarSaveAction(avatarSaveOrExitActivity, 1));
                    return;
                }
                return;
        }
    }
}
