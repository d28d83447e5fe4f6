// Stand-in for the Singular attribution SDK's configuration (not served here).
package com.singular.sdk;

/** The app's Singular key and secret. */
public class SingularConfig {
    public final String apiKey;
    public final String secret;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }
}
