/*
 * Holds a mutable interstitial handler, null until a caller assigns one.
 */
package com.selrabex.fotoaikeyboard.ads2;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;

public final class MBInterstitialHolder {

    public MBNewInterstitialHandler interstitialHandler;

}
