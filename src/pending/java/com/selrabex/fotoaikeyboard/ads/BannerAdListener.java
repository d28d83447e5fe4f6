/*
 * Turns Google Mobile Ads banner callbacks for one ad request into analytics events and container
 * updates. Every callback uses adSlot to pick the shared view it reports on, and logs through
 * AdConfig.eventLogger with that view's ad unit id and mediation adapter class name. A successful
 * load tags the container with true, passes the ad view to AdViewUtils.hideView, sizes it through
 * AdSizeUtils and notifies the AdFinishListener. A failed load reloads through the same loader
 * when retrying is allowed; otherwise it reads that tag to choose between hiding the container and
 * reporting the failure. Clicks and closes also toggle AdStateManager's active flag.
 */
package com.selrabex.fotoaikeyboard.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.fotoaikeyboard.adsize.AdSizeUtils;
import com.selrabex.fotoaikeyboard.views.AdViewUtils;
import com.selrabex.fotoaikeyboard.state.AdStateManager;
import com.selrabex.fotoaikeyboard.config.AdConfig;
import com.selrabex.fotoaikeyboard.analytics.AdEventLogger;

/**
 * One instance carries the settings of a single request. All fields are final and are set only in
 * the constructor, so a reload after a failure passes the same values back to the loader.
 */
public final class BannerAdListener extends AdListener {
   public final FrameLayout adContainer;
   public final String adPlacement;
   /**
    * Event label logged on a successful load; failLabel, impressionLabel, clickLabel, closeLabel
    * and openLabel do the same for the other callbacks.
    */
   public final String adLabel;
   public final String adGroup;
   public final AdFinishListener finishListener;
   public final Activity activity;
   public final String failLabel;
   /**
    * A reload after a failure happens only when both this flag and AdConfig.retryEnabled are true.
    */
   public final boolean retryOnFail;
   /**
    * requestKey, requestTag and showOnLoad are read only when onAdFailedToLoad reloads, where they
    * are handed back to the loader unchanged.
    */
   public final String requestKey;
   public final String requestTag;
   public final boolean showOnLoad;
   public final String clickLabel;
   public final String impressionLabel;
   public final String closeLabel;
   public final String openLabel;
   // 0 works with BannerAds, any other value with NativeAdHolder
   public final int adSlot;

   /**
    * Stores the arguments as given, with no checks. A null finishListener is allowed because each
    * use checks it first, but adContainer is dereferenced in onAdLoaded and onAdFailedToLoad.
    */
   public BannerAdListener(FrameLayout adContainer, String adPlacement, String adLabel, String adGroup, AdFinishListener finishListener, Activity activity,
               String failLabel, boolean retryOnFail, String requestKey, String requestTag, boolean showOnLoad, String clickLabel,
               String impressionLabel, String closeLabel, String openLabel, int adSlot) {
      this.adSlot = adSlot;
      this.adContainer = adContainer;
      this.adPlacement = adPlacement;
      this.adLabel = adLabel;
      this.adGroup = adGroup;
      this.finishListener = finishListener;
      this.activity = activity;
      this.failLabel = failLabel;
      this.retryOnFail = retryOnFail;
      this.requestKey = requestKey;
      this.requestTag = requestTag;
      this.showOnLoad = showOnLoad;
      this.clickLabel = clickLabel;
      this.impressionLabel = impressionLabel;
      this.closeLabel = closeLabel;
      this.openLabel = openLabel;
   }

