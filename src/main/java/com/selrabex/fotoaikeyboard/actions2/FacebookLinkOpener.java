/*
 * Click callback for the home drawer's Facebook entry: when the activity holds remote common
 * details, it logs an analytics event and opens the Facebook link taken from those details' social
 * media links.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.view.View;

import com.example.basemodule.firebase.rc_model.RCCommonDetailsModel;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.tree.viewutil;

public final class FacebookLinkOpener extends Lambda implements Function1 {
    public final HomeActivity activity;

    public FacebookLinkOpener(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only null-checked and is not used otherwise.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        HomeActivity homeActivity = this.activity;
        // Without common details the click does nothing and still returns Unit.
        if (homeActivity.commonDetails != null) {
            viewutil.logEvent(homeActivity, R.string.home_drawer_facebook);
            RCCommonDetailsModel rCCommonDetailsModel = homeActivity.commonDetails;
            RCCommonDetailsModel.SocialMediaLink social_media_link;
            // String.valueOf turns a missing link into the text "null", so the opener always gets
            // a non-null string.
            NavigationUtils.openSocialMediaUrl(homeActivity, String.valueOf((rCCommonDetailsModel == null || (social_media_link = rCCommonDetailsModel.getSocial_media_link()) == null) ? null : social_media_link.getFacebook()));
        }
        return Unit.INSTANCE;
    }
}
