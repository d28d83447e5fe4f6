/*
 * Merges one loaded page of Tenor results into a section of GifSearchPanel and rebinds that
 * section through the panel's adapter. It shares the panel's gifSections list, adapter and
 * progress container (binding.actionContainer). onLoaded reads and writes the section's next-page
 * token, list and loading flag. retryFetch hides the progress container and posts a
 * GifListRefreshTask on the search RecyclerView.
 */
package com.selrabex.fotoaikeyboard.gifpicker.tabs;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.gif.model.GifTenorResponse;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.listener.GifPageLoadListener;
import com.selrabex.fotoaikeyboard.tasks2.GifListRefreshTask;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.util.StringUtils;

import java.util.List;

public final class GifSearchCallback implements GifPageLoadListener {

    public final GifSearchPanel panel;

    public GifSearchCallback(GifSearchPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onLoaded(int pageIndex, GifTenorResponse data) {
        // The progress container is hidden, then shown, and at the end of the method hidden again,
        // so it always ends hidden.
        ConstraintLayout progress2 = (ConstraintLayout) panel.binding.actionContainer;
        if (progress2.getVisibility() == View.VISIBLE) {
            ConstraintLayout progressHide = (ConstraintLayout) panel.binding.actionContainer;
            Intrinsics.checkNotNullExpressionValue(progressHide, "constraintProgress");
            ViewUtils.hide(progressHide);
        }
        ConstraintLayout progressShow = (ConstraintLayout) panel.binding.actionContainer;
        Intrinsics.checkNotNullExpressionValue(progressShow, "constraintProgress");
        ViewUtils.show(progressShow);

        panel.gifSections.get(pageIndex).setLoading(false);
        // A section with an empty next-page token is treated as a first page, so its old items are
        // dropped before new ones are added; with a token, new items are appended.
        if (!StringUtils.isNotEmpty(panel.gifSections.get(pageIndex).getMNextPageToken())) {
            panel.gifSections.get(pageIndex).getMListGifs().clear();
        }

        List<GifTenorResponse.TenorGifModel> results = data.getResults();
        // A null or empty result list leaves the token unchanged and sends no adapter update,
        // though the list may already have been cleared above.
        if (results != null && !results.isEmpty()) {
            String next = data.getNext();
            // Throws if the response has results but no next token.
            Intrinsics.checkNotNull(next);
            panel.gifSections.get(pageIndex).setMNextPageToken(next);
            // Size taken before addAll so the payload marks where new items start: 20 existing
            // items plus 20 new gives lastPosition 20.
            int prevSize = panel.gifSections.get(pageIndex).getMListGifs().size();
            String message = "gif next page token" + panel.gifSections.get(pageIndex).getMNextPageToken();
            Intrinsics.checkNotNullParameter(message, "stMessage");
            Log.e("token", message);
            Bundle bundle = new Bundle();
            bundle.putInt("lastPosition", prevSize);
            bundle.putInt("itemPosition", pageIndex);
            List<GifTenorResponse.TenorGifModel> newResults = data.getResults();
            Intrinsics.checkNotNull(newResults);
            panel.gifSections.get(pageIndex).getMListGifs().addAll(newResults);
            RecyclerView.Adapter adapter = panel.adapter;
            if (adapter != null) {
                // The Bundle payload lets the page at position pageIndex update in part rather
                // than rebind fully; nothing is sent if the adapter is not yet set.
                adapter.notifyItemChanged(pageIndex, bundle);
            }
        }
        ConstraintLayout progressFinal = (ConstraintLayout) panel.binding.actionContainer;
        Intrinsics.checkNotNullExpressionValue(progressFinal, "constraintProgress");
        ViewUtils.hide(progressFinal);
    }

    /**
     * Hides the progress container first, then queues a GifListRefreshTask to run on the search
     * RecyclerView's message queue.
     */
    public final void retryFetch() {
        // Hide loading UI
        ConstraintLayout progress = (ConstraintLayout) panel.binding.actionContainer;
        Intrinsics.checkNotNullExpressionValue(progress, "constraintProgress");
        ViewUtils.hide(progress);

        // Post new UI update
        ((RecyclerView) panel.binding.labelSeven)
                .post(new GifListRefreshTask(panel));
    }
}
