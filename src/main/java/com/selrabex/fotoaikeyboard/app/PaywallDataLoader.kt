/*
 * Reads the paywall layout from remote config and parses it into a PaywallUIModel, falling back to
 * an empty model. It stores the model on the app config before fetching. It then passes the
 * subscription key and any lifetime base plans to fetchSubscriptionData, with a
 * PaywallLoadedCallback bound to that same config.
 */
package com.selrabex.fotoaikeyboard.app

import com.foto.ai.keyboard.R
import com.selrabex.common.utilities.subscription_module.model.PaywallUIModel
import com.selrabex.fotoaikeyboard.callbacks2.PaywallLoadedCallback
import com.selrabex.fotoaikeyboard.collections.ListUtils
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager
import com.selrabex.fotoaikeyboard.lists.ListFactory
import com.selrabex.fotoaikeyboard.logging.AppLogger
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.paywall2.fetchSubscriptionData
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Starts [loadPaywallData] on the main thread without waiting for it. */
fun refreshPaywallData(appContext: AppHolder) {
    // A new scope is made on each call and not kept, so nothing here can cancel the load.
    CoroutineScope(Dispatchers.Main).launch { loadPaywallData(appContext) }
}

suspend fun loadPaywallData(appContext: AppHolder) {
    val appConfig = AppLogger.getAppConfig()
    val instance = RemoteConfigManager.getInstance()
    // Throws if the application instance has not been set yet.
    val containerContext = AppHolder.instance!!
    val resourceKey = ResourceUtils.getString(containerContext, R.string.paywall_data)

    // Default model if parsing fails
    var paywallModel = PaywallUIModel()

    // Any exception while reading or parsing leaves the empty default model in place.
    try {
        val jsonConfig = instance.remoteConfig?.getString(resourceKey).toString()
        paywallModel = ThemeDownloadHelper.threadHelper.fromJson(jsonConfig, PaywallUIModel::class.java) as PaywallUIModel
    } catch (ex: Exception) {
    }

    appConfig.paywallModel = paywallModel

    // When plan details or their key are absent, this is the text "null", not a null value.
    val subscriptionId = paywallModel.paywallPlanDetails?.key.toString()

    // Stays null when there are no plan details or no lifetime plan details, and is passed on as
    // null.
    var lifetimePlans: List<String>? = null
    val planDetails = paywallModel.paywallPlanDetails
    if (planDetails != null) {
        val lifetimePlanDetails = planDetails.lifetimePlanDetails
        if (lifetimePlanDetails != null) {
            val basePlans = lifetimePlanDetails.map { it.basePlan ?: "" }
            lifetimePlans = ListUtils.toPlanList(basePlans)
        }
    }

    val subscriptionIds = ListFactory.arrayListOf(subscriptionId)
    fetchSubscriptionData(appContext, subscriptionIds, lifetimePlans, PaywallLoadedCallback(appConfig))
}
