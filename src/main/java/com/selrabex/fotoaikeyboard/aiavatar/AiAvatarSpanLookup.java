/*
 * Supplies per-position span sizes to a GridLayoutManager for two kinds of grid, chosen by kind.
 * Kind 0 reads the item list of an AiAvatarState screen and widens only the first position banner
 * in it. Any other kind reads an AXSingleEmojiView's EmojiAdapter and widens its header positions.
 * Positions that match neither rule take one span.
 */
package com.selrabex.fotoaikeyboard.aiavatar;

import com.example.basemodule.di.apiModels.AiAvatarCategoryResponse;
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import androidx.recyclerview.widget.GridLayoutManager;
import com.selrabex.fotoaikeyboard.emojigrid.EmojiAdapter;

import java.util.Iterator;
import java.util.List;

public final class AiAvatarSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final Object target;
    /**
     * Selects the branch in getSpanSize and fixes how target is cast: 0 expects an AiAvatarState,
     * any other value an AXSingleEmojiView.
     */
    public final int kind;

    public AiAvatarSpanLookup(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.kind) {
            case 0:
                // The first banner in the list takes the fragment's banner span size.
                AiAvatarState aiAvatarState = (AiAvatarState) this.target;
                // Example: the items [pack, pack, banner, pack, banner] give the first banner, at
                // index 2, bannerSpanSize, and the second banner 1. With no banner present,
                // indexOf(null) is -1 for a list without nulls, so every position gets 1.
                List<? extends Object> list = aiAvatarState.items;
                if (list != null) {
                    Iterator iterator = ((Iterable) list).iterator();
                    Object banner = null;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (next instanceof AiAvatarCategoryResponse.PositionBanner) {
                            banner = next;
                            break;
                        }
                    }
                    return position == list.indexOf(banner) ? aiAvatarState.bannerSpanSize : 1;
                }
                // A null item list gives one span for every position.
                return 1;
            default:
                AXSingleEmojiView aXSingleEmojiView = (AXSingleEmojiView) this.target;
                // With no adapter set, every position gets one span. Positions listed in the
                // adapter's headerPositions return 9.
                if (aXSingleEmojiView.recyclerView.getAdapter() != null
                        && ((EmojiAdapter) aXSingleEmojiView.recyclerView.getAdapter()).headerPositions.contains(position)) {
                    aXSingleEmojiView.getContext();
                    return 9;
                }
                return 1;
        }
    }
}
