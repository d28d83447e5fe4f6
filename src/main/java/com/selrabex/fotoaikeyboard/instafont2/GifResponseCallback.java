/*
 * Receives each page of GIF results for GifFragment and merges it into the screen. onLoaded hides
 * the empty state, clears the loading flag, appends the results to both the fragment's gifList and
 * the adapter's own list, and stores the next page key. Once any results have arrived, it shows
 * the grid and hides the shimmer and the load-more spinner.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.fotoaikeyboard.adapters3.TagSelectionHandler;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.listener.GifPageLoadListener;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class GifResponseCallback implements GifPageLoadListener {

    public final GifFragment fragment;
    public final MultiLayoutBinding binding;

    public GifResponseCallback(GifFragment gifFragment, MultiLayoutBinding multiLayoutBinding) {
        this.fragment = gifFragment;
        this.binding = multiLayoutBinding;
    }

    @Override
    public final void onLoaded(int tabPosition, GifTenorResponse response) {
        int i = GifFragment.START_PAGE;
        GifFragment gifFragment = this.fragment;
        // A page arrived, so any error panel from an earlier failure is hidden.
        gifFragment.updateEmptyState(false, new Throwable());

        gifFragment.isLoading = false;
        ArrayList arrayList = gifFragment.gifList;
        List list3 = response.getResults();
        // Missing results count as an empty page, so the loading flag and page key are still
        // updated.
        if (list3 == null) {
            list3 = new ArrayList();
        }
        arrayList.addAll(list3);

        TagSelectionHandler gifAdapter = gifFragment.gifAdapter;
        if (gifAdapter != null) {
            List list4 = response.getResults();
            if (list4 == null) {
                list4 = new ArrayList();
            }
            // The adapter keeps its own list, separate from the fragment's gifList, so both are
            // appended with the same page.
            ArrayList arrayList2 = gifAdapter.gifList;
            int startPosition = arrayList2.size();
            arrayList2.addAll(list4);
            // The arguments are the old size and the page size. After a second page of 20, for
            // example, the call is (20, 20).
            gifAdapter.notifyItemRangeInserted(startPosition, list4.size());
        }

        // A missing next key becomes "", the same value used for the first page.
        String next = response.getNext();
        if (next == null) {
            next = "";
        }
        gifFragment.nextPageKey = next;

        // Checks the total collected so far, not just this page. If nothing has loaded yet, the
        // views stay in the state showLoading left them in.
        if (!gifFragment.gifList.isEmpty()) {
            RecyclerView dataView = (RecyclerView) this.binding.dataView;
            Intrinsics.checkNotNullExpressionValue(dataView, "recyclerView");
            ViewUtils.show(dataView);

            GifFragment.showResults(this.fragment);

            // Hides the load-more spinner once a page with any results has been merged.
            ProgressBar progressBar = (ProgressBar) this.binding.rootView;
            Intrinsics.checkNotNullExpressionValue(progressBar, "loadMoreProgressBar");
            ViewUtils.hide(progressBar);
        }
    }
}
