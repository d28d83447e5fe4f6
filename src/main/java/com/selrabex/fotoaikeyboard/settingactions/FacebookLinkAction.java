/*
 * Opens the Facebook link when invoked. The constructor captures the about-us activity and the
 * details model. invoke reads the social media link group from the model at call time and hands
 * its Facebook entry to NavigationUtils.openSocialMediaUrl.
 */
package com.selrabex.fotoaikeyboard.settingactions;

import com.example.basemodule.firebase.rc_model.RCCommonDetailsModel;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingAboutUsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FacebookLinkAction extends Lambda implements Function1 {
    public final RCCommonDetailsModel rcModel;
    public final SettingAboutUsActivity settingActivity;

    public FacebookLinkAction(SettingAboutUsActivity settingAboutUsActivity, RCCommonDetailsModel rCCommonDetailsModel) {
        // Arity 1 matches Function1, but invoke ignores the argument it is given.
        super(1);
        this.settingActivity = settingAboutUsActivity;
        this.rcModel = rCCommonDetailsModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavigationUtils.openSocialMediaUrl(this.settingActivity, this.rcModel.getSocial_media_link().getFacebook());
        return Unit.INSTANCE;
    }
}
