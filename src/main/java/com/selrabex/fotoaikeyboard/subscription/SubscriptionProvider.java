package com.selrabex.fotoaikeyboard.subscription;

import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import com.selrabex.fotoaikeyboard.billing.BillingManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One class provides two lazily used factories chosen by kind. Kind 0 returns the shared
 * SubscriptionBuilder on every call. Any other kind returns the shared BillingManager from
 * billingStore.
 */
public final class SubscriptionProvider extends Lambda implements Function0 {
    public static final SubscriptionProvider builderHolder;
    public static final SubscriptionProvider stateHolder;
    public final int kind;

    static {
        // builderHolder (kind 0) and stateHolder (kind 1) are shared singletons, so callers use
        // these instead of constructing new ones.
        SubscriptionProvider subscriptionProvider = new SubscriptionProvider(0);
        builderHolder = subscriptionProvider;
        SubscriptionProvider subscriptionProvider2 = new SubscriptionProvider(1);
        stateHolder = subscriptionProvider2;
    }

    public SubscriptionProvider(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SubscriptionBuilder.Companion.getInstance();
            default:
                return (BillingManager) BillingManager.billingStore.getValue();
        }
    }
}
