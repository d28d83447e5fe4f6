/*
 * Wraps one shared BillingManager in a lazily created singleton that offers Play services checks,
 * purchase queries, product loading and purchase launching. Every method works on the same
 * productPurchaseHelper. Listeners set through the setters and the products list are therefore
 * shared by all callers. Most results arrive later, through the listener or callback a caller
 * passes, not as return values.
 */
package com.selrabex.common.utilities.subscription_module

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.selrabex.common.utilities.subscription_module.data.PaywallModel
import com.selrabex.common.utilities.subscription_module.helper.ProductBillingClientListener
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseHandleListener
import com.selrabex.fotoaikeyboard.billing2.BillingConnectionListener
import com.selrabex.fotoaikeyboard.misc.ActionRunnable
import com.selrabex.fotoaikeyboard.billing.PurchaseQueryTask
import com.selrabex.fotoaikeyboard.billing.BillingFlowLauncher
import com.selrabex.fotoaikeyboard.billing.BillingManager

@Keep
class SubscriptionBuilder private constructor() {

    private val productPurchaseHelper: BillingManager by lazy { BillingManager() }

    // Maps a Play services availability code to a user-facing message.
    private fun handleBillingFeatureNotAvailable(availabilityCode: Int): String {
        val message = when (availabilityCode) {
            ConnectionResult.SERVICE_MISSING -> {
                "Please download the google play service."
            }

            ConnectionResult.SERVICE_UPDATING -> {
                "Your google play service is updating, please try after some time."
            }

            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> {
                "Please update your google play service"
            }

            ConnectionResult.SERVICE_DISABLED -> {
                "Please enable your google play service"
            }

            ConnectionResult.SIGN_IN_REQUIRED -> {
                "Please sign in into google play service"
            }

            ConnectionResult.INVALID_ACCOUNT -> {
                "Your google play service account is invalid, please try using valid account"
            }

            ConnectionResult.RESTRICTED_PROFILE -> {
                "Your profile is restricted for this feature, please contact through mail."
            }

            else -> {
                "Your device not support for this feature at the moment."
            }
        }.lowercase()
        return message
    }

    /**
     * Invokes callbackForEvents once on every path and returns true only when the availability
     * code is SUCCESS and the task from makeGooglePlayServicesAvailable reports success, in which
     * case the callback receives an empty string.
     */
    fun checkPlayServices(
        activity: Activity,
        callbackForEvents: (String) -> Unit = {}
    ): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode =
            googleApiAvailability.isGooglePlayServicesAvailable(activity)
        val check = googleApiAvailability.makeGooglePlayServicesAvailable(activity)
        return if (resultCode == ConnectionResult.SUCCESS) {
            if (check.isSuccessful) {
                val message = ""
                callbackForEvents.invoke(message)
                true
            } else {
                val message =
                    "google play service is success but play store or billing service is older version"
                callbackForEvents.invoke(message)
                false
            }
        } else {
            // A failing code is logged with the library's own error text before it is mapped to
            // the user-facing message.
            Log.e("TAG", "handleBillingFeatureNotAvailable: " + googleApiAvailability.getErrorString(resultCode))
            val message = handleBillingFeatureNotAvailable(resultCode)
            callbackForEvents.invoke(message)
            false
        }
    }

    /**
     * Returns the helper's connecting flag as it stands, without connecting or querying anything.
     */
    fun checkPro(): Boolean {
        return productPurchaseHelper.connecting
    }

    fun checkUserHaveAlreadyPurchased(
        context: Context,
        listener: ProductPurchaseFoundListener? = null
    ): SubscriptionBuilder {
        val purchaseHelper = productPurchaseHelper
        // Returns this at once for chaining; nothing here waits for the PurchaseQueryTask handed
        // to connect.
        purchaseHelper.connect(context, PurchaseQueryTask(purchaseHelper, context, listener, 1))
        return this
    }

    /**
     * Clearing the old list before replacing it means any reference taken earlier from
     * allPurchaseDataList is emptied as well.
     */
    fun clearPurchaseList() {
        val purchaseHelper = productPurchaseHelper
        purchaseHelper.products?.clear()
        purchaseHelper.products = ArrayList<PaywallModel>()
    }

    fun getAllPurchaseData(
        context: Context,
        inAppProductIdList: List<String>? = null,
        subscriptionProductIdList: List<String>? = null,
        listener: ((Boolean) -> Unit)? = null
    ): SubscriptionBuilder {
        val purchaseHelper = productPurchaseHelper
        // Either id list may be null; both lists and the listener travel inside the
        // ActionRunnable, and the method returns immediately.
        purchaseHelper.connect(
            context,
            ActionRunnable(purchaseHelper, subscriptionProductIdList, inAppProductIdList, context, listener))
        return this
    }

    /**
     * A cast, not a copy: callers get the helper's live list, or null when products is null.
     */
    val allPurchaseDataList: ArrayList<PaywallModel>?
        get() = @Suppress("UNCHECKED_CAST") (productPurchaseHelper.products as ArrayList<PaywallModel>?)

    fun getPurchaseFromSelectItem(
        activity: Activity,
        it: PaywallModel
    ) {
        val purchaseHelper = productPurchaseHelper
        // The !! operators throw NullPointerException when the item has no productDetailsModel or
        // its purchaseType is null, before getPurchase is reached.
        purchaseHelper.getPurchase(
            activity,
            it.productDetailsModel?.purchaseType!!,
            it.productDetailsModel!!.purchaseProductId,
            BillingFlowLauncher(it, purchaseHelper, activity)
        )
    }

    /**
     * A null product type matches neither this check nor the subscription check.
     */
    fun isProductTypeInApp(productType: String?) =
        productType == "inapp"

    fun isProductTypeSubscription(productType: String?) =
        productType == "subs"

    fun isSubscriptionAvailable(context: Context, onCallback: (Boolean) -> Unit) {
        val purchaseHelper = productPurchaseHelper
        try {
            // Any exception from building the client or starting the connection is reported as
            // false; otherwise the answer comes from BillingConnectionListener.
            purchaseHelper.getBillingClient(context).startConnection(BillingConnectionListener(onCallback))
        } catch (e: Exception) {
            onCallback(false)
        }
    }

    /**
     * Only response code 1 counts; every other code returns false.
     */
    fun isUserCancel(responseCode: Int): Boolean {
        return responseCode == 1
    }

    /**
     * Both setters overwrite one field on the shared helper, so the last listener set replaces the
     * previous one for every caller.
     */
    fun setProductBillingClientListener(value: ProductBillingClientListener): SubscriptionBuilder {
        productPurchaseHelper.billingListener = value
        return this
    }

    fun setProductPurchaseListener(value: ProductPurchaseHandleListener): SubscriptionBuilder {
        productPurchaseHelper.purchaseListener = value
        return this
    }

    @Keep
    companion object {
        /**
         * The private constructor leaves this lazy property as the only way to create an instance.
         */
        @get:JvmName("lazyInstance") private val instance: SubscriptionBuilder by lazy { SubscriptionBuilder() }

        fun getInstance(): SubscriptionBuilder {
            return instance
        }
    }
}
