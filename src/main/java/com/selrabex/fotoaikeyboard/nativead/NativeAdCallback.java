package com.selrabex.fotoaikeyboard.nativead;

import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

/** Listener of a native ad whose outcome the screen does not act on: each outcome keeps AdFinishListener's default. */
public final class NativeAdCallback extends AdFinishListener {
}
