/*
 * Wraps the home toolbar's view after it has been inflated elsewhere. bind hands the root to the
 * private constructor, which looks up the title and the navigation, search and settings icons by
 * id. It also looks up the sticker search bar with its text field and clear icon. The two search
 * containers, clSearchHome and clSearchSticker, are held as separate fields, so each can be shown
 * or hidden on its own.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Binding of layout_home_toolbar: the home title bar and its sticker search bar. */
public final class LayoutHomeToolbarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clSearchHome;
    public final ConstraintLayout clSearchSticker;
    public final AppCompatEditText edtSearchSticker;
    public final AppCompatImageView ivClearSearchSticker;
    public final AppCompatImageView ivNav;
    public final AppCompatImageView ivSearch;
    public final AppCompatImageView ivSetting;
    public final AppCompatTextView tvTitle;

    private LayoutHomeToolbarBinding(View rootView) {
        root = (ConstraintLayout) rootView;
        clSearchHome = ViewBindings.require(rootView, R.id.clSearchHome);
        clSearchSticker = ViewBindings.require(rootView, R.id.clSearchSticker);
        edtSearchSticker = ViewBindings.require(rootView, R.id.edtSearchSticker);
        ivClearSearchSticker = ViewBindings.require(rootView, R.id.ivClearSearchSticker);
        ivNav = ViewBindings.require(rootView, R.id.ivNav);
        ivSearch = ViewBindings.require(rootView, R.id.ivSearch);
        ivSetting = ViewBindings.require(rootView, R.id.ivSetting);
        // tvTitle is bound to the id titleText, the same id name BottomBarBinding uses for its
        // title. Each lookup searches only under its own root, so the two do not collide.
        tvTitle = ViewBindings.require(rootView, R.id.titleText);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutHomeToolbarBinding bind(View rootView) {
        return new LayoutHomeToolbarBinding(rootView);
    }
}
