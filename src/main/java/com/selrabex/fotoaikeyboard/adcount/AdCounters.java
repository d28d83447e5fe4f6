/*
 * Three mutable static counters shared across the process. They start at zero, as Java static ints
 * do, and all code reads and writes the same copies.
 */
package com.selrabex.fotoaikeyboard.adcount;

/**
 * The insta-font screen's interstitial pacing, reset each time its view is created: counter is the
 * configured number of font picks between ads, shown how many picks have been made since the last
 * ad, and index the pick at which the next ad is due.
 */
public final class AdCounters {
    public static int index;
    public static int counter;
    public static int shown;

    private AdCounters() {
    }
}
