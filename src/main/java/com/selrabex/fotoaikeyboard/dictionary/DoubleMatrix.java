/*
 * Wraps a mutable two-dimensional double array in a public field.
 */
package com.selrabex.fotoaikeyboard.dictionary;

public final class DoubleMatrix {
    public double[][] values;
}
