/*
 * Runs the request at once or after a token refresh, depending on the expiry answer. For an
 * expired token it chains TokenResultCallback, TokenRenewedAction and the request, then posts a
 * DeferredAction to the main thread. The request therefore starts only when the refresh reports
 * 200; any other outcome goes to the view model's retry.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import android.content.Context;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.dispatch.TokenRenewedAction;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.tasks.DeferredAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Told whether the access token has expired before a view model's request (SwitchCallback kind
 * 3): a valid token launches the request on mainScope (the main thread) at once; an expired one is refreshed
 * first and the request runs when the refresh answers 200.
 */
public final class TokenCheckCallback implements Function1<Boolean, Unit> {
    /**
     * Used only when the token has expired, as TokenResultCallback's retry target.
     */
    public final BaseViewModel viewModel;
    public final Context context;
    /**
     * Two-argument coroutine body. It is launched directly on mainScope, or wrapped in
     * TokenRenewedAction on the refresh path.
     */
    public final Function2 request;

    public TokenCheckCallback(BaseViewModel viewModel, Context context, Function2 request) {
        this.viewModel = viewModel;
        this.context = context;
        this.request = request;
    }

    @Override
    public Unit invoke(Boolean expired) {
        if (!expired) {
            AppLogger.log("AccessToken", "Not Expired yet");
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, request, 3);
            return Unit.INSTANCE;
        }
        AppLogger.log("AccessToken", "Expired");
        // The refresh answer goes to TokenResultCallback; a 200 runs the dispatcher, which
        // launches the request.
        TokenResultCallback onResult = new TokenResultCallback(new TokenRenewedAction(request), viewModel, context);
        ThemeDownloadHelper.postToMainThread(new DeferredAction(context, true, onResult, 1));
        return Unit.INSTANCE;
    }
}
