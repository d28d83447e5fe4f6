/*
 * Handles a tap on a theme item by logging a theme-view analytics event with a label for that
 * theme, then opening the theme details screen for its id. It is a one-argument Kotlin function
 * object that keeps the owning ThemesFragment, which supplies the context and the selected
 * category. A null item still logs, with a null name in the label, and still navigates, with an
 * empty id.
 */
package com.selrabex.fotoaikeyboard.theme2;

import android.content.Context;

import com.example.basemodule.di.apiModels.ThemeCategory;
import com.example.basemodule.di.apiModels.ThemeResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.navigation.ThemeFetchCallbacks;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewInflater;

public final class ThemeViewTracker extends Lambda implements Function1 {
    public final ThemesFragment fragment;

    public ThemeViewTracker(ThemesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ThemeResponse.Data item = (ThemeResponse.Data) obj;
        ThemesFragment fragment = this.fragment;
        Context context = ContextUtils.unwrapContext(fragment.getContext());

        // Premium items get their label from the p_ string and all others from the s_ string;
        // BooleanHelper.isTrue sends a null item or a null premium flag to the s_ branch.
        String statusPrefix = BooleanHelper.isTrue(item != null ? item.isPremium() : null)
                ? ViewInflater.formatLabel(ResourceUtils.getString(context, R.string.p_), item != null ? item.getName() : null)
                : ViewInflater.formatLabel(ResourceUtils.getString(context, R.string.s_), item != null ? item.getName() : null);

        // The event carries one bundle entry, the name key mapped to the label; the false and 4
        // are handed to logEventDefault unchanged.
        AnalyticsTracker.logEventDefault(AnalyticsTracker.Companion.getInstance(),
                ResourceUtils.getString(context, R.string.event_key_theme_view),
                ViewFinder.toBundle(new Pair(ResourceUtils.getString(context, R.string.event_key_name), statusPrefix)),
                false, 4);

        ThemeCategory category = fragment.selectedCategory;
        String categoryName = category != null ? category.getName() : null;

        Context unwrappedContext = ContextUtils.unwrapContext(fragment.getContext());
        // A null item or null id becomes an empty string, so navigation is attempted in every
        // case.
        NavigationUtils.openThemeDetails(
                unwrappedContext,
                item != null && item.getId() != null ? item.getId() : "",
                ThemeFetchCallbacks.LAUNCH_ACTIVITY_3
        );
        // Returns Unit because a Kotlin Function1 must return a value.
        return Unit.INSTANCE;
    }
}
