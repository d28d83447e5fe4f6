/*
 * Handles a tap on the avatar preview's cross-promotion banner. It reads the banner redirection
 * from the remote-config promotion, logs a click event, and packs the redirection details into an
 * Intent. It then hands that Intent to EventTracker and closes the preview activity. If the
 * promotion has no redirection, the tap does nothing.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.content.Intent;
import android.view.View;

import com.example.basemodule.firebase.rc_model.RcCrossPromotion;
import com.example.basemodule.utils.extentions.EventDispatcher;
import com.example.presentation.aiAvatar.activities.AvatarPreviewActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.events.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin Lambda of arity 1 (the value passed to super), so an instance can be used wherever a
 * one-argument click callback is expected.
 */
public final class AvatarBannerRedirectHandler extends Lambda implements Function1 {
    public final RcCrossPromotion promotion;
    public final AvatarPreviewActivity activity;

    public AvatarBannerRedirectHandler(RcCrossPromotion rcCrossPromotion, AvatarPreviewActivity avatarPreviewActivity) {
        super(1);
        this.promotion = rcCrossPromotion;
        this.activity = avatarPreviewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The tapped view is only null-checked; nothing else reads it.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        RcCrossPromotion.ItemAvatarBannerRedirection avatarBannerRedirection = this.promotion.getAvatarBannerRedirection();
        if (avatarBannerRedirection != null) {
            AvatarPreviewActivity avatarPreviewActivity = this.activity;
            // The event name is the banner key string with the redirection's internal/external
            // value appended, so each redirect target is logged under its own event name.
            AvatarPreviewActivity.logClickEvent(avatarPreviewActivity, ResourceUtils.getString(avatarPreviewActivity, R.string.event_key_rsc_banner_) + avatarBannerRedirection.getInternalExternalValue());
            Intent intent = new Intent();
            // The from-application flag is stored as the string "true", not as a boolean;
            // receivers have to read it as a string extra.
            intent.putExtra(ResourceUtils.getString(avatarPreviewActivity, R.string.key_from_application), "true");
            intent.putExtra(ResourceUtils.getString(avatarPreviewActivity, R.string.key_is_internal_redirect), avatarBannerRedirection.isInternalRedirect());
            intent.putExtra(ResourceUtils.getString(avatarPreviewActivity, R.string.key_internal_external_value), avatarBannerRedirection.getInternalExternalValue());
            intent.putExtra(ResourceUtils.getString(avatarPreviewActivity, R.string.key_id), avatarBannerRedirection.getId());
            // The EventDispatcher gets the preview screen name, two nulls, the avatar banner type
            // constant, an empty string and the Intent built above.
            EventTracker.dispatch(avatarPreviewActivity, new EventDispatcher(ResourceUtils.getString(avatarPreviewActivity, R.string.activity_avatar_preview), null, null, avatarPreviewActivity.getString(R.string.const_type_avatar_banner), "", intent));
            // Finishing right after dispatch removes the preview from the back stack.
            avatarPreviewActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
