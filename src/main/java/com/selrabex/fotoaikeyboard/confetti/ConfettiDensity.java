/*
 * Holds one double, fixed at construction, that a ConfettiParty carries as its density.
 */
package com.selrabex.fotoaikeyboard.confetti;

/** The density value a confetti party is started with (particles per pixel of the view). */
public final class ConfettiDensity {
    public final double density;

    public ConfettiDensity(double density) {
        this.density = density;
    }
}
