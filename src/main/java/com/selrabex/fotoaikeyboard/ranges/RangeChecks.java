/*
 * Static bound check for indices found during list edits.
 */
package com.selrabex.fotoaikeyboard.ranges;

/** Index checks of list edits. */
public final class RangeChecks {
    private RangeChecks() {
    }

    /** True when index is at or above start (a found position, not the -1 of "not found"). */
    public static boolean isInRange(int start, int index) {
        // For example, isInRange(0, -1) is false and isInRange(0, 3) is true.
        return index >= start;
    }
}
