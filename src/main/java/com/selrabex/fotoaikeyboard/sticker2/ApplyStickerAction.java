/*
 * Finishes a successful sticker download by storing the unpacked file as a row in the Room
 * database, logging an apply event to analytics, and reporting success through the detail view
 * model. DownloadResultHandler creates it with the file and hands it to
 * ThemeDownloadHelper.postToMainThread. Its invoke writes insertedId and message on the shared
 * StickerDetailViewModel.
 */
package com.selrabex.fotoaikeyboard.sticker2;

import android.content.Context;
import android.os.Bundle;

import com.example.basemodule.di.apiModels.ItemStickerDetailsResponse;
import com.example.basemodule.room.db_entities.DownloadedStickerEntity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;
import com.selrabex.fotoaikeyboard.storage.CameraPermissions;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.tree.BundleFactory;

import unnamed.ViewInflater;

import java.io.File;

public final class ApplyStickerAction extends Lambda implements Function0 {
    public final StickerDetailViewModel viewModel;
    public final ItemStickerDetailsResponse.Data sticker;
    public final File file;
    public final Context context;
    /**
     * Chooses between the recommend-apply event and the plain apply event.
     */
    public final boolean recommended;

    public ApplyStickerAction(StickerDetailViewModel stickerDetailViewModel, ItemStickerDetailsResponse.Data data, File file, Context context, boolean z) {
        super(0);
        this.viewModel = stickerDetailViewModel;
        this.sticker = data;
        this.file = file;
        this.context = context;
        this.recommended = z;
    }

    @Override
    public final Object invoke() {
        String string2;
        // The database is initialized here if needed because the DAO insert further down depends
        // on it.
        if (!CameraPermissions.isDatabaseInitialized(this.viewModel.database)) {
            CameraPermissions.initDatabase(this.viewModel.database);
        }
        ItemStickerDetailsResponse.Data data = this.sticker;
        // String.valueOf turns a missing sticker or file into the text "null", so a null sticker
        // gives a row whose id and name are "null" instead of a failure.
        String valueOf = String.valueOf(data != null ? data.getId() : null);
        ItemStickerDetailsResponse.Data data2 = this.sticker;
        String valueOf2 = String.valueOf(data2 != null ? data2.getName() : null);
        File file = this.file;
        String valueOf3 = String.valueOf(file != null ? file.getName() : null);
        File file2 = this.file;
        // Both int arguments are 0, and the last argument is the const_type_sticker_for_database
        // resource text.
        DownloadedStickerEntity downloadedStickerEntity = new DownloadedStickerEntity(0, valueOf, valueOf2, String.valueOf(file2 != null ? file2.getAbsolutePath() : null), valueOf3, 0, ResourceStrings.getString(this.context, R.string.const_type_sticker_for_database));
        // A premium sticker uses the p_ format resource and any other uses s_. In both cases the
        // sticker name fills the format, and the result becomes the event's name parameter.
        if (BooleanHelper.isTrue(this.sticker != null ? Boolean.valueOf(this.sticker.isPremium()) : null)) {
            string2 = ViewInflater.format(ResourceStrings.getString(this.context, R.string.p_), this.sticker != null ? this.sticker.getName() : null);
        } else {
            string2 = ViewInflater.format(ResourceStrings.getString(this.context, R.string.s_), this.sticker != null ? this.sticker.getName() : null);
        }
        if (this.recommended) {
            AnalyticsTracker companion = AnalyticsTracker.companion.getInstance();
            String string3 = ResourceStrings.getString(this.context, R.string.event_key_sticker_recommend_apply);
            Bundle newBundle = BundleFactory.newBundle();
            newBundle.putString(ResourceStrings.getString(this.context, R.string.event_key_name), string2);
            AnalyticsTracker.logEvent(companion, string3, newBundle, false, 4);
        } else {
            AnalyticsTracker companion2 = AnalyticsTracker.companion.getInstance();
            String string4 = ResourceStrings.getString(this.context, R.string.event_key_sticker_apply);
            Bundle newBundle2 = BundleFactory.newBundle();
            newBundle2.putString(ResourceStrings.getString(this.context, R.string.event_key_name), string2);
            AnalyticsTracker.logEvent(companion2, string4, newBundle2, false, 4);
        }
        // The DAO result is narrowed to int and stored in insertedId, replacing the initial -1.
        // The insert runs after the analytics call, so the event is already logged even if the
        // insert throws.
        this.viewModel.insertedId = (int) this.viewModel.database.getNotificationDao().insertSticker(downloadedStickerEntity);
        // Success is published only after the insert has returned.
        this.viewModel.message.setValue(ResourceStrings.getString(this.context, R.string.const_tag_success));
        return Unit.INSTANCE;
    }
}
