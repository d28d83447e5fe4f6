/*
 * Holds one shared, stateless no-op Function0 in a static field; the private constructor keeps the
 * class from being instantiated.
 */
package com.selrabex.fotoaikeyboard.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared callbacks of the home screen's intent handling. */
public final class Dispatchers {
    /** Follow-up of a redirect from a new intent: nothing more runs after it. */
    public static final Function0<Unit> REDIRECT_CALLBACK = () -> Unit.INSTANCE;

    private Dispatchers() {
    }
}
