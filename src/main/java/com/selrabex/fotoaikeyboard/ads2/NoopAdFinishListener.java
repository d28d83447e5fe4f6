/*
 * AdFinishListener subclass that overrides nothing; AppOpenAdTask passes it when no listener is
 * set.
 */
package com.selrabex.fotoaikeyboard.ads2;

import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

public final class NoopAdFinishListener extends AdFinishListener {}
