/*
 * Reads the 24-hour banner entry from remote config, parses it with Gson into an
 * RcHourlyBannerManager and puts it on host.rcBannerManager. Any failure, including missing
 * config, leaves a default-constructed manager there instead of null.
 */
package com.selrabex.fotoaikeyboard.hourlybanner

import com.example.basemodule.firebase.rc_model.RcHourlyBannerManager
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper

class HourlyBannerCacheLoader(private val host: BannerController) {

    /**
     * Runs synchronously and replaces host.rcBannerManager on every call.
     */
    fun load() {
        val configManager = RemoteConfigManager.getInstance()
        val key = ResourceUtils.getString(host.context, R.string.rc_key_24_hour_banner)
        host.rcBannerManager =
            try {
                // If remoteConfig is null, the safe call gives null and toString() turns it into
                // the text "null". Gson parses that to null, and the cast to the non-null type
                // then throws, so the catch below supplies the default.
                val jsonString = configManager.remoteConfig?.getString(key).toString()
                ThemeDownloadHelper.gson.fromJson(
                    jsonString,
                    RcHourlyBannerManager::class.java
                ) as RcHourlyBannerManager
            } catch (e: Exception) {
                RcHourlyBannerManager()
            }
    }
}
