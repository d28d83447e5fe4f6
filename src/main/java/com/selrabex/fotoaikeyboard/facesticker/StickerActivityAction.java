/*
 * Implements a no-argument Kotlin function bound to a FaceStickerCreationActivity, where kind
 * picks one of four actions run by execute. The actions are: open the input method settings,
 * finish and clean up, log a back click and navigate, or open this app's system details screen
 * through the activity's permission launcher. invoke does not branch on kind itself and always
 * calls execute, returning Unit. Kind 2 builds a kind 1 instance and hands it to navigateHomeOr,
 * so those two cases are chained and their numbers must stay in step.
 */
package com.selrabex.fotoaikeyboard.facesticker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.example.presentation.aiStickers.activities.FaceStickerCreationActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;

public final class StickerActivityAction extends Lambda implements Function0 {
    public final FaceStickerCreationActivity activity;
    public final int kind;

    public StickerActivityAction(FaceStickerCreationActivity faceStickerCreationActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = faceStickerCreationActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            case 2:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    public final void execute() {
        int i = this.kind;
        FaceStickerCreationActivity faceStickerCreationActivity = this.activity;
        switch (i) {
            case 0:
                ContextUtils.openInputMethodSettings(faceStickerCreationActivity);
                return;
            case 1:
                // finish comes before cleanup, so cleanup runs while the activity is already
                // finishing.
                faceStickerCreationActivity.finish();
                faceStickerCreationActivity.cleanup();
                return;
            case 2:
                AnalyticsTracker companion = AnalyticsTracker.Companion.getInstance();
                String string = faceStickerCreationActivity.getString(R.string.face_sticker_process);
                // The event name is the face sticker process string, and the bundle gets one click
                // entry whose value is the back label.
                Bundle createBundle = BundleUtils.createBundle(string, "getString(...)");
                createBundle.putString(faceStickerCreationActivity.getString(R.string.click), faceStickerCreationActivity.getString(R.string.back));
                AnalyticsTracker.trackEvent(companion, string, createBundle, false, 4);
                faceStickerCreationActivity.navigateHomeOr(faceStickerCreationActivity, new StickerActivityAction(faceStickerCreationActivity, 1));
                return;
            default:
                try {
                    ActivityResultLauncher activityLauncher = faceStickerCreationActivity.permissionLauncher;
                    // While permissionLauncher is null nothing is launched and the call returns
                    // quietly.
                    if (activityLauncher != null) {
                        // The data URI is "package:" followed by the package name held by
                        // AppLogger, which points the details settings screen at that package.
                        activityLauncher.launch(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + AppLogger.getInstance().packageName)));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
