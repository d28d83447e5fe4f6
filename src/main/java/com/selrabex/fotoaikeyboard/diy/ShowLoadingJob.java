/*
 * A coroutine body that ends the DIY screen's loading phase. It makes the title view focusable and
 * clickable again and hides the loading container through ViewUtils. create captures the activity
 * into a fresh instance, and invoke runs it immediately. Nothing suspends, so it returns Unit, and
 * since it touches views it must run on the main thread.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ShowLoadingJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DIYActivity diyActivity;

    public ShowLoadingJob(DIYActivity activity, Continuation completion) {
        super(2, completion);
        this.diyActivity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLoadingJob( diyActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLoadingJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any view is changed.
        ResultKt.throwOnFailure(obj);

        // Make the view focusable and clickable, then hide the loading container.
        View view2 = diyActivity.binding.titleText;
        // The title (Save) becomes focusable and clickable once the screen is set up.
        view2.setFocusable(true);
        view2.setClickable(true);

        ConstraintLayout constraintLayout = diyActivity.binding.loadingContainer;
        // Throws if the binding holds no loading container, rather than silently hiding nothing.
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "loadingContainer");
        ViewUtils.hide(constraintLayout);

        return Unit.INSTANCE;
    }
}
