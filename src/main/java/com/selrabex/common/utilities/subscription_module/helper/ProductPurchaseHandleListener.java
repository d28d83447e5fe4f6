/*
 * Reports how a purchase flow ended: failure with the numeric and named codes, or success with the
 * token.
 */
package com.selrabex.common.utilities.subscription_module.helper;

import androidx.annotation.Keep;

/** Told how a purchase flow ended. */
@Keep
public interface ProductPurchaseHandleListener {
    /** billingResult is the billing result as JSON. */
    void onPurchaseFailed(int billingResponseCode, String billingCodeString, String billingResult);

    /**
     * purchaseToken identifies the completed purchase.
     */
    void onPurchaseSuccess(String billingCodeString, String purchaseToken);
}
