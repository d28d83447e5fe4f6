/*
 * Receives Play Billing purchase updates for a BillingManager and reports them to the manager's
 * ProductPurchaseHandleListener. Code 0 acknowledges each purchased, unacknowledged purchase and
 * reports success with its token once the acknowledgement returns 0. Code 7 reports success at
 * once with a null token, and any other code reports failure with the code, its name and the
 * BillingResult as JSON. The success paths also set the manager's connecting flag to true, and
 * each report is skipped while no listener is set.
 */
package com.selrabex.fotoaikeyboard.billing;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseHandleListener;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PurchasesUpdatedHandler implements PurchasesUpdatedListener {
    public final BillingManager billingManager;
    public final Context context;

    public PurchasesUpdatedHandler(BillingManager billingManager, Context context) {
        this.billingManager = billingManager;
        this.context = context;
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingManager billingManager = this.billingManager;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        if (responseCode != 0) {
            // Response code 7: the item is already owned
            if (responseCode == 7) {
                // The flag is set even when no listener is set to hear about it.
                billingManager.connecting = true;
                ProductPurchaseHandleListener successListener = billingManager.purchaseListener;
                if (successListener != null) {
                    // No purchase token is available on this path, so success is reported with
                    // null.
                    successListener.onPurchaseSuccess(BillingManager.responseCodeName(billingResult.getResponseCode()), null);
                    return;
                }
                return;
            }
            ProductPurchaseHandleListener failureListener = billingManager.purchaseListener;
            if (failureListener != null) {
                int failedCode = billingResult.getResponseCode();
                String responseCodeName = BillingManager.responseCodeName(billingResult.getResponseCode());
                Gson jsonParser = ResponseJson.json;
                // The whole BillingResult is serialized so the failure listener gets its debug
                // details as well as the code.
                String resultJson = jsonParser.toJson(billingResult);
                Intrinsics.checkNotNullExpressionValue(resultJson, "toJson(...)");
                failureListener.onPurchaseFailed(failedCode, responseCodeName, resultJson);
                return;
            }
            return;
        }
        // A successful result with a null list does nothing and reports nothing.
        if (list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                Intrinsics.checkNotNull(purchase);
                // State 1 is PURCHASED; pending purchases and ones already acknowledged are
                // skipped and not reported here.
                if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                    Intrinsics.checkNotNullExpressionValue(params, "build(...)");
                    // Acknowledgement is async per purchase, so several purchases give several
                    // separate success calls; a nonzero acknowledgement result is dropped with no
                    // failure report.
                    billingManager.getBillingClient(context).acknowledgePurchase(params, result -> {
                        // An acknowledged purchase marks the manager purchased and reports its token.
                        if (result.getResponseCode() == 0) {
                            billingManager.connecting = true;
                            if (billingManager.purchaseListener != null) {
                                billingManager.purchaseListener.onPurchaseSuccess(BillingManager.responseCodeName(result.getResponseCode()), purchase.getPurchaseToken());
                            }
                        }
                    });
                }
            }
        }
    }
}
