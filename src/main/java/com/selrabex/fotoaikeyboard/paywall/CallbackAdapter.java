/*
 * Wraps a delegate Function1 and, by the branch chosen at construction, turns an incoming value
 * into a call on that delegate. Booleans are forwarded, and Play services module availability and
 * install responses become true or false. A File is handed to a pair of glyph tasks launched
 * through CoroutineScopes, and a Throwable is mapped through the delegate. The boolean overload
 * handles branches 0, 2 and 5 after invoke(Object) unboxes the argument.
 */
package com.selrabex.fotoaikeyboard.paywall;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.themedetails.GlyphFileReadTask;
import com.selrabex.fotoaikeyboard.themedetails.GlyphsDeliverTask;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class CallbackAdapter extends Lambda implements Function1 {
    public final Function1 delegate;
    public final int branch;

    /**
     * The branch selects the case in invoke(Object); any value above 8 falls to the
     * Throwable-mapping default.
     */
    public CallbackAdapter(int branch, Function1 delegate) {
        super(1);
        this.branch = branch;
        this.delegate = delegate;
    }

    /**
     * Branches 0 and 2 always forward z; every other branch, including 5, reaches the null-checked
     * forwarding after the switch.
     */
    public final void invoke(boolean z) {
        switch (branch) {
            case 0:
                delegate.invoke(Boolean.valueOf(z));
                return;
            case 1:
            default:
                break;
            case 2:
                if (z) {
                    delegate.invoke(true);
                    return;
                } else {
                    delegate.invoke(false);
                    return;
                }
        }
        if (delegate != null) {
            delegate.invoke(Boolean.valueOf(z));
        }
    }

    @Override
    public final Object invoke(Object object) {
        switch (branch) {
            case 0:
                invoke(((Boolean) object).booleanValue());
                return Unit.INSTANCE;
            case 1:
                // The response's availability flag becomes the boolean passed to the delegate.
                if (((ModuleAvailabilityResponse) object).areModulesAvailable()) {
                    delegate.invoke(true);
                } else {
                    delegate.invoke(false);
                }
                return Unit.INSTANCE;
            case 2:
                invoke(((Boolean) object).booleanValue());
                return Unit.INSTANCE;
            case 3:
                // Only an already-installed answer reaches the delegate; otherwise the delegate is
                // not called at all.
                if (((ModuleInstallResponse) object).areModulesAlreadyInstalled()) {
                    delegate.invoke(true);
                }
                return Unit.INSTANCE;
            case 4:
                delegate.invoke(object);
                return Unit.INSTANCE;
            case 5:
                invoke(((Boolean) object).booleanValue());
                return Unit.INSTANCE;
            case 6:
                delegate.invoke(object);
                return Unit.INSTANCE;
            case 7:
                delegate.invoke(object);
                return Unit.INSTANCE;
            case 8:
                File file = (File) object;
                // shared between both tasks
                String[] holder = new String[54];
                // Both tasks get the same array instance, so the deliver task works with whatever
                // the read task leaves in it.
                CoroutineScopes.launchInScope(new GlyphFileReadTask(file, holder), new GlyphsDeliverTask(this.delegate, holder));
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) object;
                Object result;
                try {
                    // A delegate that throws or returns null ends in a null return, because
                    // getMessage on a null result throws and the catch turns any throw into a
                    // Result failure.
                    Throwable mapped = (Throwable) this.delegate.invoke(error);
                    result = mapped;
                    // the mapped error is only kept when it still carries the original message
                    if (!Intrinsics.areEqual(error.getMessage(), mapped.getMessage())
                            && !Intrinsics.areEqual(mapped.getMessage(), error.toString())) {
                        result = null;
                    }
                } catch (Throwable t) {
                    result = ResultKt.createFailure(t);
                }
                // A failure becomes null; otherwise the kept mapped error or null is returned.
                return (Throwable) (!(result instanceof Result.Failure) ? result : null);
        }
    }
}
