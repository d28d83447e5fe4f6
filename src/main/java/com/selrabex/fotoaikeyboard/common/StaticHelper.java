/*
 * Uninstantiable holder whose public marker-taking constructor only delegates to the private one.
 */
package com.selrabex.fotoaikeyboard.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StaticHelper {
    private StaticHelper() {}
    public StaticHelper(DefaultConstructorMarker marker) {
        this();
    }
}
