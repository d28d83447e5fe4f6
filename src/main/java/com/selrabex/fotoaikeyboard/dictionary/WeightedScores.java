/*
 * Mutable bag of four weights and an optional distance matrix. The weights start at zero and the
 * matrix at null.
 */
package com.selrabex.fotoaikeyboard.dictionary;

public final class WeightedScores {
    public double alpha = 0.0d;
    public double beta = 0.0d;
    public double gamma = 0.0d;
    public DistanceMatrix matrix = null;
    public double delta = 0.0d;
}
