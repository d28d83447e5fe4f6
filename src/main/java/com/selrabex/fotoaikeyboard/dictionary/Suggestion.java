/*
 * Immutable candidate word with a distance and a frequency. Candidates sort by ascending distance,
 * but when two distances differ by less than 0.001 they sort by descending frequency. compare and
 * compareTo apply the same rule, so natural ordering and an instance used as a Comparator give the
 * same order.
 */
package com.selrabex.fotoaikeyboard.dictionary;

import java.util.Comparator;

public final class Suggestion implements Comparable, Comparator {
    public final double distance;
    public final double frequency;
    public final String word;

    public Suggestion(String str, double d, double d2) {
        this.word = str;
        this.distance = d;
        this.frequency = d2;
    }

    public final int compare(Object obj, Object obj2) {
        Suggestion suggestion3 = (Suggestion) obj;
        Suggestion suggestion4 = (Suggestion) obj2;
        // Distances 1.0 and 1.0005 count as equal here, so the word with the higher frequency
        // sorts first.
        if (Math.abs(suggestion3.distance - suggestion4.distance) < 0.001f) {
            return Double.compare(suggestion4.frequency, suggestion3.frequency);
        }
        return Double.compare(suggestion3.distance, suggestion4.distance);
    }

    public final int compareTo(Object obj) {
        Suggestion suggestion = (Suggestion) obj;
        if (Math.abs(this.distance - suggestion.distance) < 0.001f) {
            return Double.compare(suggestion.frequency, this.frequency);
        }
        return Double.compare(this.distance, suggestion.distance);
    }
}
