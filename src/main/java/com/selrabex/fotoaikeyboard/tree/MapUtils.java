/*
 * Forwards the raw vararg Pair array to viewutil.toBundle; a call with no pairs passes an empty
 * array.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.os.Bundle;
import kotlin.Pair;

/** Analytics event parameters from key-value pairs. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Bundle mapOf(Pair... pairs) {
        return viewutil.toBundle(pairs);
    }
}
