/*
 * Handles a tap on one home cross-promotion banner. If the item's redirection link passes the URL
 * check, it logs the cross-promotion analytics event with the banner title and then opens the link
 * through the fragment's context. CrossPromotionHandler builds it and hands it to the
 * BannerAdapter as the click callback.
 */
package com.selrabex.fotoaikeyboard.home;

import android.content.Context;
import android.os.Bundle;

import com.example.basemodule.firebase.rc_model.RcCrossPromotion;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.tree.BundleFactory;

public final class BannerClickHandler extends Lambda implements Function1 {

    public final HomeFragment homeFragment;

    public BannerClickHandler(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RcCrossPromotion.ItemHomeBanner currentItem = (RcCrossPromotion.ItemHomeBanner) obj;
        HomeFragment homeFragment = this.homeFragment;
        Intrinsics.checkNotNullParameter(currentItem, "currentItem");
        try {
            // An invalid link ends the tap with nothing logged and nothing opened. An exception
            // thrown by the analytics call or by opening the URL is swallowed by the catch below,
            // and invoke still returns Unit.
            if (StringUtils.isValidUrl(currentItem.getRedirectionLink())) {
                String title = currentItem.getTitle();
                int defaultValue = HomeFragment.DEFAULT_VALUE;
                homeFragment.getClass();
                AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
                String string = homeFragment.requireActivity().getString(R.string.event_key_home_cross_promotion);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Bundle bundle = BundleFactory.create();
                bundle.putString(homeFragment.requireActivity().getString(R.string.event_key_name), title);
                AnalyticsTracker.logEvent(tracker, string, bundle, false, 4);
                // getContext returns null once the fragment is detached. The event has already
                // been logged at that point, so a late tap is counted even though the link does
                // not open.
                Context context = homeFragment.getContext();
                if (context != null) {
                    AppUtilsKt.openUrl(context, currentItem.getRedirectionLink());
                }
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
