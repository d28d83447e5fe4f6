/*
 * Runs after a sticker image has been saved. It closes the activity's progress dialog and, if a
 * file was produced, opens a share preview for the file's path anchored to the item's view. The
 * body has no suspension point, so invoke runs all of it at once and returns Unit. The file,
 * activity and view holder are captured at construction and copied into each instance that create
 * makes.
 */
package com.selrabex.fotoaikeyboard.facesticker;

import android.view.View;

import com.example.presentation.aiStickers.activities.FaceStickerDetailsActivity;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.share.ShareDialog;
import com.selrabex.fotoaikeyboard.adapters.StickerInnerViewHolder;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;

public final class StickerImageLoadCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final File file;
    public final FaceStickerDetailsActivity activity;
    public final StickerInnerViewHolder viewHolder;

    public StickerImageLoadCoroutine(
            File file,
            FaceStickerDetailsActivity faceStickerDetailsActivity,
            StickerInnerViewHolder stickerInnerViewHolder,
            Continuation continuation
    ) {
        // Arity 2 matches the (scope, continuation) shape that invoke receives.
        super(2, continuation);
        this.file = file;
        this.activity = faceStickerDetailsActivity;
        this.viewHolder = stickerInnerViewHolder;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The scope argument is ignored; only the captured file, activity and holder carry over.
        return new StickerImageLoadCoroutine(
                this.file, this.activity, this.viewHolder, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        StickerImageLoadCoroutine
                stickerImageLoadCoroutine =
                (StickerImageLoadCoroutine) this.create((CoroutineScope) object,
                        (Continuation) object2);
        Unit
                unit = Unit.INSTANCE;
        stickerImageLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with, before the dialog is touched.
        ResultKt.throwOnFailure(object);
        File file = this.file;
        BaseActivity baseActivity = this.activity;
        // A null file means saving failed; the progress dialog is dismissed either way, and the
        // preview shows only for a saved file.
        baseActivity.dismissDialog();
        if (file != null) {
            ShareDialog shareDialog = new ShareDialog(baseActivity);
            String string = file.toString();
            View view = this.viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // The preview gets the file's path string and the holder's itemView; the first
            // argument is passed as null.
            shareDialog.showPreview(null, string, view);
        }
        return Unit.INSTANCE;
    }
}
