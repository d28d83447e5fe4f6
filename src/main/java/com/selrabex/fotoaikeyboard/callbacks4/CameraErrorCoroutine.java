/*
 * Coroutine body that shows the generic something_went_wrong toast on the given CameraActivity and
 * completes without suspending. create copies the activity reference into a fresh instance bound
 * to the supplied continuation. invoke builds that instance and runs invokeSuspend at once, and
 * invokeSuspend rethrows a failed result before showing the toast.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import com.example.commons.activities.CameraActivity;
import com.foto.ai.keyboard.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.utils.ToastUtils;

public final class CameraErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraActivity cameraActivity;

    public CameraErrorCoroutine(CameraActivity cameraActivity2, Continuation continuation) {
        super(2, continuation);
        this.cameraActivity = cameraActivity2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraErrorCoroutine(this.cameraActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, so the toast shows only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        ToastUtils.showToastMessage(this.cameraActivity, ResourceUtils.getString(this.cameraActivity, R.string.something_went_wrong));
        return Unit.INSTANCE;
    }
}
