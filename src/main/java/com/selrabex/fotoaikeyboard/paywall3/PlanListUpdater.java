/*
 * A coroutine body that refreshes the plan list after offers are placed in the activity's
 * selectedOffers. It calls onLoaded and redraws the adapter, or shows the error state when no
 * offers arrived.
 */
package com.selrabex.fotoaikeyboard.paywall3;

import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.payWall.activity.PaywallActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlanListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaywallActivity activity;
    public final Function0 onLoaded;

    public PlanListUpdater(PaywallActivity paywallActivity, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.activity = paywallActivity;
        this.onLoaded = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance holding the same activity and onLoaded, as the coroutine
        // machinery expects from create.
        return new PlanListUpdater(this.activity, this.onLoaded, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body at once and drops its return value; since the body has no
        // suspension point, it always finishes before invoke returns.
        PlanListUpdater updater = (PlanListUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        PaywallActivity paywallActivity = this.activity;
        // With plans present it calls onLoaded, clears loading and redraws the adapter. With an
        // empty list it calls only showErrorState(false). The adapter may still be null, so it is
        // checked.
        if (!paywallActivity.selectedOffers.isEmpty()) {
            this.onLoaded.invoke();
            RecyclerView.Adapter adapter = paywallActivity.planAdapter;
            if (adapter != null) {
                // notifyDataSetChanged rebinds every row, since no finer change information is
                // kept.
                adapter.notifyDataSetChanged();
            }
        } else {
            paywallActivity.showErrorState(false);
        }
        return Unit.INSTANCE;
    }
}
