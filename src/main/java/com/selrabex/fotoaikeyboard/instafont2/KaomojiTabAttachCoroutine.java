/*
 * A coroutine body that links the kaomoji tab layout to its pager. It captures a binding and the
 * data list. create copies both into a new instance for each continuation, and invoke builds that
 * instance and runs invokeSuspend directly. The body never suspends, so each run completes in one
 * step: it builds a TabLayoutMediator whose tabs are configured by TabConfigStrategy from the
 * list, and attaches it.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.binding.FragmentKaomojiBinding;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.tabconfig.TabConfigStrategy;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class KaomojiTabAttachCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentKaomojiBinding binding;
    public final List items;

    public KaomojiTabAttachCoroutine(FragmentKaomojiBinding binding, List items, Continuation completion) {
        super(2, completion);
        this.binding = binding;
        this.items = items;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        // Captured fields are passed through unchanged, so every copy works on the same binding
        // and list.
        return new KaomojiTabAttachCoroutine(binding, items, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        KaomojiTabAttachCoroutine coroutine = (KaomojiTabAttachCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the result before any view is touched.
        ResultKt.throwOnFailure($result);
        FragmentKaomojiBinding $this$apply = binding;
        TabLayout it = (TabLayout) $this$apply.childTabLayout;
        ViewPager2 it2 = (ViewPager2) $this$apply.childViewPager;
        // Started from mainScope (the main thread); it touches views, so it depends on the binding
        // still being valid when it runs.
        new TabLayoutMediator(it, it2, true, new TabConfigStrategy(items)).attach();
        return Unit.INSTANCE;
    }
}
