/*
 * Reports the result of one purchase query per purchase type, with the product ids and the
 * purchases as JSON when any exist.
 */
package com.selrabex.common.utilities.subscription_module.helper;

import androidx.annotation.Keep;

import java.util.List;

/** Told whether a purchase query ("subs" or "inapp") found active purchases. */
@Keep
public interface ProductPurchaseFoundListener {
    /** productId lists the purchased products; purchaseList is the purchases as JSON. */
    void onPurchaseFound(String purchaseType, List<String> productId, String purchaseList);

    /**
     * Gets only the purchase type that was queried.
     */
    void onPurchaseNotFound(String purchaseType);
}
