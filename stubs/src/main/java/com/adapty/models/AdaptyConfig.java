// Stand-in for the Adapty purchases SDK's AdaptyConfig.
package com.adapty.models;

/** How the purchases SDK is started: its public key and options. */
public final class AdaptyConfig {
    private final String apiKey;
    private final boolean observerMode;
    private final boolean ipAddressCollectionDisabled;

    AdaptyConfig(Builder builder) {
        apiKey = builder.apiKey;
        observerMode = builder.observerMode;
        ipAddressCollectionDisabled = builder.ipAddressCollectionDisabled;
    }

    /** Builds an AdaptyConfig. */
    public static final class Builder {
        final String apiKey;
        boolean observerMode;
        boolean ipAddressCollectionDisabled;

        public Builder(String apiKey) { this.apiKey = apiKey; }

        public Builder withObserverMode(boolean observerMode) {
            this.observerMode = observerMode;
            return this;
        }

        public Builder withIpAddressCollectionDisabled(boolean disabled) {
            ipAddressCollectionDisabled = disabled;
            return this;
        }

        public AdaptyConfig build() { return new AdaptyConfig(this); }
    }
}
