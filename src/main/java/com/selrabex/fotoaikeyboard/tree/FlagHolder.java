/*
 * Immutable holder for a single boolean flag set at construction.
 */
package com.selrabex.fotoaikeyboard.tree;

public final class FlagHolder {
    public final boolean enabled;

    public FlagHolder(boolean z) {
        this.enabled = z;
    }
}
