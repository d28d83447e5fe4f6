/*
 * Holds one shared Firebase Remote Config client and turns its string values into typed settings
 * objects. A caller first starts a fetch through fetchRemoteConfig, usually via ensureInitialized.
 * That call stores the client and records how fetchAndActivate ended in lastFetchStatus. Each
 * getter looks up a key, mostly from a string resource, reads that key's string and parses it as
 * JSON with a shared Gson. When parsing fails, the getter keeps a freshly built default object,
 * and getZipPassword and getBaseUrl build on getCommonDetailsModel.
 */
package com.selrabex.fotoaikeyboard.remoteconfig

import android.content.Context
import com.example.basemodule.firebase.rc_model.RCAppRedirectorModel
import com.example.basemodule.firebase.rc_model.RCAppUpdateModel
import com.example.basemodule.firebase.rc_model.RCCommonDetailsModel
import com.example.basemodule.firebase.rc_model.RcAdsParamControl
import com.example.basemodule.firebase.rc_model.RcAiToolsParamControl
import com.example.basemodule.firebase.rc_model.RcCrossPromotion
import com.example.basemodule.firebase.rc_model.RcHomeAdManager
import com.example.basemodule.firebase.rc_model.RcSplashAdManager
import com.example.basemodule.firebase.rc_model.RcStickerAdController
import com.example.basemodule.room.db_entities.InstaFontResponse
import com.foto.ai.keyboard.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selrabex.fotoaikeyboard.logging.AppLogger
import com.selrabex.fotoaikeyboard.misc.resolveContext
import com.selrabex.fotoaikeyboard.model.getStringRes
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper
import com.selrabex.fotoaikeyboard.text.combine
import com.selrabex.fotoaikeyboard.tree.decode

class RemoteConfigManager : RemoteConfig {

    /**
     * Null until fetchRemoteConfig runs, and every getter reads through it, so before then the
     * getters return defaults or an empty string.
     */
    @JvmField
    var remoteConfig: FirebaseRemoteConfig? = null

    /** -1 after a successful fetch, 1 after a failed one, 0 while none has finished. */
    @Volatile
    private var lastFetchStatus = 0

