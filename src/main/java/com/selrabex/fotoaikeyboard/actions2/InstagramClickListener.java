/*
 * A one-argument view click handler that acts only after the activity's commonDetails has been
 * set. It then logs the Instagram drawer event and passes the Instagram link from the social media
 * section to NavigationUtils.openSocialMediaUrl. While commonDetails is null, a click does nothing
 * beyond the argument check.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.view.View;

import com.example.basemodule.firebase.rc_model.RCCommonDetailsModel;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.tree.viewutil;

public final class InstagramClickListener extends Lambda implements Function1 {
    public final HomeActivity activity;

    public InstagramClickListener(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // The clicked view is only checked for null; the link to open comes from the activity.
        Intrinsics.checkNotNullParameter((View) o, "it");
        HomeActivity activity = this.activity;
        if (activity.commonDetails != null) {
            viewutil.logEvent(activity, R.string.home_drawer_instagram);
            RCCommonDetailsModel model = activity.commonDetails;
            RCCommonDetailsModel.SocialMediaLink socialMediaLink;
            String instagram;
            if (model != null && (socialMediaLink = model.getSocial_media_link()) != null) {
                instagram = socialMediaLink.getInstagram();
            } else {
                instagram = null;
            }
            // String.valueOf turns a missing link into the text "null" instead of a null
            // reference, so openSocialMediaUrl always receives a String; a model without
            // social_media_link, for example, yields "null".
            NavigationUtils.openSocialMediaUrl(activity, String.valueOf(instagram));
        }
        return Unit.INSTANCE;
    }
}
