/*
 * Turns the billing client's two connection callbacks into a single boolean call to resultHandler.
 */
package com.selrabex.fotoaikeyboard.billing2;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.functions.Function1;

/**
 * Reports the Play Billing connection to the subscription builder: true once setup answers OK
 * (response code 0), false for any other code or a dropped connection.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final Function1 resultHandler;

    public BillingConnectionListener(Function1 resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // A dropped connection reports false just as a failed setup does, so the handler may be
        // called again after an earlier true and cannot tell the two cases apart.
        resultHandler.invoke(false);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        resultHandler.invoke(billingResult.getResponseCode() == 0);
    }
}