    companion object {
        @Volatile
        private var instance: RemoteConfigManager? = null
        /**
         * Supplies the Context that getZipPassword and getBaseUrl need, since neither takes one
         * from the caller.
         */
        @JvmStatic
        fun getAppContext(): Context = resolveContext(AppLogger.get().applicationContext)

        @JvmStatic
        fun getInstance(): RemoteConfigManager = get()

        /** Starts the first fetch of the settings unless one was already started. */
        @JvmStatic
        fun ensureInitialized() {
            val manager = get()
            // remoteConfig is set before the fetch starts, so a second call does nothing even
            // while the first fetch is pending. If getting the client threw, the field stays null
            // and the next call tries again.
            if (manager.remoteConfig == null) manager.fetchRemoteConfig()
        }

        fun get() : RemoteConfigManager {
            // Double-checked locking: the outer check skips the lock once an instance exists, and
            // the inner check stops two threads that both saw null from each creating a manager.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = RemoteConfigManager()
                    }
                }
            }
            return instance!!
        }
    }

    fun getHomeAdManager(mContext: Context):RcHomeAdManager{
        val rcKey = getStringRes(mContext,R.string.rc_key_home_ads_manager)
        var obj = RcHomeAdManager()
        try {
            // If remoteConfig is null, toString turns the null into the text "null". Gson parses
            // that to null and the cast throws, so the catch keeps the default set above. An empty
            // or malformed value ends the same way, so this never returns null.
            obj = ThemeDownloadHelper.gson.fromJson(remoteConfig?.getString(rcKey).toString(),
                RcHomeAdManager::class.java) as RcHomeAdManager
        }catch (ex:Exception){
        }
        return obj
    }

    fun getSplashAdManager(mContext: Context):RcSplashAdManager{
        val rcKey = getStringRes(mContext,R.string.rc_key_splash_ads_manager)
        var obj = RcSplashAdManager()
        try {
            // Same parse-or-default steps as getHomeAdManager, with the splash ads key.
            obj = ThemeDownloadHelper.gson.fromJson(remoteConfig?.getString(rcKey).toString(),
                RcSplashAdManager::class.java) as RcSplashAdManager
        }catch (ex:Exception){

        }
        return obj
    }

    fun getStickerAdController(mContext: Context):RcStickerAdController{
        val rcKey = getStringRes(mContext,R.string.rc_key_sticker_ad_manager)
        var obj = RcStickerAdController()
        try {
            obj = ThemeDownloadHelper.gson.fromJson(remoteConfig?.getString(rcKey).toString(),
                RcStickerAdController::class.java) as RcStickerAdController
        }catch (ex:Exception){
        }
        return obj
    }

    fun getInstaFontResponse(mContext: Context):InstaFontResponse{
        val rcKey = getStringRes(mContext,R.string.insta_font_data)
        var obj = InstaFontResponse()
        try {
            obj = ThemeDownloadHelper.gson.fromJson(remoteConfig?.getString(rcKey).toString(),
                InstaFontResponse::class.java) as InstaFontResponse
        }catch (ex:Exception){
        }
        return obj
    }

    fun getAiToolsParamControl(mContext: Context):RcAiToolsParamControl{
        val rcKey = getStringRes(mContext,R.string.rc_key_ai_tool_ads_param_control)
        var obj = RcAiToolsParamControl()
        try {
            obj = ThemeDownloadHelper.gson.fromJson(remoteConfig?.getString(rcKey).toString(),
                RcAiToolsParamControl::class.java) as RcAiToolsParamControl
        }catch (ex:Exception){
        }
        return obj
    }

    fun getCrossPromotion(mContext: Context):RcCrossPromotion{
        val rcKey = getStringRes(mContext,R.string.const_rc_cross_promotion)
        var obj = RcCrossPromotion()
        try {
            obj = ThemeDownloadHelper.gson.fromJson(remoteConfig?.getString(rcKey).toString(),
                RcCrossPromotion::class.java) as RcCrossPromotion
        }catch (ex:Exception){

        }
        return obj
    }

    /**
     * Takes the key itself rather than a string resource, so the caller chooses which entry to
     * read.
     */
    fun getAppUpdateModel(rcKey:String):RCAppUpdateModel{
        var obj = RCAppUpdateModel()
        try {
            obj = ThemeDownloadHelper.gson.fromJson(remoteConfig?.getString(rcKey).toString(),
                RCAppUpdateModel::class.java) as RCAppUpdateModel
        }catch (ex:Exception){
        }
        return obj
    }

    /**
     * getZipPassword and getBaseUrl call this with the configuration base-data key; before a fetch
     * they get a default-constructed model.
     */
    fun getCommonDetailsModel(rcKey:String):RCCommonDetailsModel{
        var obj = RCCommonDetailsModel()
        try {
            obj = ThemeDownloadHelper.gson.fromJson(remoteConfig?.getString(rcKey).toString(),
                RCCommonDetailsModel::class.java) as RCCommonDetailsModel
        }catch (ex:Exception){
        }
        return obj
    }

    fun getAppRedirectorModel(mContext: Context):RCAppRedirectorModel{
        val rcKey = getStringRes(mContext,R.string.const_rc_app_redirector)
        var obj = RCAppRedirectorModel()
        try {
            obj = ThemeDownloadHelper.gson.fromJson(remoteConfig?.getString(rcKey).toString(),
                RCAppRedirectorModel::class.java) as RCAppRedirectorModel
        }catch (ex:Exception){
        }
        return obj
    }

    fun getAdsParamControl(mContext: Context):RcAdsParamControl{
        val rcKey = getStringRes(mContext,R.string.ads_param_control)
        var obj = RcAdsParamControl()
        try {
            obj = ThemeDownloadHelper.gson.fromJson(remoteConfig?.getString(rcKey).toString(),
                RcAdsParamControl::class.java) as RcAdsParamControl
        }catch (ex:Exception){
        }
        return obj
    }
    override fun getString(key:String):String{
        // Gives an empty string, not null, when no client exists yet.
        return remoteConfig?.getString(key) ?: ""
    }


    /**
     * Takes zip_password from the common details entry, joins it through combine with a value from
     * a local string resource, and returns the output of decode.
     */
    fun getZipPassword():String{
        return decode(combine(
            getCommonDetailsModel(
                getStringRes(getAppContext(), R.string.const_rc_configuration_base_data)
            ).zip_password,
            getStringRes(getAppContext(),R.string.zip_data)))
    }
    /**
     * Same steps as getZipPassword, but with base_url and a different local resource.
     */
    fun getBaseUrl():String{
        return decode(combine(
            getCommonDetailsModel(
                getStringRes(getAppContext(), R.string.const_rc_configuration_base_data)
            ).base_url,
            getStringRes(getAppContext(),R.string.animation_url)))
    }

    fun fetchRemoteConfig(){
        // Exceptions from getting the client or starting the fetch are dropped. If getInstance
        // threw, remoteConfig keeps its old value; if the fetch call threw, the client is already
        // stored and lastFetchStatus stays 0.
        try {
            val client = FirebaseRemoteConfig.getInstance()
            remoteConfig = client
            // Fetches the settings and makes them active; until then reads get the defaults.
            client.fetchAndActivate().addOnCompleteListener { lastFetchStatus = if (it.isSuccessful) -1 else 1 }
        }catch (ex:Exception){
        }
    }

    fun getLastFetchStatus(): Int {
        // Checked before the field, so a fetch that was never started reads as -2 and not as
        // pending (0).
        if (remoteConfig == null) {
            return -2
        }
        return lastFetchStatus
    }

}
