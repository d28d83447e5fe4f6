/*
 * Runs as a coroutine body that, in one pass with no suspension point, hides the HomeFragment
 * shimmer and passes the binding's actionView to ViewUtils.updateScroll. It then hides the no-data
 * state and schedules the fragment's refreshRunnable on its handler 10 seconds later, unless the
 * view is scrolled 100px or more. create copies the owner into a fresh instance for each
 * continuation, and invoke builds one and runs invokeSuspend directly.
 */
package com.selrabex.fotoaikeyboard.home;

import androidx.core.widget.NestedScrollView;

import com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class AutoScrollLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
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
        // The return value of invokeSuspend is dropped, and invoke always answers Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any view is touched.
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
        MultiLayoutBinding currentBinding = fragment.binding;
        // Stays null when the binding is gone, and the check below treats null like an unscrolled
        // view, so the refresh is still posted; e.g. a null binding posts, scrollY 40 posts, and
        // scrollY 250 does not.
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
