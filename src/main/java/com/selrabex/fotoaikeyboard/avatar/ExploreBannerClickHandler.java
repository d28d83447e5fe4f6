/*
 * Handles a tap on a banner in the cross-promotion explore screen. When the banner has a non-empty
 * redirection link, it logs an analytics event naming the banner and then opens that link in
 * order. A banner without a link is ignored, so nothing is logged for it either.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.os.Bundle;

import com.example.basemodule.firebase.rc_model.RcCrossPromotion;
import com.example.presentation.aiAvatar.activities.CrossPromotionExploreActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;

public final class ExploreBannerClickHandler extends Lambda implements Function1 {
    public final CrossPromotionExploreActivity activity;

    public ExploreBannerClickHandler(CrossPromotionExploreActivity crossPromotionExploreActivity) {
        super(1);
        this.activity = crossPromotionExploreActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails if the caller passes anything other than an ItemAvatarBanner, and the
        // check after it throws on null.
        RcCrossPromotion.ItemAvatarBanner itemAvatarBanner = (RcCrossPromotion.ItemAvatarBanner) obj;
        Intrinsics.checkNotNullParameter(itemAvatarBanner, "itemAvatarBanner");
        // A banner whose link fails StringUtils.isNotEmpty neither logs nor opens anything, and
        // the handler still returns Unit.
        if (StringUtils.isNotEmpty(itemAvatarBanner.getRedirectionLink())) {
            String bannerName = itemAvatarBanner.getBannerName();
            int i = CrossPromotionExploreActivity.DEFAULT_INDEX;
            CrossPromotionExploreActivity crossPromotionExploreActivity = this.activity;
            crossPromotionExploreActivity.getClass();
            AnalyticsTracker tracker = AnalyticsTracker.companion.getInstance();
            String event_key_cross_promotion_explore_more = crossPromotionExploreActivity.getString(R.string.event_key_cross_promotion_explore_more);
            Bundle bundle = BundleUtils.createBundle(event_key_cross_promotion_explore_more, "getString(...)");
            bundle.putString(crossPromotionExploreActivity.getString(R.string.event_key_click), bannerName);
            // The event uses the explore-more key with the click parameter set to the banner name;
            // for example, a banner named "Promo" logs click=Promo.
            AnalyticsTracker.logEvent(tracker, event_key_cross_promotion_explore_more, bundle, false, 4);
            // The link opens only after the event is logged, so the click is recorded before
            // anything else happens.
            AppUtilsKt.openLink(crossPromotionExploreActivity, itemAvatarBanner.getRedirectionLink());
        }
        return Unit.INSTANCE;
    }
}
