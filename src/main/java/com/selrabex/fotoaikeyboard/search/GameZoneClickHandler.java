/*
 * Handles a click on the game-zone banner in search. It logs the game-zone click event, then opens
 * the banner's external redirection URL, which it reads from the activity's last search response.
 */
package com.selrabex.fotoaikeyboard.search;

import android.view.View;

import com.example.basemodule.di.apiModels.GetSearchItemsResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.presentation.search.SearchActivity;

public final class GameZoneClickHandler extends Lambda implements Function1 {
    public final SearchActivity activity;

    public GameZoneClickHandler(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        SearchActivity context = this.activity;
        String eventName = context.getString(R.string.search_click_gamezone);
        Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");
        AnalyticsTracker.logEventDefault(AnalyticsTracker.companion.getTracker(), eventName, null, false, 6);
        GetSearchItemsResponse getSearchItemsResponse = context.searchResponse;
        // Each step of the chain tolerates null: a missing response, data or banner passes null to
        // openUrl instead of throwing.
        GetSearchItemsResponse.Data data = getSearchItemsResponse != null ? getSearchItemsResponse.getData() : null;
        GetSearchItemsResponse.Data.GameBanner gameBanner = data != null ? data.getGameBanner() : null;
        AppUtilsKt.openUrl(context, gameBanner != null ? gameBanner.getSectionExternalRedirectionValue() : null);
        return Unit.INSTANCE;
    }
}
