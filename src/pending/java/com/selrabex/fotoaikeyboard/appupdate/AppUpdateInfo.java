package com.selrabex.fotoaikeyboard.appupdate;

import android.app.PendingIntent;

/**
 * A value containing the information needed to decide if and how to launch an update flow.
 */
public final class AppUpdateInfo {

    public final int updateAvailability;
    public final int installStatus;
    public final int availableVersionCode;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final PendingIntent flexibleIntent;
    public final PendingIntent immediateIntent;
    public final PendingIntent flexibleFallbackIntent;
    public final PendingIntent immediateFallbackIntent;
    /**
     * Starts false and is never set in this class.
     */
    public boolean dismissed = false;

    public AppUpdateInfo(
            int updateAvailability,
            int installStatus,
            int availableVersionCode,
            long bytesDownloaded,
            long totalBytesToDownload,
            PendingIntent flexibleIntent,
            PendingIntent immediateIntent,
            PendingIntent flexibleFallbackIntent,
            PendingIntent immediateFallbackIntent) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.availableVersionCode = availableVersionCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.flexibleIntent = flexibleIntent;
        this.immediateIntent = immediateIntent;
        this.flexibleFallbackIntent = flexibleFallbackIntent;
        this.immediateFallbackIntent = immediateFallbackIntent;
    }

    /**
     * Returns a pending intent to launch the update flow of the requested {@code updateType};
     * the result is {@code null} if this type of update is not supported.
     *
     * @param options settings to determine which intent and whether fallback should be used.
     */
    public final PendingIntent getPendingIntent(AppUpdateOptions options) {
        boolean isFallbackAllowed = options.fallbackAllowed;
        // Type 0 maps to the immediate intents and type 1 to the flexible ones; any other type
        // returns null.
        if (options.updateType == 0) {
            // A primary intent wins even when fallback is not allowed.
            if (immediateIntent != null) {
                return immediateIntent;
            }
            // Fallback needs permission and a download not past its total: 10 of 10 bytes passes,
            // 11 of 10 returns null. The fallback intent itself may also be null.
            if (isFallbackAllowed && (bytesDownloaded <= totalBytesToDownload)) {
                return immediateFallbackIntent;
            }
        } else if (options.updateType == 1) {
            if (flexibleIntent != null) {
                return flexibleIntent;
            }
            if (isFallbackAllowed && (bytesDownloaded <= totalBytesToDownload)) {
                return flexibleFallbackIntent;
            }
        }
        return null;
    }

}
