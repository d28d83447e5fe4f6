// Stand-in for Google Mobile Ads' RequestConfiguration.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** Global request settings. */
public class RequestConfiguration {
    /** Builds a RequestConfiguration. */
    public static class Builder {
        private final List<String> testDeviceIds = new ArrayList<>();

        /**
         * The ids go nowhere here; the SDK's build() carries them on.
         */
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            this.testDeviceIds.clear();
            if (testDeviceIds != null) this.testDeviceIds.addAll(testDeviceIds);
            return this;
        }
    }
}
