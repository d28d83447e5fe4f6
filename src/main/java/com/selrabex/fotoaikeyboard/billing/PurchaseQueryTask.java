/*
 * Queries the user's existing Play purchases as a chain of two async queries. A task built with
 * any mode other than 0 queries "inapp" purchases and hands a new mode 0 task to its
 * PurchasesQueryListener as the follow-up. A mode 0 task queries "subs" purchases with a
 * PurchaseNotFoundAction as the follow-up. Both queries use the BillingManager's client for the
 * stored context and report to the same ProductPurchaseFoundListener, so the chain is started by
 * invoking a task with a nonzero mode.
 */
package com.selrabex.fotoaikeyboard.billing;

import android.content.Context;

import com.android.billingclient.api.QueryPurchasesParams;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener;
import com.selrabex.fotoaikeyboard.callbacks.PurchasesQueryListener;
import com.selrabex.fotoaikeyboard.dispatch.PurchaseNotFoundAction;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseQueryTask extends Lambda implements Function0 {
    public final int mode;
    public final BillingManager billingManager;
    public final Context context;
    public final ProductPurchaseFoundListener listener;

    public PurchaseQueryTask(BillingManager billingManager, Context context, ProductPurchaseFoundListener productPurchaseFoundListener, int i) {
        super(0);
        this.mode = i;
        this.billingManager = billingManager;
        this.context = context;
        this.listener = productPurchaseFoundListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing because queryPurchases reads the mode again to pick the
        // product type.
        switch (this.mode) {
            case 0:
                queryPurchases();
                return unit;
            default:
                queryPurchases();
                return unit;
        }
    }

    // Mode 0 queries subscriptions; any other mode queries in-app purchases and then runs a mode 0 task
    public final void queryPurchases() {
        switch (this.mode) {
            case 0:
                ProductPurchaseFoundListener subsListener = this.listener;
                PurchaseNotFoundAction actionDispatcher = new PurchaseNotFoundAction(subsListener);
                Lazy coroutineHelper = BillingManager.billingStore;
                BillingManager subsBillingManager = this.billingManager;
                // Subscription results go to a PurchasesQueryListener tagged "subs", which then runs the
                // ActionDispatcher for the same listener.
                subsBillingManager.getBillingClient(this.context).queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new PurchasesQueryListener(subsBillingManager, subsListener, "subs", actionDispatcher));
                return;
            default:
                ProductPurchaseFoundListener inAppListener = this.listener;
                // The follow-up shares this task's manager, context and listener, so both product
                // types report to one listener.
                PurchaseQueryTask purchaseQueryTask = new PurchaseQueryTask(this.billingManager, this.context, inAppListener, 0);
                Lazy inAppCoroutineHelper = BillingManager.billingStore;
                BillingManager inAppBillingManager = this.billingManager;
                // queryPurchasesAsync returns at once; results and the follow-up task arrive later
                // through the listener.
                inAppBillingManager.getBillingClient(this.context).queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchasesQueryListener(inAppBillingManager, inAppListener, "inapp", purchaseQueryTask));
                return;
        }
    }
}
