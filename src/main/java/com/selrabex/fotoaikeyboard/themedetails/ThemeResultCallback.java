/*
 * Activity-result handler for ThemeDetailsActivity, with kind choosing the reaction. Every kind
 * ignores results whose code is not RESULT_OK. Kind 0 passes ThemeDetailsAction 5 to
 * ThemeDownloadHelper.runAfterDownloadLimit, but only for users who are neither premium nor
 * ad-free. Kinds 1 and 2 refresh the activity's item binding, then wrap action 3 or 4 in a
 * ThemeDialogTask and defer it to the main thread unless the activity is finishing.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import android.app.Activity;

import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import com.selrabex.fotoaikeyboard.binding3.PackageItemBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;

public final class ThemeResultCallback implements ActivityResultCallback {

    public final int kind;
    public final ThemeDetailsActivity activity;

    public ThemeResultCallback(ThemeDetailsActivity themeDetailsActivity, int i) {
        super();
        this.kind = i;
        this.activity = themeDetailsActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        ThemeDetailsActivity activity = this.activity;
        // Shared default for kinds 1 and 2: it stays null when activity.binding is null, so
        // refreshItemBindings then receives a one-element array holding null.
        PackageItemBinding itemBinding = null;

        switch (i) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                int marker = ThemeDetailsActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Each condition must hold: for example, a premium user with RESULT_OK still gets
                // no action.
                if (result.getResultCode() == Activity.RESULT_OK && !AppUtilsKt.isPremiumUser(activity) && !AppUtilsKt.isAdFreeUser(activity)) {
                    ThemeDownloadHelper.runAfterDownloadLimit(activity, new ThemeDetailsAction(activity, 5));
                }
                break;
            }
            case 1: {
                ActivityResult result2 = (ActivityResult) obj;
                int marker = ThemeDetailsActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result2, "result");
                if (result2.getResultCode() == Activity.RESULT_OK) {
                    PackageItemBinding[] itemBindings = new PackageItemBinding[1];
                    ThemeDetailsBinding themeDetailsBinding = activity.binding;
                    if (themeDetailsBinding != null) {
                        // The binding's itemBinding field is cast to PackageItemBinding, so it
                        // must be that type or null.
                        itemBinding = (PackageItemBinding) themeDetailsBinding.itemBinding;
                    }
                    itemBindings[0] = itemBinding;
                    // The refresh runs before the deferred task is posted, so the task runs after
                    // the binding update.
                    activity.refreshItemBindings(itemBindings);
                    ThemeDetailsAction action = new ThemeDetailsAction(activity, 3);
                    // The isFinishing check keeps a task from being queued for an activity that is
                    // closing.
                    if (!activity.isFinishing()) {
                        ThemeDownloadHelper.deferOnMainThread(new ThemeDialogTask(activity, action));
                    }
                }
                break;
            }
            default: {
                ActivityResult result3 = (ActivityResult) obj;
                int marker = ThemeDetailsActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result3, "result");
                if (result3.getResultCode() == Activity.RESULT_OK) {
                    PackageItemBinding[] itemBindings2 = new PackageItemBinding[1];
                    ThemeDetailsBinding themeDetailsBinding2 = activity.binding;
                    if (themeDetailsBinding2 != null) {
                        itemBinding = (PackageItemBinding) themeDetailsBinding2.itemBinding;
                    }
                    itemBindings2[0] = itemBinding;
                    activity.refreshItemBindings(itemBindings2);
                    // Kind 2 follows the same path as kind 1, but with action 4 instead of 3.
                    ThemeDetailsAction action2 = new ThemeDetailsAction(activity, 4);
                    if (!activity.isFinishing()) {
                        ThemeDownloadHelper.deferOnMainThread(new ThemeDialogTask(activity, action2));
                    }
                }
                break;
            }
        }
    }
}
