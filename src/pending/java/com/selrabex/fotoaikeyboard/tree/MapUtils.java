package com.selrabex.fotoaikeyboard.tree;

import android.os.Bundle;
import com.selrabex.fotoaikeyboard.data.LanguageEntry;

/** Analytics event parameters from key-value pairs. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Bundle mapOf(LanguageEntry... pairs) {
        return viewutil.toBundle(pairs);
    }
}
