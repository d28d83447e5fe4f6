/*
 * Immutable: the constructor fixes the int, and callers read it through the final field.
 */
package com.selrabex.fotoaikeyboard.util3;

/** A shared constant holder for one int option value (see AdViewHelper.DEFAULT and callbacks7.ItemTypes). */
public final class DefaultConfig {
    public final int value;

    public DefaultConfig(int value) {
        this.value = value;
    }
}
