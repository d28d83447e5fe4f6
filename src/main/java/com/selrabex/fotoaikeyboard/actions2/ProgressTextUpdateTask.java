/*
 * A coroutine body that shows a sticker-in-progress message in HomeActivity's status view. It
 * first stores a non-empty progressText in the activity's pendingRedirect. It then formats a
 * string resource with progressText as its only argument and sets the result on tvStickerStatus.
 * invoke builds a fresh copy through create and runs invokeSuspend at once; because it touches a
 * view, FaceStickerPackLookupTask launches it on mainScope.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.widget.TextView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.databinding.LayoutStickerStatusBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

public final class ProgressTextUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String progressText;
    public final HomeActivity activity;

    public ProgressTextUpdateTask(String str, HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.progressText = str;
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressTextUpdateTask(this.progressText, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProgressTextUpdateTask progressTextUpdateTask = (ProgressTextUpdateTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        progressTextUpdateTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TextView textView;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.progressText;
        // An empty text leaves pendingRedirect unchanged, yet the message below is still shown
        // with the empty text filled in.
        if (str.length() > 0) {
            this.activity.pendingRedirect = str;
        }
        LayoutStickerStatusBinding stickerStripBinding = this.activity.stickerReadyBinding;
        // With no binding or no TextView, the method returns early, though pendingRedirect may
        // already have been set above.
        if (stickerStripBinding == null || (textView = stickerStripBinding.tvStickerStatus) == null) {
            return Unit.INSTANCE;
        }
        HomeActivity homeActivity = this.activity;
        Locale locale = Locale.getDefault();
        String string = ResourceUtils.getString(homeActivity, R.string.your_sticker_creation_is_in_progress);
        Object[] objArr = {str};
        // The one argument fills the resource's format placeholder using the default locale, so
        // "Cats" appears inside the message.
        String format = String.format(locale, string, Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView.setText(format);
        return Unit.INSTANCE;
    }
}