   /**
    * Runs on a successful load; both branches do the same steps and differ only in which shared
    * view they read.
    */
   @Override
   public final void onAdLoaded() {
      // The shared callback singleton is fetched once here for the applyAdSize call in either
      // branch.
      AdLayoutCallback callback = AdLayoutCallback.INSTANCE;
      String placement = this.adPlacement;
      Activity hostActivity = this.activity;
      int slot = this.adSlot;
      AdFinishListener listener = this.finishListener;
      String logExtra = null;
      View container = this.adContainer;
      switch (slot) {
         case 0: {
            super.onAdLoaded();
            // The true tag marks the container as filled; onAdFailedToLoad checks for a Boolean
            // tag to choose hiding the container over reporting a failure.
            container.setTag(true);
            AdView adView = BannerAds.bannerView;
            if (adView != null) {
               // The shared view goes through hideView before the event is logged; a null view is
               // skipped.
               AdViewUtils.hideView(adView);
            }

            AdEventLogger eventLogger = AdConfig.eventLogger;
            String adPlacement = placement;
            String adLabel = this.adLabel;
            String adGroup = this.adGroup;
            BaseAdView unitAdView = BannerAds.bannerView;
            // Each read of the static view is null-checked separately, so a missing view logs a
            // null ad unit id and a null adapter name instead of throwing.
            String adUnitId = unitAdView != null ? unitAdView.getAdUnitId() : null;
            BaseAdView responseView = BannerAds.bannerView;
            if (responseView != null) {
               ResponseInfo responseInfo = responseView.getResponseInfo();
               if (responseInfo != null) {
                  // The adapter name stays null when the view has no ResponseInfo, and it is
                  // logged as null.
                  logExtra = responseInfo.getMediationAdapterClassName();
               }
            }

            // The fifth argument is an empty string and the last is null here; only
            // onAdFailedToLoad fills the last argument.
            eventLogger.logEvent(adPlacement, adLabel, adGroup, adUnitId, "", logExtra, null);
            AdView sizedAdView = BannerAds.bannerView;
            if (sizedAdView != null) {
               // Sizing is requested with the shared callback and is skipped entirely when the
               // view is null.
               AdSizeUtils.applyAdSize(hostActivity, placement, sizedAdView, callback);
            }

            // The listener is told about the load only after the event is logged and sizing has
            // been requested.
            if (listener != null) {
               listener.adLoaded();
            }
            // Without this break, slot 0 would fall into the default branch and log, size and
            // notify a second time.
            break;
         }
         default: {
            super.onAdLoaded();
            container.setTag(true);
            // Same flow as slot 0, but against NativeAdHolder.adView.
            AdView adView = NativeAdHolder.adView;
            if (adView != null) {
               AdViewUtils.hideView(adView);
            }

            AdEventLogger eventLogger = AdConfig.eventLogger;
            String adPlacement = placement;
            String adLabel = this.adLabel;
            String adGroup = this.adGroup;
            BaseAdView unitAdView = NativeAdHolder.adView;
            String adUnitId = unitAdView != null ? unitAdView.getAdUnitId() : null;
            BaseAdView responseView = NativeAdHolder.adView;
            if (responseView != null) {
                ResponseInfo responseInfo = responseView.getResponseInfo();
                if (responseInfo != null) {
                    logExtra = responseInfo.getMediationAdapterClassName();
                }
            }

            eventLogger.logEvent(adPlacement, adLabel, adGroup, adUnitId, "" , logExtra, null);
            AdView sizedAdView = NativeAdHolder.adView;
            if (sizedAdView != null) {
               AdSizeUtils.applyAdSize(hostActivity, placement, sizedAdView, callback);
            }

            if (listener != null) {
               listener.adLoaded();
            }
         }
      }
   }

