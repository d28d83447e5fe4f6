/*
 * Coroutine body that shows a toast with the something_went_wrong string on the given activity.
 * create makes a fresh instance holding the same activity for each new continuation. invoke builds
 * that instance and runs its body at once. The body never suspends, so the toast call happens
 * inside invoke.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import com.example.commons.activities.FaceDetectionActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ShowErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FaceDetectionActivity activity;

    public ShowErrorToast(FaceDetectionActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowErrorToast(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowErrorToast lambda = (ShowErrorToast)create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FaceDetectionActivity target = this.activity;
        // The activity is both the context for the string lookup and the toast's target, so it
        // must still be a usable context when this body runs.
        ToastUtils.showToast(target, ResourceUtils.getString(target, R.string.something_went_wrong));
        return Unit.INSTANCE;
    }
}
