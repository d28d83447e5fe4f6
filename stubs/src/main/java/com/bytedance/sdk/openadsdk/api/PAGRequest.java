// Stand-in for the Pangle ad SDK's PAGRequest (the SDK is not served here).
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

/** An ad request with its extra key-value information. */
public abstract class PAGRequest {
    private Map<String, Object> extraInfo;

    public Map<String, Object> getExtraInfo() { return extraInfo; }

    public void setExtraInfo(Map<String, Object> extraInfo) { this.extraInfo = extraInfo; }
}
