/*
 * Shows the something_went_wrong toast for FaceDetectionActivity as a coroutine body, so code on a
 * background scope can post it to the main scope. AvatarLoadCoroutine launches it when the image
 * saves under a null or empty name. invoke builds a new instance for the given continuation and
 * runs invokeSuspend at once, and that body never suspends and returns Unit.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import com.example.commons.activities.FaceDetectionActivity;
import com.foto.ai.keyboard.R;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;

public final class ShowErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FaceDetectionActivity faceDetectionActivity;

    public ShowErrorToastCoroutine(FaceDetectionActivity faceDetectionActivity, Continuation continuation) {
        super(2, continuation);
        this.faceDetectionActivity = faceDetectionActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ShowErrorToastCoroutine(this.faceDetectionActivity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ShowErrorToastCoroutine showErrorToastCoroutine = (ShowErrorToastCoroutine)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        showErrorToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown here, so no toast appears in that case.
        ResultKt.throwOnFailure(object);
        FaceDetectionActivity faceDetectionActivity = this.faceDetectionActivity;
        // The activity serves both as the toast's context and as the source of the message string.
        ToastUtils.showToast(faceDetectionActivity,
                ResourceUtils.getStringValue(faceDetectionActivity, R.string.something_went_wrong));
        return Unit.INSTANCE;
    }
}
