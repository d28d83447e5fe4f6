/*
 * Binds a loaded Google Mobile Ads NativeAd to the NativeAdView kept in a NativeAdHolder and wires
 * its paid-event reporting. populateNativeAdView walks the asset views one by one, writing text
 * and images for assets the ad has and hiding or blanking views for assets it lacks. When a media
 * view exists it also loads the main image into the holder's fallback ImageView through Glide. It
 * then hands the ad to the view and optionally resizes it. attachPaidEventListener is used
 * separately by AdEventListener.onAdLoaded.
 */
package com.selrabex.fotoaikeyboard.nativeads;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.foto.ai.keyboard.R;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selrabex.fotoaikeyboard.callbacks.NativeAdHolder;
import com.selrabex.fotoaikeyboard.adevents.PaidEventListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.selrabex.fotoaikeyboard.diskcache.CacheStrategies;
import com.selrabex.fotoaikeyboard.viewutils.AdViewHelper;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.jvm.internal.Intrinsics;

public abstract class NativeAdPopulator {

    public static boolean debugEnabled = false;

    /**
     * Checks activity, eventName and adId for null (nativeAd itself is not checked) and sets a
     * PaidEventListener built from them on the ad.
     */
    public static final void attachPaidEventListener(Activity activity, String eventName, NativeAd nativeAd, String adId) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(adId, "adID");
        nativeAd.setOnPaidEventListener(new PaidEventListener(eventName,activity, adId, 21));



    }


    /**
     * Does nothing when the holder has no adView. Each asset view is fetched through the
     * NativeAdView getters, so a view not registered there comes back null and is skipped.
     */
    public  static final void populateNativeAdView(Activity activity,
                                                  NativeAd nativeAd,
                                                  NativeAdHolder nativeAdHolder,
                                                  Pair pair)
    {
        Intrinsics.checkNotNullParameter(activity,                      "activity");
        Intrinsics.checkNotNullParameter(nativeAd,                      "nativeAd");
        Intrinsics.checkNotNullParameter(nativeAdHolder,                "customNativeAdView");
        NativeAdView adView=(NativeAdView)nativeAdHolder.adView;
        if(adView!=null){
            // Headline, store, call to action and body are written only when present; a missing
            // one leaves its view's current text and visibility untouched.
            if(nativeAd.getHeadline()!=null){
                TextView textView=(TextView)adView.getHeadlineView();
                if(textView!=null){
                    String headline=nativeAd.getHeadline();
                    textView.setText(headline);
                }
            }
            if(nativeAd.getStore()!=null){
                TextView textView2=(TextView)adView.getStoreView();
                if(textView2!=null){
                    String headline=nativeAd.getStore();
                    textView2.setText(headline);
                }
            }
            if(nativeAd.getCallToAction()!=null){
                TextView textView2=(TextView)adView.getCallToActionView();
                if(textView2!=null){
                    String headline=nativeAd.getCallToAction();
                    textView2.setText(headline);
                }
            }
            if(nativeAd.getBody()!=null){
                TextView textView=(TextView)adView.getBodyView();
                if(textView!=null){
                    String headline=nativeAd.getBody();
                    textView.setText(headline);
                }
            }
            // The star rating view may be any View when it is hidden, but it is cast to TextView
            // when shown. Example: a rating of 4.5 becomes the text "4.5" and is passed as the
            // argument of the ads_lib_rate string resource.
            if(nativeAd.getStarRating()==null){
                View view=(View)adView.getStarRatingView();
                if(view!=null){
                    AdViewHelper.hideView(view);
                }
            }else{
                TextView textView=(TextView)adView.getStarRatingView();
                if(textView!=null){
                    textView.setText(activity
                            .getResources()
                            .getString(
                                    R.string.ads_lib_rate,
                                    String.valueOf(nativeAd.getStarRating())
                            ));
                }
                View mView=(View)adView.getStarRatingView();
                if(mView!=null){
                    AdViewHelper.showView(mView);
                }
            }

            // Price follows the same pattern: hidden when absent, otherwise written as text and
            // shown.
            if(nativeAd.getPrice()==null){
                View mView=(View)adView.getPriceView();
                if(mView!=null){
                    AdViewHelper.hideView(mView);
                }
            }else{
                TextView textView=(TextView)adView.getPriceView();
                if(textView!=null){
                    textView.setText(nativeAd.getPrice());
                }
                View mView=(View)adView.getPriceView();
                if(mView!=null){
                    AdViewHelper.showView(mView);
                }
            }
            NativeAd.Image icon=nativeAd.getIcon();
            // A missing icon sets the icon view INVISIBLE, which keeps its layout space. The
            // warning is logged only when AdRegistry.shouldShowAd is true.
            if(icon==null){
                String str2 ="populateNativeAdView:  icon is null";
                if(AdRegistry.shouldShowAd){
                    Log.w("AdLibrary",str2);
                }
                View view=(View)adView.getIconView();
                if(view!=null){
                    view.setVisibility(View.INVISIBLE);
                }

            }else{
                String str3 = "populateNativeAdView:  icon is not null " + icon;
                Intrinsics.checkNotNullParameter(str3,"message");
                if(AdRegistry.shouldShowAd){
                    Log.w("AdLibrary",str3);
                }
                ImageView imageView=(ImageView)adView.getIconView();
                if(imageView!=null){
                    // The drawable comes straight from the ad, and FIT_CENTER keeps the whole icon
                    // visible inside the view.
                    imageView.setImageDrawable( icon.getDrawable());

                }
                ImageView imageView2=(ImageView)adView.getIconView();
                if(imageView2!=null){
                    imageView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                View view=(View)adView.getIconView();
                if(view!=null){
                 AdViewHelper.showView(view);
                }
            }
            // Like the icon, an absent advertiser leaves its view INVISIBLE, so neighbouring views
            // do not shift.
            if(nativeAd.getAdvertiser()==null){
                View view=adView.getAdvertiserView();
                if(view!=null){
                    view.setVisibility(View.INVISIBLE);
                }

            }else{
                TextView textView=(TextView)adView.getAdvertiserView();
                if(textView!=null){
                    textView.setText(nativeAd.getAdvertiser());
                }
                View view=adView.getAdvertiserView();
                if(view!=null){
                    AdViewHelper.showView(view);
                }
            }

            // With a media view present, the holder's fallback image is not shown. If that
            // fallback is still visible it is hidden, and if it has no drawable yet the ad's main
            // image is loaded into it.
            if(adView.getMediaView()!=null){
                MediaView mediaView=(MediaView)adView.getMediaView();
                if(mediaView!=null){
                    mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                View mediaView2=(View)adView.getMediaView();
                if(mediaView2!=null){
                    AdViewHelper.showView(mediaView2);

                }
                View imageView2=(ImageView)nativeAdHolder.imageView;
                if(imageView2!=null&&imageView2.getVisibility()==View.VISIBLE){
                    View imageView3=(ImageView)nativeAdHolder.imageView;
                if(imageView3!=null){
                    AdViewHelper.hideView(imageView3);
                }
                ImageView imageView4=(ImageView)nativeAdHolder.imageView;
                Drawable drawable=null;
                if(imageView4!=null){
                    drawable=imageView4.getDrawable();
                }
                if(drawable==null){
                        ImageView imageView5=(ImageView)nativeAdHolder.imageView;
                        if(imageView5!=null){
                            MediaContent mediaContent=nativeAd.getMediaContent();
                           if(mediaContent!=null){
                               Drawable drawable1 =mediaContent.getMainImage();
                               if(drawable1!=null){
                                   // load the main media image into the fallback image view
                                   RequestBuilder requestBuilder =
                                           (RequestBuilder)((RequestBuilder)Glide.with(activity.getApplicationContext())
                                                   .as(Drawable.class)
                                                   .load(drawable1))
                                                   .apply((RequestOptions)(
                                                           new RequestOptions()).diskCacheStrategy(CacheStrategies.DEFAULT))
                                                   .transition(DrawableTransitionOptions.withCrossFade());
                                   // Glide is given the application context, so the request is not
                                   // tied to the activity's lifecycle; the image is cached per
                                   // CacheStrategies.DEFAULT and fades in.
                                   requestBuilder.into(imageView5);
                               }
                           }
                        }

                }}
            }

            // An AdChoicesView is created and attached only when the ad carries AdChoices info.
            if(nativeAd.getAdChoicesInfo()!=null){
                AdChoicesView adChoicesView =new AdChoicesView (activity);
                adView.setAdChoicesView(adChoicesView);
            }
            // Binding comes after every asset view is filled, so the SDK registers the views in
            // their final state.
            adView.setNativeAd(nativeAd);
            // With no pair the view keeps its current layout params; both pair members must be
            // Integers or the casts throw.
            if(pair!=null){
                // -1 and -2 (MATCH_PARENT / WRAP_CONTENT) are swapped, other sizes pass through
                int widthToUse;
                if((Integer)pair.first==-1){
                    widthToUse=-2;
                }else if((Integer)pair.first==-2){
                    widthToUse=-1;
                }else{
                    widthToUse =((Integer)pair.first);
                }
                int heightToUse;
                if((Integer)pair.second==-1){
                    heightToUse=-2;
                }else if((Integer)pair.second==-2){
                    heightToUse=-1;
                }else{
                    heightToUse=((Integer)pair.second);
                }

                // Example: a pair of (-1, 250) gives width -2 and height 250, while (-2, -2) gives
                // -1 by -1.
                FrameLayout.LayoutParams layoutParams =new FrameLayout.LayoutParams(widthToUse,heightToUse );
                adView.setLayoutParams(layoutParams);
            }
        }

    }
}
