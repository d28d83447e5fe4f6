/*
 * Coroutine body that submits the rating dialog: it dismisses the dialog, hides the soft keyboard
 * from the comment field, collapses each run of whitespace in the comment to one space, and passes
 * that text with the rating bar's value to the dialog's onSubmit callback. The dialog, its view
 * binding and the comment are captured at construction. create copies them into a fresh instance
 * for each coroutine start, and invoke runs that instance's body straight through, because the
 * body never suspends.
 */
package com.selrabex.fotoaikeyboard.editfocus;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.basemodule.utils.helpers.CustomRatingBar;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

// Suspendable lambda for submitting a theme comment.
public final class CommentSubmitLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RateThemeDialog dialog;

    public final EmptyStateBinding binding;

    public final String comment;

    /**
     * The arity passed to super is 2 because the lambda takes a scope and a continuation. The
     * comment is captured as it was when the lambda was built, not re-read from the field later.
     */
    public CommentSubmitLambda(RateThemeDialog dialog, EmptyStateBinding binding, String comment, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.binding = binding;
        this.comment = comment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CommentSubmitLambda(dialog, binding, comment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy so each launch has its own continuation, then runs the body at once
        // and returns Unit.
        CommentSubmitLambda lambda = (CommentSubmitLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so nothing below runs in that
        // case.
        ResultKt.throwOnFailure(result);
        RateThemeDialog rateThemeDialog = dialog;
        rateThemeDialog.dismiss();
        EmptyStateBinding emptyStateBinding = binding;
        // In the binding, imageView holds the comment edit field and iconView holds the rating
        // bar, as the casts show.
        AppCompatEditText appCompatEditText = (AppCompatEditText) emptyStateBinding.imageView;
        AppUtilsKt.hideKeyboard(rateThemeDialog.activity, appCompatEditText);
        Function2 function2 = rateThemeDialog.onSubmit;
        // Leading and trailing whitespace is replaced rather than trimmed, so "  nice\n\ttheme "
        // becomes " nice theme ".
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String comment2 = comment;
        Intrinsics.checkNotNullParameter(comment2, "input");
        String replaceAll = compile.matcher(comment2).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        // The rating is boxed as a Float, so the callback receives (String, Float).
        function2.invoke(replaceAll, new Float(((CustomRatingBar) emptyStateBinding.iconView).getRating()));
        return Unit.INSTANCE;
    }
}
