/*
 * Shrinks a bitmap to a percentage of its width and height, blurs that smaller copy with the given
 * radius, and hands the blurred result to SetBlurredImageSuspend, which shows it in the
 * BlurryLayout. create copies the captured layout, bitmap, scale, radius and shadow flag into a
 * fresh instance bound to a new continuation. invoke runs that instance's body straight through,
 * since the body never suspends.
 */
package com.selrabex.fotoaikeyboard.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import com.example.basemodule.utils.blur.BlurryLayout;
import com.selrabex.fotoaikeyboard.ClickHandler.BlurUtils;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BlurThumbnailSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final boolean $hideShadow;
    public final int $radius;
    public final int $scalePercent;
    public final BlurryLayout this$0;

    /**
     * Arity 2 matches Function2: the coroutine scope and the continuation.
     */
    public BlurThumbnailSuspend(BlurryLayout blurryLayout, Bitmap bitmap, int i, int i2, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = blurryLayout;
        this.$bitmap = bitmap;
        this.$scalePercent = i;
        this.$radius = i2;
        this.$hideShadow = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BlurryLayout blurryLayout = this.this$0;
        Bitmap bitmap = this.$bitmap;
        int i = this.$scalePercent;
        int i2 = this.$radius;
        boolean z = this.$hideShadow;
        return new BlurThumbnailSuspend(blurryLayout, bitmap, i, i2, z, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BlurThumbnailSuspend blurThumbnailSuspend = (BlurThumbnailSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        blurThumbnailSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this coroutine was resumed with is a failure; a success value is
        // ignored.
        ResultKt.throwOnFailure(obj);
        BlurryLayout blurryLayout = this.this$0;
        Context context = blurryLayout.context;
        Bitmap bitmap = this.$bitmap;
        int height = this.$scalePercent;
        int height2 = bitmap.getWidth();
        // The target size is scalePercent of each side, using integer division: a 1080x720 bitmap
        // at 25 percent gives a 270x180 thumbnail, and at 10 percent a 108x72 one.
        // extractThumbnail scales and centre-crops to exactly that size.
        Bitmap bitmapExtractThumbnail = ThumbnailUtils.extractThumbnail(bitmap, (height2 * height) / 100, (height * bitmap.getHeight()) / 100);
        Intrinsics.checkNotNullExpressionValue(bitmapExtractThumbnail, "extractThumbnail(...)");
        int i = this.$radius;
        // Blurring runs here, and displaying runs in a separate coroutine launched on mainScope with
        // a null continuation. This call returns without waiting for the image to be set.
        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new SetBlurredImageSuspend(blurryLayout, BlurUtils.blur(context, bitmapExtractThumbnail, i), this.$hideShadow, null), 3);
        return Unit.INSTANCE;
    }
}
