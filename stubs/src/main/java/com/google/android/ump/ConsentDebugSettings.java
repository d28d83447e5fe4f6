// Stand-in for the User Messaging Platform's ConsentDebugSettings.
package com.google.android.ump;

import android.content.Context;

/** Debug settings of a consent request: the geography to pretend and whether to force testing. */
public class ConsentDebugSettings {
    private final int debugGeography;
    private final boolean forceTesting;

    ConsentDebugSettings(Builder builder) {
        debugGeography = builder.debugGeography;
        forceTesting = builder.forceTesting;
    }

    public int getDebugGeography() { return debugGeography; }

    public boolean isTestDevice() { return forceTesting; }

    /** Builds ConsentDebugSettings. */
    public static class Builder {
        int debugGeography;
        boolean forceTesting;

        public Builder(Context context) { }

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public Builder setForceTesting(boolean forceTesting) {
            this.forceTesting = forceTesting;
            return this;
        }

        public ConsentDebugSettings build() { return new ConsentDebugSettings(this); }
    }
}
