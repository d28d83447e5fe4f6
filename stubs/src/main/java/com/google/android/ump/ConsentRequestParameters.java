// Stand-in for the User Messaging Platform's ConsentRequestParameters.
package com.google.android.ump;

/** The parameters of a consent information request. */
public class ConsentRequestParameters {
    private final ConsentDebugSettings debugSettings;

    ConsentRequestParameters(Builder builder) { debugSettings = builder.debugSettings; }

    public ConsentDebugSettings getConsentDebugSettings() { return debugSettings; }

    /** Builds ConsentRequestParameters. */
    public static class Builder {
        ConsentDebugSettings debugSettings;

        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            this.debugSettings = debugSettings;
            return this;
        }

        public ConsentRequestParameters build() { return new ConsentRequestParameters(this); }
    }
}
