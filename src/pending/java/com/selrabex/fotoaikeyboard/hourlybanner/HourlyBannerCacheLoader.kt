package com.selrabex.fotoaikeyboard.hourlybanner

import com.selrabex.fotoaikeyboard.banner.HourlyBannerHelper
import com.example.basemodule.firebase.rc_model.RcHourlyBannerManager
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.config.RemoteConfigManager
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper

class HourlyBannerCacheLoader(private val host: HourlyBannerHelper) {

    /**
     * Runs synchronously and replaces host.hourlyBannerManager on every call.
     */
    fun load() {
        val configManager = RemoteConfigManager.getRemoteConfig()
        val key = ResourceUtils.getString(host.context, R.string.rc_key_24_hour_banner)
        host.hourlyBannerManager =
            try {
                // A null remote config turns into the text "null" through toString, which then
                // goes to the parser.
                val jsonString = configManager.remoteConfig?.getString(key).toString()
                ThemeDownloadHelper.gson.fromJson(
                    RcHourlyBannerManager::class.java,
                    jsonString
                ) as RcHourlyBannerManager
            } catch (e: Exception) {
                // Any parse or cast failure leaves a default manager rather than null, so callers
                // always find an object.
                RcHourlyBannerManager()
            }
    }
}
