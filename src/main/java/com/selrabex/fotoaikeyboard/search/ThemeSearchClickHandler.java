/*
 * Handles a tap on a theme in the search results. It logs two search_view events with different
 * parameters and then opens the theme's details screen. The Intent it opens is flagged as coming
 * from search.
 */
package com.selrabex.fotoaikeyboard.search;

import android.os.Bundle;

import com.example.basemodule.di.apiModels.ThemeResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.presentation.search.SearchActivity;

public final class ThemeSearchClickHandler extends Lambda implements Function1 {
    public final SearchActivity activity;

    public ThemeSearchClickHandler(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        ThemeResponse.Data data = (ThemeResponse.Data) p1;
        AnalyticsTracker.Companion appLogger = AnalyticsTracker.companion;
        AnalyticsTracker tracker = appLogger.getTracker();
        SearchActivity context = this.activity;
        String viewEventName = ResourceUtils.getString(context, R.string.search_view);
        Bundle viewBundle = new Bundle();
        // The premium tag and the name are joined into one value. With null data both parts are
        // null, and the concatenation yields "nullnull".
        viewBundle.putString(context.getString(R.string.search_key_name), (data != null ? data.getEventPremiumTag(context) : null) + (data != null ? data.getName() : null));
        tracker.logEvent(viewEventName, viewBundle);
        appLogger.getTracker();
        String eventName = ResourceUtils.getString(context, R.string.search_view);
        Bundle bundle = new Bundle();
        String string = context.getString(R.string.tag_type);
        // This event's bundle carries the full premium tag and the name separately, unlike the
        // joined value in the first event.
        bundle.putString(string, data != null ? data.getEventPremiumFullTag(context) : null);
        String string2 = context.getString(R.string._name);
        bundle.putString(string2, String.valueOf(data != null ? data.getName() : null));
        // This second event is logged too: checkParams hands it on to logEventGA.
        AnalyticsTracker.checkParams(bundle, eventName);
        String id;
        // A null theme or id becomes an empty string, so openThemeDetails never receives a null
        // id.
        if (data == null || (id = data.getId()) == null) {
            id = "";
        }
        // SearchFlagIntentSetter adds the from-search extra to the Intent that openThemeDetails
        // uses.
        NavigationUtils.openThemeDetails(context, id, new SearchFlagIntentSetter(context));
        return Unit.INSTANCE;
    }
}
