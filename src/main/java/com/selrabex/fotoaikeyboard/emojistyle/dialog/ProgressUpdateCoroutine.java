/*
 * Coroutine body that writes the value held in a shared counter to the dialog's progress bar and
 * progress label. It holds its IntRef by reference, so each run shows the counter's value at that
 * moment. create and invoke build a fresh instance with the same binding, counter and dialog, then
 * run it once.
 */
package com.selrabex.fotoaikeyboard.emojistyle.dialog;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.DownloadStickerDialogBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProgressUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadStickerDialogBinding binding;
    public final Ref.IntRef progress;
    public final EmojiStyleDialog dialog;

    public ProgressUpdateCoroutine(DownloadStickerDialogBinding binding, Ref.IntRef counter, EmojiStyleDialog emojiStyleDialog, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.progress = counter;
        this.dialog = emojiStyleDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Ref.IntRef counter = this.progress;
        EmojiStyleDialog emojiStyleDialog = this.dialog;
        return new ProgressUpdateCoroutine(binding, counter, emojiStyleDialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend runs straight through without suspending, so the Unit it returns is the
        // final result.
        ProgressUpdateCoroutine progressUpdateCoroutine = (ProgressUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        progressUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        // Shows the current progress value on the bar and as text.
        ProgressBar indicatorProgressBar = (ProgressBar) binding.incProgressLayout.progressBar;
        indicatorProgressBar.setProgress(this.progress.element);
        AppCompatTextView attrProgressTextView = (AppCompatTextView) binding.incProgressLayout.tvProgress;

        Context context = dialog.activity;
        // The count is formatted into the downloading_s string, so a counter of 63 sets the bar to
        // 63 and shows that string with "63".
        attrProgressTextView.setText(context.getString(R.string.downloading_s, String.valueOf(this.progress.element)));
        return Unit.INSTANCE;
    }
}
