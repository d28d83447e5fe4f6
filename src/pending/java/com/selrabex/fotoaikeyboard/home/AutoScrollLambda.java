package com.selrabex.fotoaikeyboard.home;

import androidx.core.widget.NestedScrollView;

import com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.result.ResultKt;
import com.selrabex.fotoaikeyboard.core.Unit;
import com.selrabex.fotoaikeyboard.coroutines.SuspendLambda;
import com.selrabex.fotoaikeyboard.continuation.Continuation;
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.scope.CoroutineScope;

/**
 * Coroutine body that hides the shimmer, refreshes the scroll view and schedules the next periodic
 * refresh of the home fragment.
 */
public final class AutoScrollLambda extends SuspendLambda implements com.selrabex.fotoaikeyboard.functions.Function2 {
    public final HomeFragment owner;

    public AutoScrollLambda(HomeFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AutoScrollLambda(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AutoScrollLambda lambda = (AutoScrollLambda) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered by the resumed result before any UI work is done.
        ResultKt.throwOnFailure(result);
        HomeFragment fragment = owner;
        HomeFragment.hideShimmer(fragment);
        MultiLayoutBinding binding = fragment.binding;
        if (binding != null) {
            NestedScrollView scrollView = (NestedScrollView) binding.actionView;
            if (scrollView != null) {
                ViewUtils.updateScroll(scrollView);
            }
        }

        HomeFragment.setNoDataVisible(fragment, false);
        // The binding is read again here instead of reusing the earlier local, so a binding
        // cleared in between is seen as null.
        MultiLayoutBinding currentBinding = fragment.binding;
        NestedScrollView currentScrollView = null;
        if (currentBinding != null) {
            currentScrollView = (NestedScrollView) currentBinding.actionView;
        }

        // Re-post the runnable only while scrolled less than 100px
        if (currentScrollView == null || currentScrollView.getScrollY() < 100) {
            fragment.handler.postDelayed(fragment.refreshRunnable, 10000L);
        }

        return Unit.INSTANCE;
    }
}
