/*
 * Mutable holder pairing two Range2 values, primary and secondary.
 */
package com.selrabex.fotoaikeyboard.camera;

import com.selrabex.fotoaikeyboard.config.Range2;

public final class StreamConfigPair {
    public Range2 primary;
    public Range2 secondary;
}
