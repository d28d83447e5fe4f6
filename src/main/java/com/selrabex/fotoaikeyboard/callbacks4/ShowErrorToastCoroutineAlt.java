/*
 * Shows the same something_went_wrong toast as ShowErrorToastCoroutine, run as a coroutine body.
 * AvatarLoadCoroutine launches this class when saving the image throws, which keeps the
 * save-failure path apart from the empty-name path. invoke makes a new instance for the given
 * continuation and runs invokeSuspend directly, and since that never suspends, the toast is
 * requested within that one call.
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

public final class ShowErrorToastCoroutineAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FaceDetectionActivity faceDetectionActivity;

    public ShowErrorToastCoroutineAlt(FaceDetectionActivity faceDetectionActivity, Continuation continuation) {
        super(2, continuation);
        this.faceDetectionActivity = faceDetectionActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ShowErrorToastCoroutineAlt(this.faceDetectionActivity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call runs the body on a new instance built by create, and this instance is left
        // unchanged.
        ShowErrorToastCoroutineAlt showErrorToastCoroutineAlt = (ShowErrorToastCoroutineAlt)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        showErrorToastCoroutineAlt.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in on resume is rethrown here and the toast is skipped.
        ResultKt.throwOnFailure(object);
        FaceDetectionActivity faceDetectionActivity = this.faceDetectionActivity;
        ToastUtils.showToast(faceDetectionActivity,
                ResourceUtils.getStringValue(faceDetectionActivity, R.string.something_went_wrong));
        return Unit.INSTANCE;
    }
}
