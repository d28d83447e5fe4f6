package com.selrabex.fotoaikeyboard.hourlybanner

import com.selrabex.fotoaikeyboard.banner.HourlyBannerHelper
import com.example.basemodule.firebase.rc_model.RcHourlyBannerManager
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper
import com.selrabex.fotoaikeyboard.logging.AppLogger
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.o0oOoOOo.oO0
import com.selrabex.fotoaikeyboard.o0oo00oO.o0O0O00
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper
import com.selrabex.fotoaikeyboard.storage.CursorUtil
import com.selrabex.fotoaikeyboard.tree.FileTree
import com.selrabex.fotoaikeyboard.utils.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.Calendar

class HourlyBannerFetcher(private val host: HourlyBannerHelper) {

    suspend fun CoroutineScope.fetch() {
        val loadJob = launch {
            HourlyBannerCacheLoader(host).load()
        }
        // The cache loader fills host.hourlyBannerManager, so every remoteManager read below must wait
        // for this join.
        loadJob.join()

        // Nothing is shown or downloaded unless the remote flag is true; a null manager or flag
        // counts as off.
        if (!BooleanHelper.isTrue(host.hourlyBannerManager?.isFunctionalityEnabled)) return

        val context = host.context
        val directory = CursorUtil.getDirectory(
            context,
            ResourceUtils.getString(context, R.string.directory_24_banner)
        )
        CursorUtil.ensureDirectory(FileTree.node(directory))
        val savedFileName =
            ResourceUtils.getString(context, R.string.const_hourly_banner_suffix)
        val file = File(directory, savedFileName)

        // Any read or parse failure falls back to an empty banner object, so the cached-banner
        // check below fails instead of throwing.
        val storedBanner: RcHourlyBannerManager.Rc24HourBannerManager = try {
            val jsonString = PreferenceStore2.getValue(
                "",
                ResourceUtils.getString(
                    context,
                    R.string.pref_key_stored_rc_of_hourly_banner
                )
            )
            if (StringUtils.isNotEmpty(jsonString) && !o0O0O00.OoooO(jsonString)) {
                ThemeDownloadHelper.gson.fromJson(
                    RcHourlyBannerManager.Rc24HourBannerManager::class.java,
                    jsonString
                )
            } else RcHourlyBannerManager.Rc24HourBannerManager()
        } catch (e: Exception) {
            RcHourlyBannerManager.Rc24HourBannerManager()
        }

        // An already downloaded banner with complete data is shown again
        if (file.exists() && StringUtils.isNotEmpty(storedBanner.bannerPreview)
            && StringUtils.isNotEmpty(storedBanner.internalExternalValue)
        ) {
            ThemeDownloadHelper.runOffMainThread(CachedBannerTask(host, file, storedBanner))
            return
        }

        val nextBannerInHour = host.hourlyBannerManager?.nextBannerInHour
        // A negative hour aborts the whole fetch with an exception; null is allowed through and
        // passed to setNextBanner as is.
        if (nextBannerInHour != null && nextBannerInHour < 0) {
            throw RuntimeException(
                "next banner hour must be getter then 0: the provided number is ${host.hourlyBannerManager?.nextBannerInHour}"
            )
        }

        val nextBannerInHourValue = host.hourlyBannerManager?.nextBannerInHour
        val expiryTime = try {
            val timeStr = PreferenceStore2.getValue(
                "0",
                ResourceUtils.getString(
                    context,
                    R.string.pref_key_banner_functionality_expiry_time
                )
            )
            timeStr.toLong()
        } catch (e: Exception) {
            0L
        }

        // A stored expiry of zero, whether never written or unparsable, still publishes the
        // next-banner hour but stops before any new banner is picked.
        if (expiryTime == 0L) {
            host.saveExpiryTime(nextBannerInHourValue)
            AppLogger.log("Banner not expired yet")
            return
        }

        // A new banner is picked only once the current time is past the stored expiry; until then
        // the method returns with nothing downloaded.
        if (Calendar.getInstance().timeInMillis > expiryTime) {
            host.saveExpiryTime(nextBannerInHourValue)
            AppLogger.log("Banner expired...")
        } else {
            AppLogger.log("Banner not expired yet")
            return
        }

        val banners = host.hourlyBannerManager?.bannersData
        if (banners == null || banners.isEmpty()) {
            AppLogger.log("Rc has no any kind of banners")
            return
        }

        AppLogger.log("Rc Found total ${host.hourlyBannerManager?.bannersData?.size ?: 0} Banners.")

        val banners2 = host.hourlyBannerManager?.bannersData ?: emptyList()
        val excludedBanners = oO0.OoooOOO(host.getExcludedList())
        // The excluded set comes from host.banners before the new pick is appended.
        val pickedBanner2 = host.chooseBanner(banners2, excludedBanners)

        val currentBannerList = host.getExcludedList()
        // The picked banner is appended and the whole list is saved under the exclude key, so
        // later picks can skip it.
        currentBannerList.add(pickedBanner2)
        val excludeKey =
            ResourceUtils.getString(context, R.string.pref_key_exclude_list_of_hourly_banner)
        val excludeJson = ThemeDownloadHelper.gson.toJson(currentBannerList)
        PreferenceStore2.putValue(excludeJson, excludeKey)

        AppLogger.log("Picked Banner $pickedBanner2")
        // The exclude list is saved even when the pick lacks a preview or value, so such a banner
        // is excluded without ever being downloaded.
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
            // The download overwrites the same file name that the cached check above looks for, so
            // only one banner file is kept.
            ImageLoadUtils.downloadFile(
                context, previewUrl, File(directory2, savedFileName2), BannerDownloadCallback(host, pickedBanner2)
            )
        }
    }
}
