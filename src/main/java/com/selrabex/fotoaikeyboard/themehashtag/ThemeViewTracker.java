/*
 * Handles a tap on a theme. On hashtag-theme screens it first logs a theme-view event whose name
 * value is the theme name formatted with the p_ template for premium themes or the s_ template
 * otherwise. It then opens theme details with the shared ThemeFetchCallbacks.LAUNCH_ACTIVITY_3
 * instead of a new PaidForFreeIntentSetter, which is the difference from ThemeDetailsLoader.
 */
package com.selrabex.fotoaikeyboard.themehashtag;

import com.example.basemodule.di.apiModels.ThemeResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.maps.MapUtils;
import com.selrabex.fotoaikeyboard.navigation.ThemeFetchCallbacks;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.themes.view.ThemesHashtagActivity;

import unnamed.ViewInflater;

public final class ThemeViewTracker extends Lambda implements Function1 {
    public final ThemesHashtagActivity hostActivity;

    public ThemeViewTracker(ThemesHashtagActivity themesHashtagActivity) {
        super(1);
        this.hostActivity = themesHashtagActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String id;
        Unit unit = Unit.INSTANCE;
        ThemeResponse.Data data = (ThemeResponse.Data) obj;
        int i = ThemesHashtagActivity.LOG_TAG;
        ThemesHashtagActivity themesHashtagActivity = this.hostActivity;
        // The view event is logged only when the screen is a hashtag theme. Other entry points
        // open details without logging.
        if (themesHashtagActivity.isHashtagTheme()) {
            // A null premium flag or null data counts as not premium and takes the s_ template.
            // For example, a premium theme uses p_ with its name.
            AnalyticsTracker.logEventDefault(AnalyticsTracker.companion.getTracker(), themesHashtagActivity.getString(R.string.event_key_theme_view), MapUtils.mapOf(new Pair[]{new Pair(ResourceUtils.getStringRes(themesHashtagActivity, R.string.event_key_name), BooleanHelper.isTrue(data != null ? data.isPremium() : null) ? ViewInflater.format(ResourceUtils.getStringRes(themesHashtagActivity, R.string.p_), data != null ? data.getName() : null) : ViewInflater.format(ResourceUtils.getStringRes(themesHashtagActivity, R.string.s_), data != null ? data.getName() : null))}), false, 4);
        }
        // Uses the same "" fallback for a null theme or id as ThemeDetailsLoader, so navigation
        // still happens with an empty id.
        if (data == null || (id = data.getId()) == null) {
            id = "";
        }
        NavigationUtils.openThemeDetails(themesHashtagActivity, id, ThemeFetchCallbacks.LAUNCH_ACTIVITY_3);
        return unit;
    }
}
