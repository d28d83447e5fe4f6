/*
 * Saves the picture currently shown in FaceDetectionActivity's image view and reports the outcome
 * on the main scope. It runs on CoroutineScopes.defaultScope, launched by FaceDetectionLambda case
 * 6, and carries that case's id 2 callback through to DeliverActivityPath. The body never
 * suspends. A save error, a missing view or an empty name each ends in one of two error-toast
 * coroutines.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import com.example.commons.activities.FaceDetectionActivity;
import com.example.commons.utils.ZoomageView;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.core.ResultUnwrapper;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AvatarLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FaceDetectionActivity faceDetectionActivity;
    public final Function1 callback;

    public AvatarLoadCoroutine(FaceDetectionActivity faceDetectionActivity, Continuation instance, Function1 callback) {
        super(2, instance);
        this.faceDetectionActivity = faceDetectionActivity;
        this.callback = callback;
    }

    /**
     * Copies the activity and callback into a new instance bound to the given continuation, so
     * each start works on its own object.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AvatarLoadCoroutine(this.faceDetectionActivity, continuation, this.callback);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The value returned by invokeSuspend is dropped, and Unit is returned because the body
        // never suspends.
        AvatarLoadCoroutine avatarLoadCoroutine = (AvatarLoadCoroutine)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        avatarLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object3;
        FaceDetectionActivity faceDetectionActivity = this.faceDetectionActivity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        try {
            ThemeDetailsHolder themeDetailsHolder = faceDetectionActivity.binding;
            ZoomageView zoomageView = themeDetailsHolder != null ? (ZoomageView)themeDetailsHolder.imageView : null;
            // A null binding or image view throws here and is caught below in the same way as a
            // failed save.
            Intrinsics.checkNotNull(zoomageView);
            object3 = ResourceUtils.saveImage(faceDetectionActivity, ResourceUtils.viewToBitmap(zoomageView), faceDetectionActivity.sourcePath);
        }
        catch (Throwable throwable) {
            // Every throwable becomes a failure value, so the single check below can choose the
            // error path.
            object3 = ResultKt.createFailure(throwable);
        }
        if (ResultUnwrapper.exceptionOrNull(object3) == null) {
            String string3 = (String)object3;
            // sourceName is overwritten before the check, so a null or empty result also clears
            // any earlier name that AvatarLimitHandler and case 3 would read.
            faceDetectionActivity.sourceName = string3;
            if (string3 != null && string3.length() != 0) {
                CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new DeliverActivityPath(faceDetectionActivity, null, this.callback), 3);
            } else {
                CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ShowErrorToastCoroutine(faceDetectionActivity, null), 3);
            }
        } else {
            // A failed save uses ShowErrorToastCoroutineAlt and an empty name uses
            // ShowErrorToastCoroutine. Both show the same something_went_wrong toast.
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ShowErrorToastCoroutineAlt(faceDetectionActivity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
