/*
 * Mutable pair of best distance and score, both starting at their type's maximum.
 */
package com.selrabex.fotoaikeyboard.dictionary;

public final class BestCandidate {
    public int bestDistance = Integer.MAX_VALUE;
    public double bestScore = Double.MAX_VALUE;
}
