/*
 * Adapts an Android ColorSpace into a one-argument TransferFunction; each instance fixes at
 * construction which of the colour space's two transfer curves it applies.
 */
package com.selrabex.fotoaikeyboard.colorspace;

import android.graphics.ColorSpace;

import com.selrabex.fotoaikeyboard.colormath.TransferFunction;

public final class RgbTransferFunction implements TransferFunction {
    public final ColorSpace colorSpace;
    public final int transferKind;

    /**
     * The colorSpace must actually be a ColorSpace.Rgb; the cast only happens in applyTransfer, so
     * a wrong type fails there with ClassCastException rather than here.
     */
    public RgbTransferFunction(ColorSpace colorSpace, int transferKind) {
        this.transferKind = transferKind;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double applyTransfer(double value) {
        // kind 0 applies the opto-electronic transfer, any other kind the electro-optical one
        switch (this.transferKind) {
            case 0:
                return ((ColorSpace.Rgb) this.colorSpace).getOetf().applyAsDouble(value);
            default:
                return ((ColorSpace.Rgb) this.colorSpace).getEotf().applyAsDouble(value);
        }
    }
}
