/*
 * Calling invoke reports the missing subscription once per call and always returns Unit, so the
 * object can stand wherever a Kotlin () -> Unit callback is expected.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tells the listener, when there is one, that no subscription ("subs") purchase was found. */
public final class PurchaseNotFoundAction implements Function0<Unit> {
    public final ProductPurchaseFoundListener listener;

    public PurchaseNotFoundAction(ProductPurchaseFoundListener listener) {
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        // A null listener makes the call a no-op.
        if (listener != null) {
            listener.onPurchaseNotFound("subs");
        }
        return Unit.INSTANCE;
    }
}
