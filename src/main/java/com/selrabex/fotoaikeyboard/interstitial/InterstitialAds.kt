/*
 * Loads and shows interstitial ads, keeping one InterstitialAdDataModel per placement key in
 * adDataModels. loadInterstitialAdWithFlags creates the entry, refuses to start a request while
 * one is loading or an ad is already held, resolves the ad unit id from
 * AdRegistry.adModelsByPlacement, logs a request event and starts InterstitialAd.load with an
 * InterstitialLoadCallback. showInterstitialAd shows the held ad through an
 * InterstitialContentCallback, or reports adFailed. It can only show an ad after a load has
 * created the entry and the ad has arrived. The event-name fields are shared by all placements,
 * and each load overwrites them.
 */
package com.selrabex.fotoaikeyboard.interstitial

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.foto.ai.keyboard.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel
import com.selrabex.fotoaikeyboard.exceptions.AdException
import com.selrabex.common.utilities.ads.model.AdIdModel
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry

object InterstitialAds {

    @JvmField
    val adDataModels: LinkedHashMap<String, InterstitialAdDataModel?> = LinkedHashMap()

@JvmStatic
fun showInterstitialAd(
    activity: Activity,
    actName: String,
    placementKey: String,
    shouldShowLoadingDialog: Boolean,
    isActNameMandatory: Boolean,
    shouldReload: Boolean,
    isAdBoth: Boolean,
    adFinishListener: AdFinishListener,
) {
    try {
        // A false shouldReload is treated like AdRegistry.isInitialized and reports
        // adFreeOrDisabled.
        if (AdRegistry.isInitialized || !shouldReload) {
            adFinishListener.adFreeOrDisabled()
            return
        }
        if (adDataModels[placementKey] != null) {
            // A stored oldActName equal to the current actName is cleared.
            if (actName == adDataModels[placementKey]?.oldActName) adDataModels[placementKey]?.oldActName =
                null
            if (adDataModels[placementKey]?.mAdInterstitialAd == null) {
                // Start a new load only when neither flag is set
                if (!isAdBoth && !shouldShowLoadingDialog) {
                    // This retry always passes isFront = true, so the front ad unit id and "f_"
                    // event names are used. adFailed is still reported for the current call.
                    loadInterstitialAdWithFlags(
                        activity,
                        actName,
                        placementKey,
                        shouldShowLoadingDialog,
                        isActNameMandatory,
                        true,
                        adFinishListener
                    )
                }
                adFinishListener.adFailed()
            } else {
                // The callback is attached just before show, so it carries this call's actName and
                // flags rather than those from the load.
                adDataModels[placementKey]?.mAdInterstitialAd?.fullScreenContentCallback =
                    InterstitialContentCallback(
                        activity,
                        placementKey,
                        actName,
                        isAdBoth,
                        shouldShowLoadingDialog,
                        isActNameMandatory,
                        adFinishListener
                    )
                adDataModels[placementKey]?.mAdInterstitialAd?.show(activity)
            }
        } else {
            // A missing entry means no load has ever been attempted for this placementKey.
            val warnMsg = "$TAG showInterstitialAd: Ad id not found for $placementKey"
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error", warnMsg)
            }
            adFinishListener.adFailed()
        }
    } catch (e: Exception) {
        val errorMsg = "showInterstitialAd: error ${e.message}"
        if (AdRegistry.shouldShowAd) {
            Log.w("AdLibrary_error", errorMsg)
        }
    }
}

    fun hasLoadedAd(placementKey: String): Boolean {
        // True only when an entry exists and it holds a loaded ad.
        return adDataModels[placementKey]?.mAdInterstitialAd != null
    }

    fun loadInterstitialAd(
        activity: Activity,
        actName: String,
        placementKey: String,
        shouldShowLoadingDialog: Boolean,
        isActNameMandatory: Boolean,
        adFinishListener: AdFinishListener?
    ) {
        // Convenience entry point that always loads the front ad unit.
        loadInterstitialAdWithFlags(
            activity = activity,
            actName = actName,
            placementKey = placementKey,
            shouldShowLoadingDialog = shouldShowLoadingDialog,
            isActNameMandatory = isActNameMandatory,
            isFront = true,
            adFinishListener = adFinishListener
        )
    }

    @JvmField
    var loadStartTime: Long? = null

    val eventPrefix = "ads_inter"
    /**
     * Defaults match the front ("f_") set. Each load overwrites these shared fields with the set
     * chosen by isFront.
     */
    @JvmField
    var requestEvent = "f_request"
    @JvmField
    var ftlEvent = "f_ftl"
    @JvmField
    var loadEvent = "f_load"
    @JvmField
    var showEvent = "f_show"
    @JvmField
    var failToShowEvent = "f_fts"
    @JvmField
    var dismissEvent = "f_dismiss"
    @JvmField
    var impressionEvent = "f_impr"
    @JvmField
    var clickEvent = "f_click"

    /**
     * Resolves to "InterstitialAds" and is used as a prefix in log messages.
     */
    val TAG = InterstitialAds::class.java.simpleName

    @JvmStatic
    fun loadInterstitialAdWithFlags(
        activity: Activity,
        actName: String,
        placementKey: String,
        shouldShowLoadingDialog: Boolean,
        isActNameMandatory: Boolean,
        isFront: Boolean,
        adFinishListener: AdFinishListener?
    ) {
        // The entry is created before the try, so it stays in the map even if a later step throws
        // or returns early.
        if (adDataModels[placementKey] == null) {
            adDataModels[placementKey] = InterstitialAdDataModel()
        }

        try {
            // A load already in progress for this placement stops a duplicate request.
            if (adDataModels[placementKey] == null || adDataModels[placementKey]?.isAdLoading == true) {
                return
            }

            if (AdRegistry.isInitialized) return

            val connectivityManager = activity.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val isNetworkAvailable: Boolean = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } ?: false

            if (!isNetworkAvailable) return

            // An ad that is already held is kept, and no new request is made.
            if (adDataModels[placementKey]?.mAdInterstitialAd != null) return

            // From here on isAdLoading is true. Every return and the catch below reset it, except
            // a successful InterstitialAd.load start, which leaves it set.
            adDataModels[placementKey]?.isAdLoading = true
            adDataModels[placementKey]?.isAdStatus = 0
            adDataModels[placementKey]?.oldActName = null

            adDataModels[placementKey]?.let {
                // Example: placementKey "home" gives eventName "ads_inter_home". The
                // ADLIB_CONST_NONE and ADLIB_CONST_APP keys give plain "ads_inter".
                it.eventName =
                    if (placementKey == activity.resources.getString(R.string.ADLIB_CONST_NONE) || placementKey == activity.resources.getString(
                            R.string.ADLIB_CONST_APP
                        )
                    ) eventPrefix
                    else "${eventPrefix}_${placementKey}"
            }
            val idString: String?

            if (isFront) {
                requestEvent = "f_request"
                ftlEvent = "f_ftl"
                loadEvent = "f_load"
                showEvent = "f_show"
                failToShowEvent = "f_fts"
                dismissEvent = "f_dismiss"
                impressionEvent = "f_impr"
                clickEvent = "f_click"
                // A null placement map throws. A missing entry or id yields null, which the next
                // check turns into a silent return that clears isAdLoading.
                idString = ((AdRegistry.adModelsByPlacement
                    ?: throw AdException("Something issue in banner ad Model Map", null)) as Map<String, AdIdModel?>)[placementKey]?.firstId
            } else {
                requestEvent = "b_request"
                ftlEvent = "b_ftl"
                loadEvent = "b_load"
                showEvent = "b_show"
                failToShowEvent = "b_fts"
                dismissEvent = "b_dismiss"
                impressionEvent = "b_impr"
                clickEvent = "b_click"
                // The back set mirrors the front one, but reads backId and the "b_" event names.
                idString = ((AdRegistry.adModelsByPlacement
                    ?: throw AdException("Something issue in banner ad Model Map", null)) as Map<String, AdIdModel?>)[placementKey]?.backId
            }

            // Both a null id and an empty id give up without logging a request event.
            if (idString.isNullOrEmpty()) {
                val errorMsg = "$TAG loadInterstitialAd: Ad id not found for $placementKey"
                if (AdRegistry.shouldShowAd) {
                    Log.w("AdLibrary", errorMsg)
                }
                adDataModels[placementKey]?.isAdLoading = false
                return
            }

            if (shouldShowLoadingDialog) {
                loadStartTime = System.currentTimeMillis()
            }

            // oldActName was cleared above, so this always logs null in that position.
            AdRegistry.adEventLogger.logEvent(
                adDataModels[placementKey]?.eventName ?: "",
                requestEvent,
                actName,
                idString,
                adDataModels[placementKey]?.oldActName,
                null,
                null
            )

            val request = AdRequest.Builder().build()
            // The load is asynchronous and the result goes to InterstitialLoadCallback. When this
            // method returns, isAdLoading is still true.
            InterstitialAd.load(
                activity,
                idString,
                request,
                InterstitialLoadCallback(
                    placementKey,
                    actName,
                    idString,
                    isFront,
                    isActNameMandatory,
                    activity,
                    shouldShowLoadingDialog,
                    adFinishListener
                )
            )
        } catch (e: Exception) {
            // Example: placementKey "home" produces "InterstitialAds loadInterstitialAd: Ad id not
            // found for Error home". isAdLoading is reset so a later call can try again.
            val errorMessage = "$TAG loadInterstitialAd: " +
                    "Ad id not found for " +
                    "Error " + placementKey
            adDataModels[placementKey]?.isAdLoading = false
            if (AdRegistry.shouldShowAd) {
                Log.e("AdLibrary_error", errorMessage)
            }
        }
    }
}
