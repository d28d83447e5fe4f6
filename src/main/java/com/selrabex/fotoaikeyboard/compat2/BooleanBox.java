/*
 * Immutable holder for a single boolean flag, fixed at construction.
 */
package com.selrabex.fotoaikeyboard.compat2;

public final class BooleanBox {
    public final boolean enabled;

    public BooleanBox(boolean enabled) {
        this.enabled = enabled;
    }
}
