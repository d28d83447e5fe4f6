/*
 * Handles the keyboard's search action for two panels that share one SearchBinding layout. Mode 0
 * treats the host as a GifSearchPanel, and any other mode treats it as an AiStickerPanel.
 * Non-empty text is passed to that panel's search method. Empty text restores browsing by hiding
 * the results list and search container and showing the pager and the horizontal strip.
 */
package com.selrabex.fotoaikeyboard.gifpicker.tabs;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.lifecycle.LifecycleOwner;
import com.selrabex.fotoaikeyboard.binding7.SearchBinding;
import com.selrabex.fotoaikeyboard.decor.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    // 0 = GIF search panel, anything else = sticker search panel
    public final int mode;
    /**
     * Held as Object and cast back to SearchBinding in each branch. The constructor only accepts a
     * SearchBinding.
     */
    public final Object binding;
    /**
     * Must be a GifSearchPanel when mode is 0 and an AiStickerPanel otherwise, or the cast throws
     * ClassCastException on the first editor action.
     */
    public final LifecycleOwner host;

    public SearchEditorActionListener(SearchBinding searchBinding, LifecycleOwner host, int mode) {
        this.mode = mode;
        this.binding = searchBinding;
        this.host = host;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (this.mode) {
            case 0:
                SearchBinding $llSearchGifBinding = (SearchBinding) this.binding;
                GifSearchPanel this$0 = (GifSearchPanel) this.host;
                // checkNotNullParameter throws a NullPointerException naming the parameter if
                // either value is null.
                Intrinsics.checkNotNullParameter($llSearchGifBinding, "$llSearchGifBinding");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // 3 = EditorInfo.IME_ACTION_SEARCH
                if (actionId == 3) {
                    Editable text = $llSearchGifBinding.searchInput.getEditableText();
                    Intrinsics.checkNotNullExpressionValue(text, "getEditableText(...)");
                    // Only length is checked, so a query of spaces counts as non-empty and is
                    // searched as typed.
                    if (text.length() > 0) {
                        this$0.performSearch($llSearchGifBinding.searchInput.getEditableText().toString());
                    } else {
                        // On the GIF panel binding, labelSeven is cast to the results
                        // RecyclerView, pager to the ViewPager2, tabLayoutContainer to the search
                        // container and iconThree to the horizontal strip.
                        RecyclerView rvSearchGifBody = (RecyclerView) this$0.binding.labelSeven;
                        Intrinsics.checkNotNullExpressionValue(rvSearchGifBody, "rvSearchGifBody");
                        ViewUtils.hideView(rvSearchGifBody);
                        ViewPager2 vpGifBody = (ViewPager2) this$0.binding.pager;
                        Intrinsics.checkNotNullExpressionValue(vpGifBody, "vpGifBody");
                        ViewUtils.showView(vpGifBody);
                        ConstraintLayout consGifSearch = this$0.binding.tabLayoutContainer;
                        Intrinsics.checkNotNullExpressionValue(consGifSearch, "consGifSearch");
                        ViewUtils.hideView(consGifSearch);
                        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) this$0.binding.iconThree;
                        Intrinsics.checkNotNullExpressionValue(horizontalScrollView, "horizontalScroll");
                        ViewUtils.showView(horizontalScrollView);
                        break;
                    }
                }
                // Any action id other than search lands here without changing any view.
                break;
            default:
                // Mirrors the GIF branch on the sticker panel, with its own query handler and
                // binding fields.
                SearchBinding $layoutSearchStickerBinding = (SearchBinding) this.binding;
                AiStickerPanel this$02 = (AiStickerPanel) this.host;
                Intrinsics.checkNotNullParameter($layoutSearchStickerBinding, "$layoutSearchStickerBinding");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (actionId == 3) {
                    Editable text2 = $layoutSearchStickerBinding.searchInput.getEditableText();
                    Intrinsics.checkNotNullExpressionValue(text2, "getEditableText(...)");
                    if (text2.length() > 0) {
                        this$02.showSearchResults($layoutSearchStickerBinding.searchInput.getEditableText().toString());
                        break;
                    } else {
                        // On the sticker panel binding, progressBar is cast to the results
                        // RecyclerView, scrollContainer to the search container and lottieView to
                        // the horizontal strip.
                        RecyclerView rvSearchStickerBody = (RecyclerView) this$02.binding.progressBar;
                        Intrinsics.checkNotNullExpressionValue(rvSearchStickerBody, "rvSearchStickerBody");
                        ViewUtils.hideView(rvSearchStickerBody);
                        ViewPager2 vpStickerBody = (ViewPager2) this$02.binding.pager;
                        Intrinsics.checkNotNullExpressionValue(vpStickerBody, "vpStickerBody");
                        ViewUtils.showView(vpStickerBody);
                        ConstraintLayout consStickerSearch = (ConstraintLayout) this$02.binding.scrollContainer;
                        Intrinsics.checkNotNullExpressionValue(consStickerSearch, "consStickerSearch");
                        ViewUtils.hideView(consStickerSearch);
                        HorizontalScrollView horizontalScrollView2 = (HorizontalScrollView) this$02.binding.lottieView;
                        Intrinsics.checkNotNullExpressionValue(horizontalScrollView2, "horizontalScroll");
                        ViewUtils.showView(horizontalScrollView2);
                        break;
                    }
                }
                break;
        }
        // Returning true marks every editor action as consumed, including non-search ones that
        // changed nothing, so the input method's default handling never runs for them.
        return true;
    }
}
