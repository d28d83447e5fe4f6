/*
 * A shared zero-argument callback (INSTANCE) that resets the app object held by
 * AppHolder.component; when no component has been set, it does nothing and still returns Unit.
 */
package com.selrabex.fotoaikeyboard.paywall3;

import com.selrabex.fotoaikeyboard.app.AppHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.startup.AppComponent;

public final class SessionResetCallback extends Lambda implements Function0 {
    public static final SessionResetCallback INSTANCE = new SessionResetCallback(0);

    public SessionResetCallback(int r1) {
        super(r1);
    }

    @Override
    public final Object invoke() {
        AppComponent appComponent = AppHolder.component;
        if (appComponent != null) {
            appComponent.app.reset();
        }
        return Unit.INSTANCE;
    }
}
