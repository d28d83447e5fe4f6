/*
 * Handles a tap on one tag in the hashtag strip, acting on the activity it was built with. When a
 * view model exists and the device is online, it launches an UpdateThemeHashTagCoroutine whose
 * request parameters carry the tapped tag's id. It then logs the selection through two analytics
 * calls and stores the new selected id and title on the activity. Last, it clears the theme list
 * and reloads it. HashTagListHandler passes it to the hashtag adapter as the item callback.
 */
package com.selrabex.fotoaikeyboard.themehashtag;

import android.os.Bundle;

import com.example.basemodule.di.apiModels.ThemeHashTagResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.maps.MapUtils;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.util.ColorUtil;
import com.selrabex.fotoaikeyboard.themehashtag.adapter.ThemeListAdapter;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.themes.view.ThemesHashtagActivity;
import com.selrabex.fotoaikeyboard.theme.ThemeHashTagViewModel;
import com.selrabex.fotoaikeyboard.theme.UpdateThemeHashTagCoroutine;

import java.util.HashMap;

public final class HashTagDataHandler extends Lambda implements Function1 {
    public final ThemesHashtagActivity hostActivity;

    public HashTagDataHandler(ThemesHashtagActivity themesHashtagActivity) {
        super(1);
        this.hostActivity = themesHashtagActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ThemeHashTagResponse.ThemeHashTagData data = (ThemeHashTagResponse.ThemeHashTagData) obj;
        // Throws if the adapter passes a null tag, before any state or analytics is touched.
        Intrinsics.checkNotNullParameter(data, "it");
        int i = ThemesHashtagActivity.LOG_TAG;
        ThemesHashtagActivity themesHashtagActivity = this.hostActivity;
        ThemeHashTagViewModel viewModel2 = themesHashtagActivity.getViewModel();
        if (viewModel2 != null) {
            String id = data.getId();
            // The server update is skipped when offline, but the logging and the local reload
            // below still run.
            if (AppUtilsKt.isNetworkConnected(themesHashtagActivity)) {
                HashMap hashMap = ColorUtil.createParams(AppUtilsKt.getRequestData(themesHashtagActivity));
                // A null id is sent as "" so the parameter map never holds a null value.
                hashMap.put(ResourceUtils.getStringRes(themesHashtagActivity, R.string.api_key_hash_tags), id == null ? "" : id);
                viewModel2.launchUpdate(themesHashtagActivity, new UpdateThemeHashTagCoroutine(viewModel2, hashMap, themesHashtagActivity));
            }
        }
        AnalyticsTracker.Companion logger = AnalyticsTracker.companion;
        // String.valueOf turns a null name into the text "null" here, while the Bundle event below
        // stores the raw, possibly null, name.
        AnalyticsTracker.logEventDefault(logger.getTracker(), ResourceUtils.getStringRes(themesHashtagActivity, R.string.theme_hash_tag), MapUtils.mapOf(new Pair[]{new Pair(themesHashtagActivity.getString(R.string.event_key_name), String.valueOf(data.getName()))}), false, 4);
        logger.getTracker();
        String eventName = themesHashtagActivity.getString(R.string.theme_hash_tag);
        Bundle bundle = new Bundle();
        bundle.putString(themesHashtagActivity.getString(R.string.key_hashtag), data.getName());
        AnalyticsTracker.dispatchCustomEvent(bundle, eventName);
        String id3 = data.getId();
        // A missing id is stored as "", the same fallback used in the request parameters above.
        themesHashtagActivity.selectedHashTagId = id3 == null ? "" : id3;
        String name = data.getName();
        themesHashtagActivity.updateHashTagTitle(name != null ? name : "");
        ThemeHashTagViewModel viewModel3 = themesHashtagActivity.getViewModel();
        if (viewModel3 != null) {
            // Set only after the selected id and title are assigned, so anything buildParams reads
            // from the activity already reflects the new tag.
            viewModel3.hashTagsFlow.setValue(themesHashtagActivity.buildParams());
        }
        ThemeListAdapter themeAdapter = themesHashtagActivity.themeAdapter;
        if (themeAdapter != null) {
            // Clears the old tag's themes so they do not stay visible while the new tag's themes
            // load.
            themeAdapter.submitList(null);
        }
        // Paging is reset before loadThemes, the same pair the retry click in HashtagClickHandler
        // uses.
        themesHashtagActivity.resetPaging();
        themesHashtagActivity.loadThemes();
        return unit;
    }
}
