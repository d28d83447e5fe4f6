/*
 * Retry step for loading one theme's details. ThemeDetailsTask kind 0 launches it on the I/O scope
 * with the activity and the theme id. create copies both fields onto a new continuation, and
 * invoke runs that copy's body once without suspending. The body checks connectivity first and
 * then either asks the activity's repository for the details of the stored id or shows the network
 * error toast.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import com.foto.ai.keyboard.R;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.api2.CommentRepository;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;

// Reloads the theme details when the network is available, otherwise shows an error toast.
public final class ThemeDetailsRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeDetailsActivity activity;
    /**
     * The theme id is stored as given and passed straight to the fetch, so a null or empty id
     * reaches the repository unchanged.
     */
    public final String themeId;

    public ThemeDetailsRetryCoroutine(ThemeDetailsActivity activity, String themeId, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.themeId = themeId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Both the activity and the id carry over to the copy; the value argument is not used.
        return new ThemeDetailsRetryCoroutine(this.activity, this.themeId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ThemeDetailsRetryCoroutine coroutine = (ThemeDetailsRetryCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown before connectivity is
        // checked.
        ResultKt.throwOnFailure(result);
        ThemeDetailsActivity activity = this.activity;
        // Connectivity is read at the moment the body runs, not when the task was built.
        if (AppUtilsKt.isNetworkConnected(activity)) {
            ((CommentRepository) activity.viewModel.getValue()).fetchThemeDetails(activity, this.themeId);
        } else {
            // With no network nothing is fetched; the toast uses the string resource directly.
            ToastUtils.showToast(activity, R.string.error_network_connection);
        }
        return Unit.INSTANCE;
    }
}