   /**
    * Runs on a load failure: logs the error, then either reloads or settles the container.
    */
   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      Activity renderTas = this.activity;
      int placement = this.adSlot;
      AdFinishListener listener = this.finishListener;
      FrameLayout rowId = this.adContainer;
      boolean slot = this.retryOnFail;
      // Stays null and is logged as the ad unit id when the shared view is null.
      String fallbackUnitId = null;
      switch (placement) {
         case 0: {
            AdEventLogger eventLogger = AdConfig.eventLogger;
            String adPlacement = this.adPlacement;
            String failLabel = this.failLabel;
            String adGroup = this.adGroup;
            BaseAdView adView = BannerAds.bannerView;
            // The error code is logged as decimal text in the last argument, so a LoadAdError with
            // code 3 logs "3". The adapter name argument is passed as null.
            eventLogger.logEvent(adPlacement, failLabel, adGroup, adView != null ? adView.getAdUnitId() : fallbackUnitId, "", null, String.valueOf(error.getCode()));
            // Here slot holds retryOnFail. Reloading needs both flags: with retryEnabled true and
            // retryOnFail false, the first branch runs and nothing is reloaded.
            if (!AdConfig.retryEnabled || !slot) {
               // A Boolean tag is what onAdLoaded leaves on the container, so a container that
               // loaded earlier is just hidden and the listener is not told of this failure.
               if (rowId.getTag() instanceof Boolean) {
                  AdViewUtils.hideView(rowId);
               } else {
                  // Without that tag the failure is reported first, then the container is emptied
                  // and shown again.
                  if (listener != null) {
                     listener.adFailed();
                  }

                  rowId.removeAllViews();
                  AdViewUtils.showView(rowId);
               }
               break;
            } else {
               // Reloads with the same group, key, tag, showOnLoad, container and listener that
               // this request used.
               BannerAds.loadBanner(renderTas, false, this.adGroup, this.requestKey, this.requestTag, this.showOnLoad, this.adContainer, this.finishListener);
            }
            // Keeps slot 0 from falling into the default branch, which would log the failure again
            // and start a native reload.
            break;
         }
         default: {
            AdEventLogger eventLogger = AdConfig.eventLogger;
            String adPlacement = this.adPlacement;
            String failLabel = this.failLabel;
            String adGroup = this.adGroup;
            // Same decision as slot 0, but a retry goes through NativeAdHolder.loadNativeBanner
            // instead.
            BaseAdView adView = NativeAdHolder.adView;
            eventLogger.logEvent(adPlacement, failLabel, adGroup, adView != null ? adView.getAdUnitId() : fallbackUnitId, "", null, String.valueOf(error.getCode()));
            if (!AdConfig.retryEnabled || !slot) {
                if (rowId.getTag() instanceof Boolean) {
                    AdViewUtils.hideView(rowId);
                } else {
                    if (listener != null) {
                        listener.adFailed();
                    }

                    rowId.removeAllViews();
                    AdViewUtils.showView(rowId);
                }
                break;
            } else {
                NativeAdHolder.loadNativeBanner(renderTas, false, this.adGroup, this.requestKey, this.requestTag, this.showOnLoad, this.adContainer, this.finishListener);
            }
         }
      }
   }

   /**
    * Logs an impression with impressionLabel and changes no other state.
    */
   @Override
   public final void onAdImpression() {
      int slot = this.adSlot;
      String renderTas = null;
      switch (slot) {
         case 0: {
            super.onAdImpression();
            AdEventLogger eventLogger = AdConfig.eventLogger;
            String adPlacement = this.adPlacement;
            String impressionLabel = this.impressionLabel;
            String adGroup = this.adGroup;
            BaseAdView adView = BannerAds.bannerView;
            String adUnitId = adView != null ? adView.getAdUnitId() : null;
            BaseAdView responseAdView = BannerAds.bannerView;
            if (responseAdView != null) {
               ResponseInfo responseInfo = responseAdView.getResponseInfo();
               if (responseInfo != null) {
                  renderTas = responseInfo.getMediationAdapterClassName();
               }
            }

            // The adapter name is read again at impression time, so it is null if the view or its
            // ResponseInfo is missing at that moment.
            eventLogger.logEvent(adPlacement, impressionLabel, adGroup, adUnitId, "", renderTas, null);
            break;
         }
         default: {
             super.onAdImpression();
             AdEventLogger eventLogger = AdConfig.eventLogger;
             String adPlacement = this.adPlacement;
             String impressionLabel = this.impressionLabel;
             String adGroup = this.adGroup;
             BaseAdView adView = NativeAdHolder.adView;
             String adUnitId = adView != null ? adView.getAdUnitId() : null;
             BaseAdView responseAdView = NativeAdHolder.adView;
             if (responseAdView != null) {
                 ResponseInfo responseInfo = responseAdView.getResponseInfo();
                 if (responseInfo != null) {
                     renderTas = responseInfo.getMediationAdapterClassName();
                 }
             }

             eventLogger.logEvent(adPlacement, impressionLabel, adGroup, adUnitId, "" , renderTas, null);
         }
      }
   }

   /**
    * A click sets AdStateManager's active flag to false and logs clickLabel; onAdClosed sets the
    * flag back to true.
    */
   @Override
   public final void onAdClicked() {
      int slot = this.adSlot;
      String adapterClass = null;
      switch (slot) {
         case 0: {
            super.onAdClicked();
            // The flag is changed before logging, so it is updated even if the logger call throws.
            AdStateManager.setAdActive(false);
            AdEventLogger eventLogger = AdConfig.eventLogger;
            String adPlacement = this.adPlacement;
            String clickLabel = this.clickLabel;
            String adGroup = this.adGroup;
            BaseAdView adView = BannerAds.bannerView;
            String adUnitId = adView != null ? adView.getAdUnitId() : null;
            BaseAdView responseAdView = BannerAds.bannerView;
            if (responseAdView != null) {
               ResponseInfo responseInfo = responseAdView.getResponseInfo();
               if (responseInfo != null) {
                  adapterClass = responseInfo.getMediationAdapterClassName();
               }
            }

            eventLogger.logEvent(adPlacement, clickLabel, adGroup, adUnitId, "", adapterClass, null);
            break;
         }
         default: {
             super.onAdClicked();
             AdStateManager.setAdActive(false);
             AdEventLogger eventLogger = AdConfig.eventLogger;
             String adPlacement = this.adPlacement;
             String clickLabel = this.clickLabel;
             String adGroup = this.adGroup;
             BaseAdView adView = NativeAdHolder.adView;
             String adUnitId = adView != null ? adView.getAdUnitId() : null;
             BaseAdView responseAdView = NativeAdHolder.adView;
             if (responseAdView != null) {
                 ResponseInfo responseInfo = responseAdView.getResponseInfo();
                 if (responseInfo != null) {
                     adapterClass = responseInfo.getMediationAdapterClassName();
                 }
             }

             eventLogger.logEvent(adPlacement, clickLabel, adGroup, adUnitId, "" , adapterClass, null);
         }
      }
   }

   /**
    * Sets AdStateManager's active flag to true and logs closeLabel, reversing the false that
    * onAdClicked sets.
    */
   @Override
   public final void onAdClosed() {
      int slot = this.adSlot;
      String placementId = null;
      switch (slot) {
         case 0: {
            super.onAdClosed();
            AdStateManager.setAdActive(true);
            AdEventLogger eventLogger = AdConfig.eventLogger;
            String adPlacement = this.adPlacement;
            String closeLabel = this.closeLabel;
            String adGroup = this.adGroup;
            BaseAdView adView = BannerAds.bannerView;
            String adUnitId = adView != null ? adView.getAdUnitId() : null;
            BaseAdView responseAdView = BannerAds.bannerView;
            if (responseAdView != null) {
               ResponseInfo responseInfo = responseAdView.getResponseInfo();
               if (responseInfo != null) {
                  placementId = responseInfo.getMediationAdapterClassName();
               }
            }

            eventLogger.logEvent(adPlacement, closeLabel, adGroup, adUnitId, "", placementId, null);
            break;
         }
         default: {
             super.onAdClosed();
             AdStateManager.setAdActive(true);
             AdEventLogger eventLogger = AdConfig.eventLogger;
             String adPlacement = this.adPlacement;
             String closeLabel = this.closeLabel;
             String adGroup = this.adGroup;
             BaseAdView adView = NativeAdHolder.adView;
             String adUnitId = adView != null ? adView.getAdUnitId() : null;
             BaseAdView responseAdView = NativeAdHolder.adView;
             if (responseAdView != null) {
                 ResponseInfo responseInfo = responseAdView.getResponseInfo();
                 if (responseInfo != null) {
                     placementId = responseInfo.getMediationAdapterClassName();
                 }
             }

             eventLogger.logEvent(adPlacement, closeLabel, adGroup, adUnitId, "" , placementId, null);
         }
      }
   }

   /**
    * Logs openLabel only; unlike click and close, it does not change AdStateManager.
    */
   @Override
   public final void onAdOpened() {
      int slot = this.adSlot;
      String requestSource = null;
      switch (slot) {
         case 0: {
            super.onAdOpened();
            AdEventLogger eventLogger = AdConfig.eventLogger;
            String adPlacement = this.adPlacement;
            String openLabel = this.openLabel;
            String adGroup = this.adGroup;
            BaseAdView adView = BannerAds.bannerView;
            String adUnitId = adView != null ? adView.getAdUnitId() : null;
            BaseAdView responseAdView = BannerAds.bannerView;
            if (responseAdView != null) {
               ResponseInfo responseInfo = responseAdView.getResponseInfo();
               if (responseInfo != null) {
                  requestSource = responseInfo.getMediationAdapterClassName();
               }
            }

            // Built the same way as the other events: the ad unit id and adapter name come from
            // the shared view chosen by adSlot, or null if it is absent.
            eventLogger.logEvent(adPlacement, openLabel, adGroup, adUnitId, "", requestSource, null);
            break;
         }
         default: {
            super.onAdOpened();
            AdEventLogger eventLogger = AdConfig.eventLogger;
            String adPlacement = this.adPlacement;
            String openLabel = this.openLabel;
            String adGroup = this.adGroup;
            BaseAdView adView = NativeAdHolder.adView;
            String adUnitId = adView != null ? adView.getAdUnitId() : null;
            BaseAdView responseAdView = NativeAdHolder.adView;
            if (responseAdView != null) {
                ResponseInfo responseInfo = responseAdView.getResponseInfo();
                if (responseInfo != null) {
                    requestSource = responseInfo.getMediationAdapterClassName();
                }
            }

            eventLogger.logEvent(adPlacement, openLabel, adGroup, adUnitId, "" , requestSource, null);
         }
      }
   }
}
