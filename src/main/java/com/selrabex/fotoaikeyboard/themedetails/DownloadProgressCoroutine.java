/*
 * Coroutine body that writes the current download percentage into the theme item's progress bar
 * and its "downloading" label. It captures the screen binding, a shared int holder and the
 * activity. Because the holder is read at run time, the view shows whatever value the holder has
 * when the block runs, not when it was created. create copies the captured values into a fresh
 * instance for a given continuation, and invoke builds one and runs it at once. The body never
 * suspends, so each run finishes in a single step.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class DownloadProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeDetailsBinding $binding;
    /**
     * Mutable holder shared with the launching code; only its element is read here, never written.
     */
    public final Ref.IntRef $progress;
    public final ThemeDetailsActivity this$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadProgressCoroutine(this.$binding, this.$progress, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((DownloadProgressCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // The body never suspends, so returning Unit here matches what invokeSuspend itself
        // returns.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any view is touched.
        ResultKt.throwOnFailure(obj);
        ((ProgressBar) ((ThemeItemBinding) this.$binding.itemView).extraView).setProgress(this.$progress.element);
        AppCompatTextView appCompatTextView = (AppCompatTextView) ((ThemeItemBinding) this.$binding.itemView).tabLayout;
        ThemeDetailsActivity themeDetailsActivity = this.this$0;
        Object[] objArr = new Object[1];
        Ref.IntRef counter = this.$progress;
        // The same int is turned into text for the format argument: 42 becomes "42" and fills the
        // placeholder of downloading_s.
        objArr[0] = String.valueOf(counter.element);
        appCompatTextView.setText(themeDetailsActivity.getString(R.string.downloading_s, objArr));
        return Unit.INSTANCE;
    }

    public DownloadProgressCoroutine(ThemeDetailsBinding themeDetailsBinding, Ref.IntRef counter, ThemeDetailsActivity themeDetailsActivity, Continuation continuation) {
        super(2, continuation);
        this.$binding = themeDetailsBinding;
        this.$progress = counter;
        this.this$0 = themeDetailsActivity;
    }
}
