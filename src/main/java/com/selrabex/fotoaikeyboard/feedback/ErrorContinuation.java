/*
 * Runs after a failed upload result: it turns the submit button off, hides the progress overlay
 * and shows the lib_feedback_something_went_wrong toast, without finishing the activity. invoke
 * builds a fresh instance bound to the given continuation and runs invokeSuspend at once, and
 * invokeSuspend completes without suspending.
 */
package com.selrabex.fotoaikeyboard.feedback;

import android.widget.RelativeLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

public final class ErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ FeedBackActivity activity;

    public /* synthetic */ ErrorContinuation(FeedBackActivity feedBackActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = feedBackActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // A new instance per call keeps launches independent; only the captured activity is
        // reused.
        ErrorContinuation continuation = (ErrorContinuation) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any UI change.
        ResultKt.throwOnFailure(obj);
        int i = FeedBackActivity.initMarker;
        FeedBackActivity feedBackActivity = this.activity;
        // This is called before the binding check, so the button is disabled even when mBinding is
        // unset and the method then throws.
        feedBackActivity.disableSubmitButton();
        ThemeDetailsHolder themeDetailsHolder = feedBackActivity.mBinding;
        if (themeDetailsHolder != null) {
            RelativeLayout relativeLayout = (RelativeLayout) themeDetailsHolder.listLayout;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "progressBar");
            ViewUtils.hide(relativeLayout);
            ToastUtils.showToast(feedBackActivity, R.string.lib_feedback_something_went_wrong);
            return Unit.INSTANCE;
        }
        // An unset mBinding ends in UninitializedPropertyAccessException; the throw null is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
