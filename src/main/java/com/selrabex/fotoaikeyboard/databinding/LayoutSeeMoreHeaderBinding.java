/*
 * Wraps the see-more block of a sticker pack page, the view ActivityStickerDetailsBinding finds
 * under the id header. bind passes that view to the private constructor, which casts it to
 * ConstraintLayout and looks up the title text and the list of more packs by their snake_case ids.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Binding of layout_see_more_header: the "see more" title and the list of more packs under a sticker pack. */
public final class LayoutSeeMoreHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView textHeaderSeeMore;
    public final RecyclerView seeMoreRecycler;

    private LayoutSeeMoreHeaderBinding(View rootView) {
        root = (ConstraintLayout) rootView;
        textHeaderSeeMore = ViewBindings.require(rootView, R.id.text_header_see_more);
        seeMoreRecycler = ViewBindings.require(rootView, R.id.see_more_recycler);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutSeeMoreHeaderBinding bind(View rootView) {
        return new LayoutSeeMoreHeaderBinding(rootView);
    }
}
