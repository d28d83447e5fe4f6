/*
 * One listener is made per stub, and its mode is fixed at construction. When the stub inflates,
 * onInflate looks up every view of that panel through find, builds the matching binding and stores
 * it in a field of the host. Other panel code can use that field only after the stub has inflated.
 * No binding is stored if any view is missing.
 */
package com.selrabex.fotoaikeyboard.binding6;

import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import com.selrabex.fotoaikeyboard.binding7.SearchBinding;
import com.selrabex.fotoaikeyboard.binding7.TabBinding;
import com.selrabex.fotoaikeyboard.tree.ViewUtil;

/**
 * Inflate listener of one emoji-bar panel stub: binds the inflated layout and stores the binding
 * on the panel controller. Mode 0 advanced kamoji, 1 kamoji, 4 art emoji (tab panels), 2 GIF,
 * 3 AI stickers, 5 GIF search, 6 sticker search. A missing view fails at once, naming its id.
 */
public final class ViewStubInflateListener implements ViewStub.OnInflateListener {
    public final EmojiPanelController host;
    public final int mode;

    public ViewStubInflateListener(EmojiPanelController host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void onInflate(ViewStub stub, View v) {
        // The inflated root must be a ConstraintLayout, or the cast throws before any lookup.
        ConstraintLayout root = (ConstraintLayout) v;
        switch (mode) {
            case 0:
                // The trailing number passed to each tab binding is the same as the mode.
                host.kamojiTabBinding = new TabBinding(root, find(v, R.id.clAdKamaojiTopBar), find(v, R.id.constraintProgress),
                        find(v, R.id.ivAdKamojiBank), find(v, R.id.tabLayoutAdKamoji), find(v, R.id.viewPagerAdKamoji), 0);
                return;
            case 1:
                // Mode 1 is stored in stickerTabBinding, not in a kamoji-named field.
                host.stickerTabBinding = new TabBinding(root, find(v, R.id.clKamojiTopBAr), find(v, R.id.constraintProgress),
                        find(v, R.id.ivKamojiBack), find(v, R.id.tabLayoutKamoji), find(v, R.id.viewPagerKamoji), 1);
                return;
            case 4:
                host.emojiTabBinding = new TabBinding(root, find(v, R.id.clArtmojiTopBar), find(v, R.id.constraintProgress),
                        find(v, R.id.ivArtmojiBack), find(v, R.id.tabLayoutArtmoji), find(v, R.id.viewPagerArtmoji), 4);
                return;
            case 2:
                // Views passed with an explicit cast must have that type in the layout, or the
                // cast throws.
                host.keyboardPanelHolder = new ThemeListHolder(root, find(v, R.id.clGifTopBar), find(v, R.id.clGifViewContainer),
                        find(v, R.id.conTabGif), find(v, R.id.consGifSearch), find(v, R.id.clSearch), find(v, R.id.clTabTop),
                        (TabLayout) find(v, R.id.gif_tab), (HorizontalScrollView) find(v, R.id.tab_container), find(v, R.id.ivClearSearch), find(v, R.id.ivSearchGif),
                        find(v, R.id.ivGIF), find(v, R.id.ivGifBack), find(v, R.id.constraintProgress), find(v, R.id.not_support_gif),
                        find(v, R.id.rv_gif), find(v, R.id.tvGif), find(v, R.id.tvGifNoDataFound), find(v, R.id.tvGifTitle),
                        find(v, R.id.tvSearch), find(v, R.id.tvSearchText), find(v, R.id.tv_suggested_search), find(v, R.id.vpGifBody));
                return;
            case 3:
                // The sticker panel is bound as the first commit binds it (its views' roles follow that order).
                new CoroutineFailures(host, 3).onInflate(stub, v);
                return;
            case 5:
                // The GIF search panel fills searchBinding, and the sticker search panel below
                // fills searchTabBinding with its own ids.
                host.searchBinding = new SearchBinding(root, find(v, R.id.clSearchGifHeader), find(v, R.id.consSearched),
                        find(v, R.id.edtSearchGif), find(v, R.id.ivSearchGif), find(v, R.id.ivClearSearch), find(v, R.id.ivSearchGifBack),
                        (RecyclerView) find(v, R.id.rvSearchGifBody), find(v, R.id.pbSearchGif), find(v, R.id.tvGifNoDataFound));
                return;
            // Mode 6, and any mode not listed, binds the sticker search panel.
            default:
                host.searchTabBinding = new SearchBinding(root, find(v, R.id.clSearchStickerHeader), find(v, R.id.consSearched),
                        find(v, R.id.edtSearchSticker), find(v, R.id.ivSearchSticker), find(v, R.id.ivClearSearchSticker),
                        find(v, R.id.ivSearchStickerBack), (RecyclerView) find(v, R.id.rvSearchStickerBody), find(v, R.id.pbSearchSticker),
                        find(v, R.id.tvStickerNoDataFound));
        }
    }

    /** The view with the given id under root, typed as the caller needs it. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // The lookup runs under the inflated root only.
        View view = ViewUtil.findView(id, root);
        if (view == null) {
            // The message carries the full resource name of the id, so a layout that lacks a view
            // can be found from the crash alone.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The unchecked cast is checked only where the caller uses the value as its type.
        return (T) view;
    }
}
