/*
 * Applies an already blurred bitmap to a BlurryLayout: it sets the bitmap on the layout's
 * imageBlurred view and sets viewBlack's visibility from the captured flag. BlurThumbnailSuspend
 * launches it on the main scope, so both view updates run there. create copies the captured values
 * into a new instance for each continuation, and invoke runs the body once.
 */
package com.selrabex.fotoaikeyboard.blur;

import android.graphics.Bitmap;
import android.view.View;

import com.example.basemodule.utils.blur.BlurryLayout;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

public final class SetBlurredImageSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final boolean $hideShadow;
    public final BlurryLayout this$0;

    public SetBlurredImageSuspend(BlurryLayout blurryLayout, Bitmap bitmap, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = blurryLayout;
        this.$bitmap = bitmap;
        this.$hideShadow = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BlurryLayout blurryLayout = this.this$0;
        Bitmap bitmap = this.$bitmap;
        boolean z = this.$hideShadow;
        SetBlurredImageSuspend setBlurredImageSuspend = new SetBlurredImageSuspend(blurryLayout, bitmap, z, continuation);
        return setBlurredImageSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope and continuation, builds a fresh instance and runs its body directly;
        // the body never suspends, so this returns Unit.
        SetBlurredImageSuspend setBlurredImageSuspend = (SetBlurredImageSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setBlurredImageSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BlurryLayout blurryLayout = this.this$0;
        BlurryLayout.bindingOf(blurryLayout).imageBlurred.setImageBitmap(this.$bitmap);
        View viewBlack = BlurryLayout.bindingOf(blurryLayout).viewBlack;
        Intrinsics.checkNotNullExpressionValue(viewBlack, "viewBlack");
        // The flag is passed through unchanged, so viewBlack's visibility follows $hideShadow
        // exactly as given.
        ViewUtils.setVisible(viewBlack, this.$hideShadow);
        return Unit.INSTANCE;
    }
}
