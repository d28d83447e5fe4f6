/*
 * A no-argument function shared through one static instance. It first makes sure
 * RemoteConfigManager is initialized, then stores its instance in the AppLogger singleton's value
 * field, so the logger receives a manager that is already set up.
 */
package com.selrabex.fotoaikeyboard.app;

import com.selrabex.fotoaikeyboard.logging.AppLogger;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitDataLambda extends Lambda implements Function0 {
    public static final InitDataLambda instance = new InitDataLambda(0);

    @Override
    public final Object invoke() {
        RemoteConfigManager.ensureInitialized();
        AppLogger.getInstance().value = RemoteConfigManager.getInstance();
        return Unit.INSTANCE;
    }

    public InitDataLambda(int arity) {
        super(arity);
    }
}
