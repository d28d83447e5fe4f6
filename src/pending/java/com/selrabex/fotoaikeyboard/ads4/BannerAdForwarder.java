/*
 * Adapts banner ad callbacks to the mediation layer. Each AdListener event or app event is relayed
 * to the stored MediationBannerListener, and every call passes the stored adapter as the source.
 * Both fields are set once in the constructor and never change.
 */
package com.selrabex.fotoaikeyboard.ads4;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class BannerAdForwarder extends AdListener implements AppEventListener, zza {
    public final AbstractAdViewAdapter bannerAdapter;
    public final MediationBannerListener bannerListener;

    /**
     * Both arguments are kept as given. A null listener would only fail later, when the first
     * callback tries to call it.
     */
    public BannerAdForwarder(AbstractAdViewAdapter abstractAdViewAdapter, MediationBannerListener mediationBannerListener) {
        this.bannerAdapter = abstractAdViewAdapter;
        this.bannerListener = mediationBannerListener;
    }

    @Override
    public final void onAdClicked() {
        this.bannerListener.onAdClicked(this.bannerAdapter);
    }

    @Override
    public final void onAdClosed() {
        this.bannerListener.onAdClosed(this.bannerAdapter);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.bannerListener.onAdFailedToLoad(this.bannerAdapter, loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        this.bannerListener.onAdLoaded(this.bannerAdapter);
    }

    @Override
    public final void onAdOpened() {
        this.bannerListener.onAdOpened(this.bannerAdapter);
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        // App events carry two strings. They are relayed unchanged through the listener's zzb,
        // with the adapter passed in front.
        this.bannerListener.zzb(this.bannerAdapter, str, str2);
    }
}
