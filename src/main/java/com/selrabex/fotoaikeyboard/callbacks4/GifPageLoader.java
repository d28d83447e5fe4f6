/*
 * Starts a GIF fetch for one tab of the search panel. The panel's state is read and never
 * replaced: context, gifCallback, gifSections, binding, gifRepository, apiKey and adapter. When
 * offline, the callback's retryFetch runs instead of a request. When online, a nonzero index gets
 * either the next page of that section or a refresh of the section the pager shows, and then the
 * progress overlay is shown. The fetcher reports back through the same gifCallback under the given
 * index.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifSearchCallback;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifSearchPanel;
import com.selrabex.fotoaikeyboard.gifsearch.GifFetcher;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Loads a page of a GIF tab (ResultCallbackLambda kind 6): called with the tab index and whether
 * the grid scrolled to its end (load more) or the page's try-again was tapped.
 */
public final class GifPageLoader extends Lambda implements Function2 {
    public final GifSearchPanel gifSearchPanel;

    public GifPageLoader(GifSearchPanel gifSearchPanel) {
        super(2);
        this.gifSearchPanel = gifSearchPanel;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The arguments are the tab index first and then the load-more flag, both unboxed; a null
        // argument throws here.
        int intValue3 = ((Number) arg0).intValue();
        boolean z2 = ((Boolean) arg1).booleanValue();
        GifSearchPanel gifSearchPanel = this.gifSearchPanel;
        // Connectivity is checked on every call, before the section list is touched.
        boolean isConnected = AppUtilsKt.isNetworkConnected(gifSearchPanel.context);
        GifSearchCallback gifSearchCallback = gifSearchPanel.gifCallback;
        // Without a network connection no request is made, and the caller's retry handling
        // takes over.
        if (!isConnected) {
            if (gifSearchCallback != null) {
                gifSearchCallback.retryFetch();
            }
        } else if (intValue3 != 0) {
            ArrayList arrayList = gifSearchPanel.gifSections;
            ThemeListHolder binding = gifSearchPanel.binding;
            // When true, the next page is loaded for the given section index, 20 items at a time.
            // Otherwise the section shown in the pager is refreshed with 10 items. In both cases
            // the result is reported under the given index.
            if (z2) {
                GifFetcher gifFetcher = gifSearchPanel.gifRepository;
                // The title and the next-page token come from the section at the given index, so
                // gifSections must hold that index or get throws IndexOutOfBoundsException.
                String mTitlePage = ((GifMainModel) arrayList.get(intValue3)).getMTitlePage();
                String mNextPageToken = ((GifMainModel) arrayList.get(intValue3)).getMNextPageToken();
                // checkNotNull throws when online with no gifCallback set, because the fetcher
                // needs it to deliver the result.
                Intrinsics.checkNotNull(gifSearchCallback);
                gifFetcher.loadGifs(gifSearchPanel.apiKey, mTitlePage, false, 20L, mNextPageToken, intValue3, gifSearchCallback);
            } else {
                GifFetcher gifFetcher2 = gifSearchPanel.gifRepository;
                // This branch takes the section from the pager's current page, not from the index.
                // For example, index 2 with the pager on page 1 fetches 10 items for section 1 and
                // reports them under 2.
                GifMainModel shown = (GifMainModel) arrayList.get(((ViewPager2) binding.pager).getCurrentItem());
                Intrinsics.checkNotNull(gifSearchCallback);
                gifFetcher2.loadGifs(gifSearchPanel.apiKey, shown.getMTitlePage(), false, 10L, shown.getMNextPageToken(), intValue3, gifSearchCallback);
                // Only the refresh branch tells the adapter that its data changed; loading more
                // leaves the adapter alone.
                RecyclerView.Adapter adapter = gifSearchPanel.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            // The progress overlay (the panel's actionContainer) is shown only when a fetch was
            // started.
            ConstraintLayout constraintLayout = (ConstraintLayout) binding.actionContainer;
            ViewUtils.showView(constraintLayout);
        }
        return Unit.INSTANCE;
    }
}
