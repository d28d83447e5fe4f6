/*
 * Handles one Tenor response for the GIF page held in the panel's currentGifModel. It shows the
 * progress overlay, clears that page's list when this is a first page and clears its loading flag.
 * It then appends any results, saves the response's next-page token, refreshes gifAdapter and
 * hides the overlay. A null response changes nothing.
 */
package com.selrabex.fotoaikeyboard.gifpicker.tabs;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.view.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class GifResponseHandler extends Lambda implements Function1 {
    public final GifSearchPanel panel;

    public GifResponseHandler(GifSearchPanel gifSearchPanel) {
        super(1);
        this.panel = gifSearchPanel;
    }

    @Override
    public final Object invoke(Object obj) {
        GifTenorResponse response = (GifTenorResponse) obj;
        if (response != null) {
            GifSearchPanel panel = this.panel;
            ConstraintLayout progressLayout = (ConstraintLayout) panel.binding.actionContainer;
            Intrinsics.checkNotNullExpressionValue(progressLayout, "constraintProgress");
            ViewUtils.show(progressLayout);
            GifMainModel currentModel = panel.currentGifModel;
            // When the page has no next-page token yet (first page), its existing list is cleared
            // before the new results are added; later pages add to the existing results.
            if (StringUtils.isNullOrEmpty(currentModel != null ? currentModel.getMNextPageToken() : null)) {
                GifMainModel modelToClear = panel.currentGifModel;
                if (modelToClear != null) {
                    ArrayList<GifTenorResponse.TenorGifModel> mListGifs2 = modelToClear.getMListGifs();
                    if (mListGifs2 != null) {
                        mListGifs2.clear();
                    }
                }
            }
            GifMainModel loadingModel = panel.currentGifModel;
            if (loadingModel != null) {
                // The flag is cleared before results are applied, so the check at the end hides
                // the overlay unless the model is marked loading again in between.
                loadingModel.setLoading(false);
            }
            List<GifTenorResponse.TenorGifModel> list = response.getResults();
            // An empty or missing result list leaves the stored list, the token and the adapter as
            // they were; a first page with no results therefore ends with an empty list.
            if (list != null && (list.isEmpty() ^ true)) {
                GifMainModel targetModel = panel.currentGifModel;
                if (targetModel != null) {
                    ArrayList<GifTenorResponse.TenorGifModel> mListGifs = targetModel.getMListGifs();
                    if (mListGifs != null) {
                        // Example: a first page of 10 results leaves 10 items, and a following
                        // page of 10, fetched with the saved token, is appended to make 20.
                        mListGifs.addAll(list);
                    }
                }
                GifMainModel tokenModel = panel.currentGifModel;
                if (tokenModel != null) {
                    String next = response.getNext();
                    // Non-empty results with a null next token make this throw
                    // NullPointerException before the token is saved or the adapter is refreshed.
                    Intrinsics.checkNotNull(next);
                    tokenModel.setMNextPageToken(next);
                }
                RecyclerView.Adapter gifAdapter = panel.gifAdapter;
                if (gifAdapter != null) {
                    gifAdapter.notifyDataSetChanged();
                }
            }
            GifMainModel resultModel = panel.currentGifModel;
            if (resultModel == null || !resultModel.isLoading()) {
                ConstraintLayout progressLayout2 = (ConstraintLayout) panel.binding.actionContainer;
                Intrinsics.checkNotNullExpressionValue(progressLayout2, "constraintProgress");
                ViewUtils.hide(progressLayout2);
            }
        }
        return Unit.INSTANCE;
    }
}
