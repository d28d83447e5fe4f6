/*
 * Coroutine body that copies a shared progress counter into the progress bar and label of a
 * download-sticker dialog binding. The IntRef is shared with whoever created this lambda. Each run
 * therefore shows whatever value `element` holds at that moment, not a value captured at
 * construction. create() builds a fresh instance with the same binding, counter and dialog for
 * each continuation. invoke() calls create() and then runs the body once, synchronously. The body
 * has no suspension points.
 */
package com.selrabex.fotoaikeyboard.stickerloop;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.DownloadStickerDialogBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;

public final class DownloadProgressUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StickerShareDialog context;
    public final DownloadStickerDialogBinding holder;
    public final IntRef progress;

    public DownloadProgressUpdate(DownloadStickerDialogBinding downloadStickerDialogBinding, IntRef progress, StickerShareDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.holder = downloadStickerDialogBinding;
        this.progress = progress;
        this.context = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IntRef element = this.progress;
        StickerShareDialog dialog = this.context;
        return new DownloadProgressUpdate(this.holder, element, dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made per call, so repeated launches never share coroutine state, only
        // the IntRef.
        DownloadProgressUpdate downloadProgressUpdate = (DownloadProgressUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        downloadProgressUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value carries a failure, it is rethrown here before any view is touched.
        ResultKt.throwOnFailure(obj);
        DownloadStickerDialogBinding downloadStickerDialogBinding = this.holder;
        IntRef counter = this.progress;
        ((ProgressBar) downloadStickerDialogBinding.incProgressLayout.extraView).setProgress(counter.element);
        TextView progressText = (AppCompatTextView) downloadStickerDialogBinding.incProgressLayout.tabLayout;
        // The counter is turned into text and inserted into the downloading_s format string. For
        // example, element 40 gives the string "40" as the format argument.
        progressText.setText(this.context.activity.getString(R.string.downloading_s, new Object[]{String.valueOf(counter.element)}));
        return Unit.INSTANCE;
    }
}
