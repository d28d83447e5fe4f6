/*
 * One Function1 class serves three handlers of the upload screen, chosen by kind. Kind 1 shows
 * SelectImageOptionsDialog, and the chosen image goes to UploadPathCallback; every other kind runs
 * the back path.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import com.example.commons.activities.UploadPhotosActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.mediapicker.SelectImageOptionsDialog;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The photo upload screen's handlers: 1 the select-image area opens the camera/gallery picker;
 * 0 (header back) and 2 (back press) leave the screen after its capped back interstitial.
 */
public final class ClickListener extends Lambda implements Function1 {
    public final UploadPhotosActivity activity;
    /**
     * Value 1 opens the picker; any other value, not just 0 and 2, takes the back path.
     */
    public final int kind;

    public ClickListener(UploadPhotosActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind == 1) {
            SelectImageOptionsDialog dialog = new SelectImageOptionsDialog();
            dialog.imageCallback = new UploadPathCallback(activity);
            // The dialog tag is the class's simple name, so a lookup by that tag finds this
            // dialog.
            dialog.show(activity.getSupportFragmentManager(), SelectImageOptionsDialog.class.getSimpleName());
        } else {
            // The same finish lambda fills all three continuation slots of showAd, so each of them
            // closes the activity.
            Function0<Unit> leave = () -> {
                activity.finish();
                return Unit.INSTANCE;
            };
            AdDisplayHelper.showAd(activity, ResourceUtils.getResString(activity, R.string.activity_upload_photos),
                    ResourceUtils.getResString(activity, R.string.ads_map_back_capping), false, BackAdHelper.INSTANCE, leave, leave, leave, 72);
        }
        return Unit.INSTANCE;
    }
}
