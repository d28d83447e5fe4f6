/*
 * A two-argument callback, passed to the preview adapter, that opens a StickerPreviewDialog at the
 * tapped position. The dialog receives the activity's isFirstLoad flag, whether the remote-config
 * ad controller enables a native ad in the preview popup, the full preview list from stickerData,
 * and a StickerDetailActionHandler bound to the activity.
 */
package com.selrabex.fotoaikeyboard.stickerdetail;

import android.app.Dialog;

import com.example.basemodule.di.apiModels.ItemStickerDetailsResponse;
import com.example.basemodule.firebase.rc_model.RcStickerAdController;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.stickerloop.StickerPreviewDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity;

public final class StickerPreviewPopupHandler extends Lambda implements Function2 {
    public final StickerDetailActivity activity;

    public StickerPreviewPopupHandler(StickerDetailActivity stickerDetailActivity) {
        super(2);
        this.activity = stickerDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the tapped index, which the dialog uses as its starting position.
        int intValue = ((Number) obj).intValue();
        ItemStickerDetailsResponse.Data.Preview preview = (ItemStickerDetailsResponse.Data.Preview) obj2;
        int i = StickerDetailActivity.REQUEST_CODE;
        StickerDetailActivity activity = this.activity;
        activity.getClass();
        RcStickerAdController rcStickerAdController = activity.stickerAdController;
        ItemStickerDetailsResponse.Data data = activity.stickerData;
        // With a null ad controller, null is passed to isTrue; with null stickerData, the dialog
        // gets a null preview list.
        StickerPreviewDialog stickerPreviewDialog = new StickerPreviewDialog(activity, activity.isFirstLoad, BooleanHelper.isTrue(rcStickerAdController != null ? Boolean.valueOf(rcStickerAdController.getEnabledPreviewPopupNativeAd()) : null), intValue, data != null ? data.getPreview() : null, new StickerDetailActionHandler(activity, 6));
        // Each tap builds a new dialog and replaces the reference in loadingPopup, so the activity
        // keeps a handle only to the latest popup.
        activity.loadingPopup = stickerPreviewDialog;
        // A newly built dialog is not yet showing, so show is called through the stored field.
        if (!stickerPreviewDialog.isShowing()) {
            Dialog dialog = activity.loadingPopup;
            if (dialog != null) {
                dialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
