/*
 * Pages the theme list forward. Each invoke reads the current page number from the view model's
 * hash-tag parameter map and computes the next one. If that page is within the fragment's
 * refreshCount, it writes the page back into the map, clears the fragment's shouldRefresh flag and
 * asks the view model to fetch. refreshCount thus serves as the upper page limit.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.theme.ThemeFetchContinuation;
import com.selrabex.fotoaikeyboard.theme.ThemeTagsViewModel;
import com.selrabex.fotoaikeyboard.theme2.ThemesFragment;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Loads the next page of the theme list when its grid is scrolled to the end (the paging mode of
 * ThemeDetailsTask): raises the page parameter and fetches while pages remain.
 */
public final class ThemeListPageLoader extends Lambda implements Function0 {
    public final ThemesFragment fragment;
    public final RecyclerView list;

    public ThemeListPageLoader(ThemesFragment fragment, RecyclerView list) {
        super(0);
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        ThemeTagsViewModel viewModel = fragment.getViewModel();
        // With no view model nothing is read or loaded, and the call still returns Unit.
        if (viewModel != null) {
            View view = list;
            // The context comes from the list view and is used both to look up the page key and
            // for the fetch.
            Context context = ContextUtils.getSafeContext(view.getContext());
            int refreshCount = fragment.refreshCount;
            MutableStateFlow hashTags = viewModel.hashTagsFlow;
            Map map = (Map) hashTags.getValue();
            String pageKey = ResourceUtils.getStringResource(context, R.string.api_key_page);
            // A missing page entry counts as page 1, so the first load asks for 2.
            Integer currentPage = (Integer) map.get(pageKey);
            int page = (currentPage != null ? currentPage.intValue() : 1) + 1;
            // When refreshCount is 0, or the last page is shown, nothing is published or loaded, and
            // the page stays: a scroll must not move the page of a page-1 request still under way.
            if (refreshCount != 0 && page <= refreshCount) {
                map.put(pageKey, page);
                hashTags.setValue(map);
                fragment.shouldRefresh = false;
                viewModel.fetchHashTags(context, new ThemeFetchContinuation(viewModel, context, null));
            }
        }
        return Unit.INSTANCE;
    }
}
