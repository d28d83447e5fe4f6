/*
 * Computes one step of a running hash.
 */
package com.selrabex.fotoaikeyboard.util;

/** One step of a data class's hashCode: adds a field's hash to the running hash and multiplies. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineHash(int value, int hash, int multiplier) {
        // The sum is multiplied with int wraparound, so (5, 7, 31) gives 372. A boolean first
        // becomes Boolean.hashCode, 1231 or 1237.
        return (value + hash) * multiplier;
    }

    public static int combineHash(boolean value, int hash, int multiplier) {
        return combineHash(Boolean.hashCode(value), hash, multiplier);
    }
}
