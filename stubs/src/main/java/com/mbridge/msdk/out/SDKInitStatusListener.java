// Stand-in for the Mintegral ad SDK's SDKInitStatusListener.
package com.mbridge.msdk.out;

/** Told whether the Mintegral SDK started. */
public interface SDKInitStatusListener {
    void onInitFail(String errorMessage);

    void onInitSuccess();
}
