package com.selrabex.fotoaikeyboard.work2;

import android.os.Bundle;

/** The app's static of work.TimeUtils (a merged SDK utility class that stays out): a one-entry event Bundle. */
public abstract class TimeUtils {
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle bundleOf(String key, String value) {
        return createBundle(key, value);
    }
}
