/*
 * Coroutine body that shows a toast giving the dialog's comment length limit. It loads the
 * error_maximum_characters_support format string from the dialog's activity and fills the dialog's
 * maxLength into it. As with the submit lambda, create builds a fresh instance per launch, and
 * invoke runs the body directly without suspending.
 */
package com.selrabex.fotoaikeyboard.editfocus;

import androidx.fragment.app.FragmentActivity;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

// Suspendable lambda for showing a max-character support Toast.
public final class MaxCharsToastLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RateThemeDialog dialog;

    /**
     * Only the dialog is captured, and its activity and maxLength are read when the body runs.
     */
    public MaxCharsToastLambda(RateThemeDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MaxCharsToastLambda(dialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MaxCharsToastLambda lambda = (MaxCharsToastLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any UI work.
        ResultKt.throwOnFailure(result);
        Object[] args = new Object[1];
        FragmentActivity fragmentActivity = dialog.activity;
        String string2 = ResourceUtils.getString(fragmentActivity, R.string.error_maximum_characters_support);
        // With the maxLength of 100 set by the dialog, the single argument is the string "100".
        args[0] = String.valueOf(dialog.maxLength);
        // String.format uses the default locale, and any format specifiers beyond the first would
        // find no argument.
        String format = String.format(string2, Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        ToastUtils.showToast(fragmentActivity, format);
        return Unit.INSTANCE;
    }
}
