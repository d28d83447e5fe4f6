/*
 * Runs when a face-sticker download ends, taking an unused name and the unzipped file. It cancels
 * the service's pending handler callback first. A missing file is reported as done at once.
 * Otherwise the database is opened lazily, a DownloadedStickerEntity is built from the service's
 * stickerKey and stickerGroup, the file and a count from sticker_count, and it is inserted. The
 * returned row id is kept in insertedStickerId, pref_key_profile_sticker_updated is set, and
 * reportProgress ends the download.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.os.Handler;

import com.example.basemodule.room.RoomAppSingleton;
import com.example.basemodule.room.db_entities.DownloadedStickerEntity;
import com.example.presentation.aiStickers.services.FaceStickerDownloadService;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.storage.DownloadedStickerDao;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * End of a face-sticker download: stores the unzipped sticker in the database, flags the profile
 * stickers as updated and reports the download as done.
 */
public final class StickerDownloadDone extends Lambda implements Function2 {
    public final FaceStickerDownloadService faceStickerDownloadService;

    public StickerDownloadDone(FaceStickerDownloadService faceStickerDownloadService) {
        super(2);
        this.faceStickerDownloadService = faceStickerDownloadService;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The first argument must be non-null but is otherwise unused; the second argument can be
        // null.
        String str = (String) arg0;
        File file = (File) arg1;
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        FaceStickerDownloadService faceStickerDownloadService = this.faceStickerDownloadService;
        Handler handler = faceStickerDownloadService.handler;
        if (handler != null) {
            // The pending callback is removed first so it cannot also report progress for
            // a download that has just finished.
            handler.removeCallbacks(faceStickerDownloadService.pendingRunnable);
        }
        // A missing file is still reported as done, so the service's progress flow
        // finishes on both paths.
        if (file == null || !file.exists()) {
            faceStickerDownloadService.reportProgress(file, true);
            return Unit.INSTANCE;
        }
        // The count is read from PreferenceStore2 under the sticker_count key, with 0 passed to
        // getOrLoad.
        String resString = ResourceUtils.getResString(faceStickerDownloadService, R.string.sticker_count);
        int intValue;
        int intValue2 = ((Number) PreferenceStore2.getOrLoad(0, resString)).intValue();
        // The database is opened lazily on first use and kept on the service for later
        // downloads.
        if (faceStickerDownloadService.database == null) {
            faceStickerDownloadService.database = RoomAppSingleton.getDatabase(faceStickerDownloadService);
        }
        RoomAppSingleton roomAppSingleton = faceStickerDownloadService.database;
        // Stays 0 when no DAO is available, so insertedStickerId is 0 for a sticker
        // that was not stored.
        long j = 0;
        DownloadedStickerDao notificationDao;
        if (roomAppSingleton != null && (notificationDao = roomAppSingleton.getNotificationDao()) != null) {
            // If stickerKey or stickerGroup is null, String.valueOf stores the text null instead
            // of failing.
            String valueOf = String.valueOf(faceStickerDownloadService.stickerKey);
            String valueOf2 = String.valueOf(faceStickerDownloadService.stickerGroup);
            String name = file.getName();
            String absolutePath = file.getAbsolutePath();
            // The stored count is never positive: a preference of 5 gives -5, -3 stays -3,
            // and 0 stays 0.
            int i2 = 0 - intValue2;
            intValue = i2 > 0 ? intValue2 : i2;
            String resString2 = ResourceUtils.getResString(faceStickerDownloadService, R.string.const_type_face_sticker_for_database);
            // These checks throw before the insert if the file gives no path or no name.
            Intrinsics.checkNotNull(absolutePath);
            Intrinsics.checkNotNull(name);
            // The row id returned by insertSticker becomes j, and j is stored as insertedStickerId
            // below.
            j = notificationDao.insertSticker(new DownloadedStickerEntity(0, valueOf, valueOf2, absolutePath, name, intValue, resString2));
        }
        faceStickerDownloadService.insertedStickerId = j;
        String string = faceStickerDownloadService.getString(R.string.pref_key_profile_sticker_updated);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The flag is written only after the insert, so a reader that sees it can find
        // the new row.
        PreferenceStore2.write(Boolean.TRUE, string);
        // The success path and the missing-file path both end in reportProgress(file, true).
        faceStickerDownloadService.reportProgress(file, true);
        return Unit.INSTANCE;
    }
}
