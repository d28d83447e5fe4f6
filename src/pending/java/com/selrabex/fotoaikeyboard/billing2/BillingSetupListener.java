/*
 * Passes Play Billing connection events and billing requests on to one caller-supplied function. A
 * finished setup becomes true only for response code 0; other codes and disconnects become false.
 * Billing requests pass through unchanged, and their return value is returned to the caller.
 */
package com.selrabex.fotoaikeyboard.billing2;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.selrabex.fotoaikeyboard.request.BillingRequest;
import com.selrabex.fotoaikeyboard.request.RequestHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupListener implements RequestHandler, BillingClientStateListener {
    public final Function1 resultHandler;

    public BillingSetupListener(Function1 resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public Object handle(BillingRequest billingRequest) {
        // The same function that receives connection booleans also receives the request object.
        return resultHandler.invoke(billingRequest);
    }

    @Override
    public void onBillingServiceDisconnected() {
        resultHandler.invoke(false);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // A null result throws here, before the callback runs.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // In the billing library, 0 is BillingResponseCode.OK.
        if (billingResult.getResponseCode() == 0) {
            resultHandler.invoke(true);
        } else {
            resultHandler.invoke(false);
        }
    }
}
