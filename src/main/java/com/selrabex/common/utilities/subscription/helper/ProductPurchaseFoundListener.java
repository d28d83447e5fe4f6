/*
 * Callback pair that tells the caller whether a product purchase was found.
 */
package com.selrabex.common.utilities.subscription.helper;

import androidx.annotation.Keep;

@Keep
public interface ProductPurchaseFoundListener {
    void onPurchaseFound(String str, String str2);

    void onPurchaseNotFound(String str);
}
