/*
 * Wraps a mutable two-dimensional array of doubles, which stays null until assigned.
 */
package com.selrabex.fotoaikeyboard.dictionary;

public final class DistanceMatrix {
    public double[][] values;
}
