/*
 * Turns a click on a home sticker item into opening that sticker's detail screen through
 * AnalyticsHelper, using the context of the HomeSectionAdapter it was built with.
 */
package com.selrabex.fotoaikeyboard.home2;

import com.example.basemodule.di.apiModels.ItemHomeScreenChildDataResponse;
import com.selrabex.fotoaikeyboard.callback.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.mediapicker.AnalyticsHelper;

public final class StickerClickListener implements OnItemClickListener {
    public final HomeSectionAdapter host;

    public StickerClickListener(HomeSectionAdapter homeSectionAdapter) {
        this.host = homeSectionAdapter;
    }

    @Override
    public final void onItemClick(int i, ItemHomeScreenChildDataResponse itemHomeScreenChildDataResponse) {
        // The position argument is ignored. The premium flag is true only when isPremium is
        // exactly Boolean.TRUE, so a null item or a null flag is treated as free.
        AnalyticsHelper.openStickerDetail(this.host.context, String.valueOf(itemHomeScreenChildDataResponse != null ? itemHomeScreenChildDataResponse.getId() : null), StickerDetailLauncher.INSTANCE, itemHomeScreenChildDataResponse != null ? Intrinsics.areEqual(itemHomeScreenChildDataResponse.isPremium(), Boolean.TRUE) : false);
    }
}
