/*
 * Callback contract for the billing connection: one call when setup completes with its result, and
 * one when the service connection drops.
 */
package com.selrabex.common.utilities.subscription_module.helper;

import androidx.annotation.Keep;

/** Told about the billing client's connection. */
@Keep
public interface ProductBillingClientListener {
    /**
     * No arguments are passed. Any reconnect is up to the implementer.
     */
    void onBillingServiceDisconnected();

    /** responseCode is the response code's name; billingResult the result as JSON. */
    void onBillingSetupFinished(String responseCode, String billingResult);
}
