/*
 * Subclass of FirebaseAuth that adds no behavior of its own: its single constructor passes the
 * registry, both component providers and all four executors to the superclass unchanged and in the
 * same order.
 */
package com.selrabex.fotoaikeyboard.auth2;

import com.google.firebase.auth.FirebaseAuth;
import com.selrabex.fotoaikeyboard.app.SingletonRegistry;
import com.selrabex.fotoaikeyboard.components.ComponentProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AuthClient extends FirebaseAuth {
    public AuthClient(SingletonRegistry registry, ComponentProvider tokenProvider, ComponentProvider userProvider, Executor authExecutor, Executor networkExecutor, ScheduledExecutorService callbackExecutor, Executor taskExecutor) {
        super(registry, tokenProvider, userProvider, authExecutor, networkExecutor, callbackExecutor, taskExecutor);
    }
}
