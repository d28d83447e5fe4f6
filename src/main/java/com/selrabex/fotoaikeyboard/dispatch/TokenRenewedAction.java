/*
 * retry is a raw Function2, the (scope, continuation) form of a suspend block. Each invoke writes
 * the log line first and then launches retry anew, so calling this twice runs the request twice.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.logging.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs after the API token was renewed: logs it and launches the request that failed for the old
 * token again, as a coroutine body on mainScope, the main thread (like a request with a valid token).
 */
public final class TokenRenewedAction implements Function0<Unit> {
    public final Function2 retry;

    public TokenRenewedAction(Function2 retry) {
        this.retry = retry;
    }

    @Override
    public Unit invoke() {
        AppLogger.log("AccessToken", "New token generated.");
        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, retry, 3);
        return Unit.INSTANCE;
    }
}
