/*
 * Coroutine body that switches the paywall screen from its list to its content. It hides listView,
 * shows contentLayout, gives contentLayout a PaywallEventHandler click listener, and then calls
 * PaywallActivity.handleBackAction. The body has no suspension point, so one invokeSuspend call
 * runs it to the end and returns Unit.
 */
package com.selrabex.fotoaikeyboard.paywall3;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.selrabex.fotoaikeyboard.binding2.ProgressLayoutBinding;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class PaywallSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaywallActivity activity;

    public PaywallSetupCoroutine(PaywallActivity paywallActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = paywallActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start builds a fresh instance bound to the same activity, as a SuspendLambda
        // requires, so no run reuses another's state.
        return new PaywallSetupCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The CoroutineScope argument is only cast; the body never uses it.
        return ((PaywallSetupCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        PaywallActivity paywallActivity = this.activity;
        ProgressLayoutBinding progressLayoutBinding = paywallActivity.binding;
        // Each step re-reads paywallActivity.binding and checks both it and the view for null, so
        // a missing binding or view skips that step instead of throwing.
        if (progressLayoutBinding != null) {
            RecyclerView recyclerView = progressLayoutBinding.listView;
            if (recyclerView != null) {
                ViewUtils.hide(recyclerView);
            }
        }
        ProgressLayoutBinding progressLayoutBinding2 = paywallActivity.binding;
        if (progressLayoutBinding2 != null) {
            ConstraintLayout constraintLayout = progressLayoutBinding2.contentLayout;
            if (constraintLayout != null) {
                ViewUtils.show(constraintLayout);
            }
        }
        ProgressLayoutBinding progressLayoutBinding3 = paywallActivity.binding;
        if (progressLayoutBinding3 != null) {
            ConstraintLayout constraintLayout2 = progressLayoutBinding3.contentLayout;
            if (constraintLayout2 != null) {
                ViewUtils.setClickListener(constraintLayout2, new PaywallEventHandler(paywallActivity, 0));
            }
        }
        // Runs after the view steps, whether or not the binding was present.
        PaywallActivity.handleBackAction(paywallActivity);
        return Unit.INSTANCE;
    }
}
