/*
 * Builds its component by passing five component keys and the container to
 * FirebaseAuthRegistrar._lambda$getComponents$0.
 */
package com.selrabex.fotoaikeyboard.auth;

import com.google.firebase.auth.FirebaseAuthRegistrar;
import com.selrabex.fotoaikeyboard.component.ComponentKey;
import com.selrabex.fotoaikeyboard.component.ComponentRegistrar;
import com.selrabex.fotoaikeyboard.container.ComponentContainer;

public final class AuthComponentFactory implements ComponentRegistrar {
    /**
     * These public keys are assigned from outside and must all be set before createComponent runs,
     * since any unset one is passed on as null.
     */
    public ComponentKey authProvider;
    public ComponentKey clockProvider;
    public ComponentKey firebaseAppProvider;
    public ComponentKey pendingProvider;
    public ComponentKey userInfoProvider;

    @Override
    public final Object createComponent(ComponentContainer componentContainer) {
        // The argument order differs from the field order: firebase app, user info, clock, auth,
        // then pending.
        return FirebaseAuthRegistrar._lambda$getComponents$0(this.firebaseAppProvider, this.userInfoProvider, this.clockProvider, this.authProvider, this.pendingProvider, componentContainer);
    }
}
