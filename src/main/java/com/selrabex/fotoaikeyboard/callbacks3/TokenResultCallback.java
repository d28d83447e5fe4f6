/*
 * Turns a token refresh answer into either the pending request or a retry. A ResultUtils wrapper
 * is opened first. A kotlin.Result failure, or any status other than 200, goes to
 * BaseViewModel.scheduleRetry with the same request, and only 200 invokes the request.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import android.content.Context;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Receives the result of a token refresh (SwitchCallback kind 2): exactly 200 runs the pending
 * request; any other code or a failure retries through the view model.
 */
public final class TokenResultCallback implements Function1<Object, Unit> {
    public final Function0 request;
    public final BaseViewModel viewModel;
    public final Context context;

    public TokenResultCallback(Function0 request, BaseViewModel viewModel, Context context) {
        this.request = request;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public Unit invoke(Object result) {
        // The result arrives as a kotlin.Result value (the code, or a Result.Failure), wrapped in ResultUtils.
        if (result instanceof com.selrabex.fotoaikeyboard.core.ResultUtils) result = ((com.selrabex.fotoaikeyboard.core.ResultUtils) result).value;
        if (result instanceof Result.Failure) {
            BaseViewModel.scheduleRetry(viewModel, context, request);
        } else if (((Number) result).intValue() == 200) {
            request.invoke();
        } else {
            BaseViewModel.scheduleRetry(viewModel, context, request);
        }
        return Unit.INSTANCE;
    }
}
