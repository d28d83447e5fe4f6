/*
 * Binds an inflated home sticker section. It first checks all the required children, then hands
 * them to the constructor, with the header wrapped in its own binding.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.google.android.material.card.MaterialCardView;

/** Views of item_home_stickers: the home sticker-store section (header row, sticker list, bottom "see more" card). */
public final class StickerSectionBinding {
    public final ConstraintLayout root;
    public final MultiLayoutBinding headerLayout;
    public final RecyclerView recyclerView;
    public final MaterialCardView seeMoreCard;

    public StickerSectionBinding(ConstraintLayout root, MultiLayoutBinding headerLayout, RecyclerView recyclerView, MaterialCardView seeMoreCard) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.seeMoreCard = seeMoreCard;
    }

    public View asView() {
        return root;
    }

    /** Binds an inflated item_home_stickers; a missing child throws naming its id. */
    public static StickerSectionBinding bind(View view) {
        int[] ids = {R.id.header_layout, R.id.recycler_view, R.id.text_see_more_bottom};
        for (int id : ids) {
            // Every id is checked before anything is built, so a bad layout fails on the first
            // missing id and no partial binding is made.
            if (view.findViewById(id) == null) {
                // getResourceName gives the full package:type/name form, so the message says which
                // view is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up a second time here. The checks above ensure none is null, and the
        // cast requires view itself to be a ConstraintLayout.
        return new StickerSectionBinding((ConstraintLayout) view, MultiLayoutBinding.bind_header(view.findViewById(R.id.header_layout)),
                view.findViewById(R.id.recycler_view), view.findViewById(R.id.text_see_more_bottom));
    }
}
