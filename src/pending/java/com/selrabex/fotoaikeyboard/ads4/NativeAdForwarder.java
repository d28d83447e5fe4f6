/*
 * Bridges native ad loading to the mediation layer. AdListener events go straight to the
 * MediationNativeListener with the stored adapter. The loaded UnifiedNativeAd arrives through zza,
 * where its assets are copied into an AdMobNativeMapper before success is reported. The zzb and
 * zzc callbacks relay their objects to the listener's zze and zzd in the same way.
 */
package com.selrabex.fotoaikeyboard.ads4;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.zzbfy;

public final class NativeAdForwarder extends AdListener implements zzi, zzg, zzf {
    public final AbstractAdViewAdapter nativeAdapter;
    public final MediationNativeListener nativeListener;

    public NativeAdForwarder(AbstractAdViewAdapter abstractAdViewAdapter, MediationNativeListener mediationNativeListener) {
        this.nativeAdapter = abstractAdViewAdapter;
        this.nativeListener = mediationNativeListener;
    }

    @Override
    public final void onAdClicked() {
        this.nativeListener.onAdClicked(this.nativeAdapter);
    }

    @Override
    public final void onAdClosed() {
        this.nativeListener.onAdClosed(this.nativeAdapter);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.nativeListener.onAdFailedToLoad(this.nativeAdapter, loadAdError);
    }

    @Override
    public final void onAdImpression() {
        this.nativeListener.onAdImpression(this.nativeAdapter);
    }

    /**
     * Success is not reported here. The listener's onAdLoaded takes a mapper, and that mapper is
     * built only in zza, when the ad itself arrives.
     */
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
        this.nativeListener.onAdOpened(this.nativeAdapter);
    }

    // Copies the loaded native ad's assets into a mapper and hands it to the mediation listener.
    @Override
    public final void zza(UnifiedNativeAd unifiedNativeAd) {
        UnifiedNativeAdMapper mapper = new AdMobNativeMapper();
        mapper.setHeadline(unifiedNativeAd.zzh());
        mapper.setImages(unifiedNativeAd.zzk());
        mapper.setBody(unifiedNativeAd.zzf());
        mapper.setIcon(unifiedNativeAd.zzb());
        mapper.setCallToAction(unifiedNativeAd.zzg());
        mapper.setAdvertiser(unifiedNativeAd.zze());
        mapper.setStarRating(unifiedNativeAd.zzc());
        mapper.setStore(unifiedNativeAd.zzj());
        mapper.setPrice(unifiedNativeAd.zzi());
        mapper.zzd(unifiedNativeAd.zzd());
        // With both override flags set, the mapper rather than the SDK is responsible for
        // recording impressions and handling clicks.
        mapper.setOverrideImpressionRecording(true);
        mapper.setOverrideClickHandling(true);
        mapper.zze(unifiedNativeAd.zza());
        // The listener hears of success only after every asset has been copied, so it always
        // receives a fully populated mapper.
        this.nativeListener.onAdLoaded(this.nativeAdapter, mapper);
    }

    /**
     * Relays the object and string unchanged to the listener's zze, with the adapter passed first.
     * zzc below does the same through zzd.
     */
    @Override
    public final void zzb(zzbfy zzbfy, String str) {
        this.nativeListener.zze(this.nativeAdapter, zzbfy, str);
    }

    @Override
    public final void zzc(zzbfy zzbfy) {
        this.nativeListener.zzd(this.nativeAdapter, zzbfy);
    }
}
