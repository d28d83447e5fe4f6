/*
 * Click handler for the home drawer's Instagram entry. Once the activity's common details are
 * loaded, it logs an analytics event named by the localized drawer label and opens the configured
 * Instagram link through Navigator.openUrl.
 */
package com.selrabex.fotoaikeyboard.home;

import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.navigation.Navigator;
import com.selrabex.fotoaikeyboard.presentation.setting.model.RCCommonDetailsModel;

public final class InstagramLinkHandler extends Lambda implements Function1 {

    public final HomeActivity homeActivity;

    public InstagramLinkHandler(HomeActivity homeActivity) {
        super(1);
        this.homeActivity = homeActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        Intrinsics.checkNotNullParameter((View) arg, "it");
        HomeActivity activity = this.homeActivity;
        // While commonDetails is null, the click is ignored and no event is logged.
        if (activity.commonDetails != null) {
            Analytics analytics = Analytics.provider.getInstance();
            String label = activity.getString(R.string.home_drawer_instagram);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            Analytics.logEventDefault(analytics, label, null, false, 6);
            RCCommonDetailsModel model = activity.commonDetails;
            RCCommonDetailsModel.SocialMediaLink socialMediaLink;
            String instagram;
            // commonDetails is read again here. If it, its social_media_link or the instagram
            // value is null, openUrl receives an empty string.
            if (model == null || (socialMediaLink = model.getSocial_media_link()) == null
                    || (instagram = socialMediaLink.getInstagram()) == null) {
                instagram = "";
            }
            Navigator.openUrl(activity, instagram);
        }
        return Unit.INSTANCE;
    }
}
