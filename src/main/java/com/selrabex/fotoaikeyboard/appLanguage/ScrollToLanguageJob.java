/*
 * Smoothly scrolls the app language RecyclerView to a given position. It is built with the
 * activity and the index found by the position search. It runs once through invoke, which creates
 * a fresh copy and calls invokeSuspend. invokeSuspend follows the activity's binding to its
 * footerView list and then to that list's layout manager. It stops without scrolling if any link
 * is null or the manager is not a LinearLayoutManager.
 */
package com.selrabex.fotoaikeyboard.appLanguage;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.widget.HashtagScrollListener;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.presentation.setting.appLanguage.AppLanguageActivity;

public final class ScrollToLanguageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLanguageActivity activity;
    public final int position;

    public ScrollToLanguageJob(AppLanguageActivity appLanguageActivity, int i, Continuation continuation) {
        super(2, continuation);
        activity = appLanguageActivity;
        position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollToLanguageJob(activity, position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollToLanguageJob scrollToLanguageJob = (ScrollToLanguageJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scrollToLanguageJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any exception from the view lookup or the scroll setup is caught and ignored, so a
        // failed scroll does not propagate, and the job still returns Unit.
        try {
            PageLayoutBinding pageLayoutBinding = activity.binding;
            RecyclerView.LayoutManager layoutManager;
            LinearLayoutManager linearLayoutManager;
            if (pageLayoutBinding != null) {
                // footerView is cast to RecyclerView; if that field holds another kind of view,
                // the ClassCastException lands in the catch below.
                RecyclerView recyclerView = (RecyclerView) pageLayoutBinding.footerView;
                if (recyclerView != null) {
                    layoutManager = recyclerView.getLayoutManager();
                } else {
                    layoutManager = null;
                }
            } else {
                layoutManager = null;
            }
            // instanceof is false for null, so this one check covers a missing binding, a missing
            // list and a manager that is not linear.
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            } else {
                linearLayoutManager = null;
            }
            // smooth-scroll the language list so the given position comes into view
            HashtagScrollListener hashtagScrollListener = new HashtagScrollListener(activity);
            // The scroller is built and aimed before the null check, but only a non-null manager
            // starts it.
            hashtagScrollListener.setTargetPosition(position);
            if (linearLayoutManager != null) {
                linearLayoutManager.startSmoothScroll(hashtagScrollListener);
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
