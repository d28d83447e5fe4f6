/*
 * Click callback for avatar cross-promotion banners in AvatarPreviewActivity: given the tapped
 * ItemAvatarBanner, it logs an analytics event and opens the banner's redirection link, returning
 * Unit in every case.
 */
package com.selrabex.fotoaikeyboard.avatar;

import com.example.basemodule.firebase.rc_model.RcCrossPromotion;
import com.example.presentation.aiAvatar.activities.AvatarPreviewActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerClickHandler extends Lambda implements Function1 {
    public final AvatarPreviewActivity activity;

    public BannerClickHandler(AvatarPreviewActivity avatarPreviewActivity) {
        super(1);
        this.activity = avatarPreviewActivity;
    }

    
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RcCrossPromotion.ItemAvatarBanner itemAvatarBanner = (RcCrossPromotion.ItemAvatarBanner) obj;
        Intrinsics.checkNotNullParameter(itemAvatarBanner, "itemAvatarBanner");
        // Banners whose link fails isValidLink are ignored: no event is logged and nothing is
        // opened.
        if (StringUtils.isValidLink(itemAvatarBanner.getRedirectionLink())) {
            AvatarPreviewActivity avatarPreviewActivity = this.activity;
            // The event name is the explore-more resource string followed directly by the banner
            // name, with no separator added here.
            AvatarPreviewActivity.logBannerEvent(avatarPreviewActivity, ResourceUtils.getString(avatarPreviewActivity, R.string.event_key_explore_more_) + itemAvatarBanner.getBannerName());
            AppUtilsKt.openUrl(avatarPreviewActivity, itemAvatarBanner.getRedirectionLink());
        }
        return Unit.INSTANCE;
    }
}
