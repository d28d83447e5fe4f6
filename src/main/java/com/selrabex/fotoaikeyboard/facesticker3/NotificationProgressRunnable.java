/*
 * Ends the progress display of FaceStickerDownloadService's notification. It resets the progress
 * bar in the extended notification views and then cancels the notification. Both variant values
 * run exactly the same steps.
 */
package com.selrabex.fotoaikeyboard.facesticker3;

import android.widget.RemoteViews;

import com.example.presentation.aiStickers.services.FaceStickerDownloadService;
import com.foto.ai.keyboard.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NotificationProgressRunnable implements Runnable {
    public final int variant;
    public final FaceStickerDownloadService service;

    public NotificationProgressRunnable(FaceStickerDownloadService faceStickerDownloadService, int i) {
        this.variant = i;
        this.service = faceStickerDownloadService;
    }

    @Override
    public final void run() {
        int i = this.variant;
        FaceStickerDownloadService faceStickerDownloadService = this.service;
        ArrayList queue;
        RemoteViews remoteViews;
        switch (i) {
            case 0:
                queue = FaceStickerDownloadService.downloadQueue;
                Intrinsics.checkNotNullParameter(faceStickerDownloadService, "this$0");
                // The extended views may be null, and then only the cancel step runs.
                remoteViews = faceStickerDownloadService.extendNotificationViews;
                if (remoteViews != null) {
                    // Max 0, progress 0 and not indeterminate leaves an empty, non-animated bar.
                    remoteViews.setProgressBar(R.id.pbNotificationProcessing, 0, 0, false);
                }
                // Called in each branch whether or not the views existed.
                faceStickerDownloadService.cancelNotification();
                return;
            default:
                queue = FaceStickerDownloadService.downloadQueue;
                Intrinsics.checkNotNullParameter(faceStickerDownloadService, "this$0");
                remoteViews = faceStickerDownloadService.extendNotificationViews;
                if (remoteViews != null) {
                    remoteViews.setProgressBar(R.id.pbNotificationProcessing, 0, 0, false);
                }
                faceStickerDownloadService.cancelNotification();
                return;
        }
    }
}
