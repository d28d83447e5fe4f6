/*
 * Handles a tap on a search tag. When a view model is available and the device is online, it
 * fetches data filtered by the tag id. It then logs two analytics events and opens the hashtag
 * themes screen for the tag's name. The fetch is only started here; navigation does not wait for
 * it.
 */
package com.selrabex.fotoaikeyboard.search;

import android.os.Bundle;

import com.example.basemodule.di.apiModels.GetSearchItemsResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.presentation.search.SearchActivity;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.util.ColorUtil;

import java.util.HashMap;

import unnamed.ViewInflater;

public final class TagClickHandler extends Lambda implements Function1 {
    public final SearchActivity activity;

    public TagClickHandler(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        GetSearchItemsResponse.Data.Tag tag = (GetSearchItemsResponse.Data.Tag) p1;
        int i = SearchActivity.classInitMarker;
        SearchActivity context = this.activity;
        SearchViewModel APIHelper = context.getViewModel();
        if (APIHelper != null) {
            String tagId = null;
            if (tag != null) {
                tagId = tag.getId();
            }
            // When offline, the fetch is skipped, but the analytics and navigation below still
            // run.
            if (AppUtilsKt.isNetworkConnected(context)) {
                HashMap headers = ColorUtil.buildHeaders(AppUtilsKt.getAndroidId(context));
                String tagKey = ResourceUtils.getString(context, R.string.api_key_tag);
                // A missing tag id is sent as an empty header value, so the header key is always
                // present.
                if (tagId == null) {
                    tagId = "";
                }
                headers.put(tagKey, tagId);
                // fetchWithRetry takes the continuation, which carries the view model, the headers
                // and the activity.
                APIHelper.fetchWithRetry(context, new UpdateThemeTagContinuation(APIHelper, headers, context));
            }
        }
        AnalyticsTracker.Companion appLogger = AnalyticsTracker.companion;
        // The first event's name joins the search_ prefix with the tag name; this happens even
        // when the view model is absent.
        appLogger.getTracker().logEvent(ViewInflater.concat(context.getString(R.string.search_), tag != null ? tag.getName() : null), new Bundle());
        appLogger.getTracker();
        String eventName = context.getString(R.string.search);
        // The second event is the plain search event. The tag name, or an empty string if the tag
        // or its name is null, goes under the value key before the bundle is passed to
        // checkParams.
        Bundle bundle = BundleUtils.checkedBundle(eventName, "getString(...)");
        String string = context.getString(R.string.value);
        CharSequence charSequence = tag != null ? tag.getName() : null;
        if (charSequence == null) {
            charSequence = "";
        }
        bundle.putString(string, charSequence.toString());
        AnalyticsTracker.checkParams(bundle, eventName);
        // The trimmed tag name is used for both the first and second arguments. Because
        // String.valueOf is applied to a null name, a null tag produces the text "null" here.
        NavigationUtils.openThemesHashtag(context, StringUtils.trim(String.valueOf(tag != null ? tag.getName() : null)).toString(), StringUtils.trim(String.valueOf(tag != null ? tag.getName() : null)).toString(), ResourceUtils.getString(context, R.string.type_search_tags), "SearchActivity");
        return Unit.INSTANCE;
    }
}
