/*
 * Thin @JvmStatic wrappers, so Java can call them as static methods, over the Context and Activity
 * extensions in misc and over PreferenceStore2. getRedirectType reads the key named by
 * R.string.pref_key_redirection and casts the stored value to String?; a value of any other type
 * throws ClassCastException.
 */
package com.selrabex.fotoaikeyboard.utils

import android.app.Activity
import android.content.Context
import android.view.View
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.hideKeyboard as hideSoftKeyboard
import com.selrabex.fotoaikeyboard.misc.isActivityAlive
import com.selrabex.fotoaikeyboard.misc.isStickerDownloadCompleted
import com.selrabex.fotoaikeyboard.misc.isSubscribed
import com.selrabex.fotoaikeyboard.misc.isUserClickedOnStickerStrip
import com.selrabex.fotoaikeyboard.misc.lastStickerDownloadingStatus
import com.selrabex.fotoaikeyboard.misc.setNeedRefreshInHome as storeNeedRefreshInHome
import com.selrabex.fotoaikeyboard.misc.setRedirection
import com.selrabex.fotoaikeyboard.misc.setUserClickedOnStickerStrip
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.share.PreferenceStore2

/**
 * The home screen's stored state and checks: premium, pending redirection, the face sticker
 * status strip, activity state and the soft keyboard.
 */
object ContextExtensions {
    /**
     * Reads the same isSubscribed as shouldLoadAds, so the two always give opposite answers for
     * one context.
     */
    @JvmStatic
    fun isPremiumUser(context: Context): Boolean = context.isSubscribed()

    /** Ads are loaded only for users without premium. */
    @JvmStatic
    fun shouldLoadAds(context: Context): Boolean = !context.isSubscribed()

    /** The tab or section a redirection asked for, or "" when none is stored. */
    @JvmStatic
    fun getRedirectType(context: Context): String? =
        PreferenceStore2.getOrLoad("", ResourceUtils.getString(context, R.string.pref_key_redirection)) as String?

    @JvmStatic
    fun setRedirectType(context: Context, redirectType: String) = context.setRedirection(redirectType)

    /**
     * The import alias storeNeedRefreshInHome keeps this call apart from this method of the same
     * name.
     */
    @JvmStatic
    fun setNeedRefreshInHome(context: Context, needRefresh: Boolean) = context.storeNeedRefreshInHome(needRefresh)

    /** Whether a face sticker pack was generated and downloaded. */
    @JvmStatic
    fun hasStickerRequest(context: Context): Boolean = context.isStickerDownloadCompleted()

    /** The last face sticker download status (e.g. completed). */
    @JvmStatic
    fun getStickerStatus(context: Context): String? = context.lastStickerDownloadingStatus

    /** Whether the user has already opened the ready face stickers from the status strip. */
    @JvmStatic
    fun isStickerSeen(context: Context): Boolean = context.isUserClickedOnStickerStrip()

    /**
     * Writes the flag through setUserClickedOnStickerStrip, the setter that matches the
     * isUserClickedOnStickerStrip check that isStickerSeen reads.
     */
    @JvmStatic
    fun setStickerSeen(context: Context, seen: Boolean) = context.setUserClickedOnStickerStrip(seen)

    /**
     * Uses the platform Activity.isDestroyed, which turns true once onDestroy has been called;
     * isActivityRunning uses misc's isActivityAlive instead.
     */
    @JvmStatic
    fun isActivityDestroyed(activity: Activity): Boolean = activity.isDestroyed

    @JvmStatic
    fun isActivityRunning(activity: Activity): Boolean = activity.isActivityAlive()

    /**
     * The view may be null. hideSoftKeyboard is misc's hideKeyboard under an import alias, so this
     * call does not resolve to this same method.
     */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View?) = hideSoftKeyboard(context, view)
}
