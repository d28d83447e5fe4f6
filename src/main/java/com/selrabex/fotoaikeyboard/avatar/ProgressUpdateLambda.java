/*
 * Coroutine body that copies a shared integer progress value into the progress bar and percentage
 * label of a ThemeListHolder binding. The IntRef is a mutable holder shared with the caller, so
 * the value shown is whatever element holds when invokeSuspend runs, not when the lambda was
 * created.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public  final class ProgressUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeListHolder $binding;
    public final Ref.IntRef $progressState;

    public ProgressUpdateLambda(ThemeListHolder themeListHolder, Ref.IntRef progressState, Continuation continuation) {
        super(2, continuation);
        this.$binding = themeListHolder;
        this.$progressState = progressState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance bound to the same binding and IntRef, as Kotlin does each time a
        // suspend lambda is started.
        return new ProgressUpdateLambda(this.$binding, this.$progressState, continuation);
    }

    /**
     * Runs the body at once on a new instance and returns Unit; the body never suspends.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ProgressUpdateLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed value is a failed Result, before any view is
        // touched. For example, element 42 sets the bar to 42 and the label to "42%". The views
        // are updated directly, so this must run on the main thread.
        ResultKt.throwOnFailure(obj);
        ((ProgressBar) this.$binding.progressBar).setProgress(this.$progressState.element);
        ((AppCompatTextView) this.$binding.labelOne).setText(this.$progressState.element + "%");
        return Unit.INSTANCE;
    }
}
