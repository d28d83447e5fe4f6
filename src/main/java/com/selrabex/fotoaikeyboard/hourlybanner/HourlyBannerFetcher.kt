/*
 * Decides whether to show the hourly banner again or download a new one, using the remote config
 * that HourlyBannerCacheLoader puts on host.rcBannerManager. If a banner file exists and the
 * banner JSON stored in preferences is complete, that banner is shown again. Otherwise a stored
 * expiry timestamp gates the rest of the run. After expiry, a random banner not on the exclude
 * list is picked and added to that list. Its preview image is then downloaded to the same file
 * path. State is shared through the host and through PreferenceStore2 keys.
 */
package com.selrabex.fotoaikeyboard.hourlybanner

import com.example.basemodule.firebase.rc_model.RcHourlyBannerManager
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper
import com.selrabex.fotoaikeyboard.logging.AppLogger
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper
import com.selrabex.fotoaikeyboard.storage.CursorUtil
import com.selrabex.fotoaikeyboard.tree.FileTree
import com.selrabex.fotoaikeyboard.utils.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.Calendar

class HourlyBannerFetcher(private val host: BannerController) {

    /**
     * As a member extension on CoroutineScope, fetch needs both a fetcher and a scope in context,
     * and the loader job runs as a child of the caller's scope.
     */
    suspend fun CoroutineScope.fetch() {
        val loadJob = launch {
            HourlyBannerCacheLoader(host).load()
        }
        // The cache loader fills host.rcBannerManager, so every remoteManager read below must wait
        // for this join.
        loadJob.join()

        // Stops unless the loaded enabled flag passes BooleanHelper.isTrue.
        if (!BooleanHelper.isTrue(host.rcBannerManager?.isFunctionalityEnabled)) return

        val context = host.context
        val directory = CursorUtil.getDirectory(
            context,
            ResourceUtils.getString(context, R.string.directory_24_banner)
        )
        // The 24-hour banner directory is created here, before the file check and any later
        // download into it.
        CursorUtil.ensureDirectory(FileTree.node(directory))
        val savedFileName =
            ResourceUtils.getString(context, R.string.const_hourly_banner_suffix)
        val file = File(directory, savedFileName)

        // Any parse error, or a stored value that is not a String, falls back to an empty banner,
        // so the reuse check below fails.
        val storedBanner: RcHourlyBannerManager.Rc24HourBannerManager = try {
            val jsonString = PreferenceStore2.getValue(
                "",
                ResourceUtils.getString(
                    context,
                    R.string.pref_key_stored_rc_of_hourly_banner
                )
            ) as String
            // Empty or whitespace-only stored JSON also gives an empty banner.
            if (StringUtils.isNotEmpty(jsonString) && !jsonString.isBlank()) {
                ThemeDownloadHelper.gson.fromJson(
                    jsonString,
                    RcHourlyBannerManager.Rc24HourBannerManager::class.java
                )
            } else RcHourlyBannerManager.Rc24HourBannerManager()
        } catch (e: Exception) {
            RcHourlyBannerManager.Rc24HourBannerManager()
        }

        // An already downloaded banner with complete data is shown again
        if (file.exists() && StringUtils.isNotEmpty(storedBanner.bannerPreview)
            && StringUtils.isNotEmpty(storedBanner.internalExternalValue)
        ) {
            // The check is posted to the main thread, and return skips the expiry and download
            // steps.
            ThemeDownloadHelper.deferOnMainThread(BannerExistCheck(host, file, storedBanner))
            return
        }

        val nextBannerInHour = host.rcBannerManager?.nextBannerInHour
        // Null passes this check, but a negative hour throws out of fetch into the caller's
        // coroutine.
        if (nextBannerInHour != null && nextBannerInHour < 0) {
            throw RuntimeException(
                "next banner hour must be getter then 0: the provided number is ${host.rcBannerManager?.nextBannerInHour}"
            )
        }

        val nextBannerInHourValue = host.rcBannerManager?.nextBannerInHour
        // The expiry is stored as a String of epoch milliseconds. A missing value defaults to "0",
        // and text that is not a number also becomes 0.
        val expiryTime = try {
            val timeStr = PreferenceStore2.getValue(
                "0",
                ResourceUtils.getString(
                    context,
                    R.string.pref_key_banner_functionality_expiry_time
                )
            ) as String
            timeStr.toLong()
        } catch (e: Exception) {
            0L
        }

        // With no expiry recorded, this run only sets one and returns, so the first pick happens
        // on a later fetch after it passes.
        if (expiryTime == 0L) {
            host.setExpiryTime(nextBannerInHourValue)
            AppLogger.log("Banner not expired yet")
            return
        }

        // With an expiry of 1000 and a current time of 2000, a new expiry is set and the pick
        // continues. At a current time of 500, fetch returns.
        if (Calendar.getInstance().timeInMillis > expiryTime) {
            host.setExpiryTime(nextBannerInHourValue)
            AppLogger.log("Banner expired...")
        } else {
            AppLogger.log("Banner not expired yet")
            return
        }

        val banners = host.rcBannerManager?.bannersData
        // The expiry has already been renewed above, so an empty banner list waits a full interval
        // before the next attempt.
        if (banners == null || banners.isEmpty()) {
            AppLogger.log("Rc has no any kind of banners")
            return
        }

        AppLogger.log("Rc Found total ${host.rcBannerManager?.bannersData?.size ?: 0} Banners.")

        val banners2 = host.rcBannerManager?.bannersData ?: emptyList()
        // A copy is passed, so the picker sees the exclusions as they were before this pick is
        // added.
        val excludedBanners = host.getExcludedList().toList()
        val pickedBanner2 = host.pickRandomBanner(banners2, excludedBanners)

        val currentBannerList = host.getExcludedList()
        currentBannerList.add(pickedBanner2)
        val excludeKey =
            ResourceUtils.getString(context, R.string.pref_key_exclude_list_of_hourly_banner)
        val excludeJson = ThemeDownloadHelper.gson.toJson(currentBannerList)
        // The exclude list is saved as Gson JSON before the download starts, even when the picked
        // banner has no preview.
        PreferenceStore2.putValue(excludeJson, excludeKey)

        AppLogger.log("Picked Banner $pickedBanner2")
        if (StringUtils.isNotEmpty(pickedBanner2.bannerPreview)
            && StringUtils.isNotEmpty(pickedBanner2.internalExternalValue)
        ) {
            val previewUrl = pickedBanner2.bannerPreview
            val directory2 = CursorUtil.getDirectory(
                context,
                ResourceUtils.getString(context, R.string.directory_24_banner)
            )
            CursorUtil.ensureDirectory(FileTree.node(directory2))
            val savedFileName2 =
                ResourceUtils.getString(context, R.string.const_hourly_banner_suffix)
            // Downloads to the same directory and file name that the reuse check at the top looks
            // for, with BannerStoreAction as the callback holding the host and the picked banner.
            ImageLoadUtils.downloadFile(
                context, previewUrl, File(directory2, savedFileName2), BannerStoreAction(host, pickedBanner2)
            )
        }
    }
}
