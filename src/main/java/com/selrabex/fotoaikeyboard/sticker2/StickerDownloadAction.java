/*
 * Starts a sticker download by collecting the sticker name, its zip source and a zip password,
 * then calling StickerDownloader.fetchAndUnzip. The DownloadResultHandler it passes carries the
 * same context, view model and recommended flag on to ApplyStickerAction.
 */
package com.selrabex.fotoaikeyboard.sticker2;

import android.content.Context;

import com.example.basemodule.di.apiModels.ItemStickerDetailsResponse;
import com.selrabex.fotoaikeyboard.download.StickerDownloader;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity;

public final class StickerDownloadAction extends Lambda implements Function0{
    public final Context context;
    public final ItemStickerDetailsResponse.Data sticker;
    public final StickerDetailViewModel viewModel;
    public final boolean recommended;

    public StickerDownloadAction(StickerDetailActivity stickerDetailActivity, ItemStickerDetailsResponse.Data data, StickerDetailViewModel stickerDetailViewModel, boolean value) {
        super(0);
        // The activity is kept as a Context for the downloader and for resource lookups.
        this.context = stickerDetailActivity;
        this.sticker = data;
        this.viewModel = stickerDetailViewModel;
        this.recommended = value;
    }

    @Override
    public final Object invoke() {
        ItemStickerDetailsResponse.Data data = this.sticker;
        // A null sticker yields the text "null" for both the name and the zip, and the download is
        // still started.
        String valueOf = String.valueOf(data != null ? data.getName() : null);
        ItemStickerDetailsResponse.Data data2 = this.sticker;
        String valueOf2 = String.valueOf(data2 != null ? data2.getStickerZip() : null);
        // The zip password comes from remote config on every call, not from the sticker.
        String downloadDirectory = RemoteConfigManager.getInstance().getZipPassword();
        Context context = this.context;
        ItemStickerDetailsResponse.Data data3 = this.sticker;
        // The local context is the activity from the constructor, so the handler resolves its
        // resources against the same screen.
        StickerDownloader.fetchAndUnzip(context, valueOf, valueOf2, downloadDirectory, new DownloadResultHandler(context, data3, this.viewModel, this.recommended));
        return Unit.INSTANCE;
    }
}
