/*
 * Handles a tap on a recommended theme. It logs theme_recommed_view with a label made of a premium
 * or standard prefix and the theme name. Then it opens that theme's details through
 * NavigationUtils, with a ThemeDetailsCallback kind 19 bound to this activity, and finishes the
 * current screen. A null response is allowed throughout: it logs just the standard prefix and
 * navigates with an empty id.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.os.Bundle;

import com.example.basemodule.di.apiModels.ThemeDetailsRecommendedDataResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.selrabex.fotoaikeyboard.themedetails.ThemeDetailsCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tap on a recommended theme under a theme's details: logs it, opens that theme's details and
 * closes this screen.
 */
public final class RecommendedThemeClick extends Lambda implements Function2 {
    public final ThemeDetailsActivity themeDetailsActivity;

    public RecommendedThemeClick(ThemeDetailsActivity themeDetailsActivity) {
        super(2);
        this.themeDetailsActivity = themeDetailsActivity;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only the second argument, the tapped theme, is read, and it may be null.
        ThemeDetailsRecommendedDataResponse themeDetailsRecommendedDataResponse = (ThemeDetailsRecommendedDataResponse) arg1;
        ThemeDetailsActivity themeDetailsActivity = this.themeDetailsActivity;
        String string2 = themeDetailsActivity.getString(R.string.theme_recommed_view);
        Bundle bundle = BundleUtils.createBundle(string2, "getString(...)");
        // For example, a premium theme named Neon logs the p_ string followed by Neon, and a theme
        // whose isPremium is null or false gets the s_ string.
        String string3 = themeDetailsActivity.getString(R.string.key_name);
        StringBuilder sb = new StringBuilder();
        // The event label is a premium or standard prefix followed by the theme name. A
        // null response or a null name leaves only the standard prefix.
        if (themeDetailsRecommendedDataResponse != null && Intrinsics.areEqual(themeDetailsRecommendedDataResponse.isPremium(), Boolean.TRUE)) {
            sb.append(themeDetailsActivity.getString(R.string.p_));
        } else {
            sb.append(themeDetailsActivity.getString(R.string.s_));
        }
        if (themeDetailsRecommendedDataResponse != null) {
            String name2 = themeDetailsRecommendedDataResponse.getName();
            if (name2 != null) {
                sb.append(name2);
            }
        }
        bundle.putString(string3, sb.toString());
        AnalyticsTracker.logEvent(AnalyticsTracker.getInstance(), string2, bundle, false, 4);
        // A null id becomes an empty string, so navigation always gets a non-null id.
        String id2 = themeDetailsRecommendedDataResponse == null ? null : themeDetailsRecommendedDataResponse.getId();
        if (id2 == null) {
            id2 = "";
        }
        // The new details screen is opened from the activity's context field, and
        // ThemeDetailsCallback kind 19 is tied to this activity, which finishes right after.
        NavigationUtils.openThemeDetails(themeDetailsActivity.context, id2, new ThemeDetailsCallback(themeDetailsActivity, 19));
        // This activity finishes after the new details screen is opened, so the back stack
        // does not pile up detail pages.
        themeDetailsActivity.finish();
        return Unit.INSTANCE;
    }
}
