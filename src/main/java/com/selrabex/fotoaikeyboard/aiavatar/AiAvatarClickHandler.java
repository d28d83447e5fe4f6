/*
 * Handles a click on an AI avatar list item, which arrives as one argument of unknown type. An
 * avatar pack logs a click event carrying the pack name and then opens the pack through
 * AnalyticsHelper.launch. A position banner logs a banner event tagged as coming from the middle,
 * then dispatches an EventDispatcher whose Intent carries the redirect data. Any other item type
 * does nothing. Every event key and tag value is read from string resources through the fragment's
 * context, and the handler always returns Unit, which matches the Kotlin one-argument function
 * shape.
 */
package com.selrabex.fotoaikeyboard.aiavatar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.basemodule.di.apiModels.AiAvatarCategoryResponse;
import com.example.basemodule.di.apiModels.AvatarPackResponse;
import com.example.basemodule.utils.extentions.EventDispatcher;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.events.EventTracker;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.mediapicker.AnalyticsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin Lambda of arity one, so it can be passed wherever a one-argument callback returning
 * Unit is expected.
 */
public final class AiAvatarClickHandler extends Lambda implements Function1 {
    /**
     * Declared as AiAvatarState but used only as a Fragment inside invoke, for getContext and
     * getString.
     */
    public final AiAvatarState fragment;

    public AiAvatarClickHandler(AiAvatarState state) {
        super(1);
        fragment = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Throws when the clicked item is null, before either branch runs.
        Intrinsics.checkNotNullParameter(obj, "mData");
        Fragment fragment = this.fragment;
        if (obj instanceof AvatarPackResponse.AvatarPack) {
            AnalyticsTracker companion = AnalyticsTracker.companion.getInstance();
            String string = ResourceUtils.getString(ContextUtils.safeContext(fragment.getContext()), R.string.ai_avatar_click);
            Bundle bundle = new Bundle();
            bundle.putString(ResourceUtils.getString(ContextUtils.safeContext(fragment.getContext()), R.string.event_key_name), ((AvatarPackResponse.AvatarPack) obj).getName());
            AnalyticsTracker.logEvent(companion, string, bundle, false, 4);
            // Launch is skipped when the fragment has no context. The click event above has
            // already been logged by then.
            Context context = fragment.getContext();
            if (context != null) {
                AnalyticsHelper.launch(context, (AvatarPackResponse.AvatarPack) obj, AvatarIntentConfigurator.INSTANCE);
            }
        } else if (obj instanceof AiAvatarCategoryResponse.PositionBanner) {
            AnalyticsTracker companion2 = AnalyticsTracker.companion.getInstance();
            String string2 = ResourceUtils.getString(ContextUtils.safeContext(fragment.getContext()), R.string.ai_avatar_bnr);
            Bundle bundle2 = new Bundle();
            bundle2.putString(ResourceUtils.getString(ContextUtils.safeContext(fragment.getContext()), R.string.tag_from), ResourceUtils.getString(ContextUtils.safeContext(fragment.getContext()), R.string.middle));
            AnalyticsTracker.logEvent(companion2, string2, bundle2, false, 4);
            AiAvatarCategoryResponse.PositionBanner positionBanner = (AiAvatarCategoryResponse.PositionBanner) obj;
            // Picks the redirect target: the internal value when getInternalRedirection is exactly
            // Boolean true, otherwise the external value, so a null or false flag both fall to
            // external. String.valueOf of a null object gives the text "null", so the chosen
            // string itself is never null.
            String valueOf = String.valueOf(positionBanner.getInternalRedirectionValue());
            if (!Intrinsics.areEqual(positionBanner.getInternalRedirection(), (Object) true)) {
                valueOf = null;
            }
            if (valueOf == null) {
                valueOf = String.valueOf(positionBanner.getExternalRedirectionValue());
            }
            Intent intent = new Intent();
            intent.putExtra(ResourceUtils.getString(ContextUtils.safeContext(fragment.getContext()), R.string.key_from_application), "true");
            // The flag is stored as the text "true" or "false", so a missing flag becomes "false".
            intent.putExtra(ResourceUtils.getString(ContextUtils.safeContext(fragment.getContext()), R.string.key_is_internal_redirect), String.valueOf(Intrinsics.areEqual(positionBanner.getInternalRedirection(), (Object) true)));
            intent.putExtra(ResourceUtils.getString(ContextUtils.safeContext(fragment.getContext()), R.string.key_internal_external_value), valueOf);
            intent.putExtra(ResourceUtils.getString(ContextUtils.safeContext(fragment.getContext()), R.string.key_id), String.valueOf(positionBanner.get_id()));
            String screenName = fragment.getString(R.string.fragment_ai_avatar_sub);
            String eventType = ResourceUtils.getString(ContextUtils.safeContext(fragment.getContext()), R.string.const_type_ai_avatar_middle_banner);
            // The Intent is not started here. It travels inside the EventDispatcher together with
            // the screen name and event type.
            EventTracker.dispatch(fragment, new EventDispatcher(screenName, null, null, eventType, "", intent));
        }
        return Unit.INSTANCE;
    }
}
