/*
 * Hands out the context held by a SignInClient through the ContextSupplier interface.
 */
package com.selrabex.fotoaikeyboard.appupdate;

import android.content.Context;

import com.selrabex.fotoaikeyboard.signin.SignInClient;
import com.selrabex.fotoaikeyboard.updatesupport.ContextSupplier;

/**
 * Context dependencies provider.
 */
public final class ContextProvider implements ContextSupplier {
    public final SignInClient contextHolder;

    public ContextProvider(SignInClient holder) {
        this.contextHolder = holder;
    }

    @Override
    public final Object getContext() {
        Context context = contextHolder.context;
        // A null context fails fast here instead of being handed on to callers.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }
}
