/*
 * Connects BillingClient connection callbacks to a BillingManager. On successful setup it runs the
 * action queued by connect. It forwards every setup result, as a readable name plus Gson JSON, and
 * every disconnect to the manager's billingListener.
 */
package com.selrabex.fotoaikeyboard.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.selrabex.common.utilities.subscription_module.helper.ProductBillingClientListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

public final class BillingStateListener implements BillingClientStateListener {
    public final Function0 onConnected;
    public final BillingManager manager;

    public BillingStateListener(final Function0 onConnected, final BillingManager manager) {
        super();
        this.onConnected = onConnected;
        this.manager = manager;
    }

    @Override  // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingServiceDisconnected() {
        ProductBillingClientListener listener = manager.billingListener;
        if(listener != null) {
            listener.onBillingServiceDisconnected();
        }
    }

    @Override  // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only code 0 runs the queued action, and it runs before the listener hears of the result.
        // Failed setups are still reported below, but the action is dropped.
        if(billingResult.getResponseCode() == 0) {
            this.onConnected.invoke();
        }

        ProductBillingClientListener listener = this.manager.billingListener;
        if(listener != null) {
            String responseCode = BillingManager.responseCodeName(billingResult.getResponseCode());
            Gson responseJson = ResponseJson.json;
            // Serialises the whole BillingResult so the listener gets the debug message along with
            // the code.
            String jsonObj = responseJson.toJson(billingResult);
            Intrinsics.checkNotNullExpressionValue(jsonObj, "toJson(...)");
            listener.onBillingSetupFinished(responseCode, jsonObj);
        }

    }
}
