// Stand-in for the Mintegral ad SDK's MBridgeSDKFactory (the SDK is not served here).
package com.mbridge.msdk.out;

import com.mbridge.msdk.system.a;

/** Gives the one Mintegral SDK object. */
public final class MBridgeSDKFactory {
    private static final a SDK = new a();

    private MBridgeSDKFactory() { }

    public static a getMBridgeSDK() { return SDK; }
}
