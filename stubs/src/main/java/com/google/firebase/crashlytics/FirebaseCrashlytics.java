// Stand-in for Firebase Crashlytics (not served here). Its reporting server can't be reached: the
// custom keys are kept in memory and nothing is sent.
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

/** Crash reporter; keeps the custom keys that crash reports would carry. */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new HashMap<>();

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void setCustomKey(String key, String value) {
        synchronized (customKeys) {
            customKeys.put(key, value);
        }
    }
}
