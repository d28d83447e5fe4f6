/*
 * Holds the face-sticker strip's views, passed in already found, so keyboard code can set icons
 * and colours on them directly.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/**
 * Views of the face-sticker strip inside the keyboard (layoutFaceStickers): back, create-sticker
 * and sticker-list icons; contentRoot is the container the theme colours.
 */
public final class ExtraPanel implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentRoot;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView createStickerIcon;
    public final AppCompatImageView stickerList;
    public final int variant;

    /**
     * No argument is checked for null; each view is stored exactly as passed.
     */
    public ExtraPanel(ConstraintLayout root, ConstraintLayout contentRoot, AppCompatImageView backIcon,
                      AppCompatImageView createStickerIcon, AppCompatImageView stickerList, int variant) {
        this.root = root;
        this.contentRoot = contentRoot;
        this.backIcon = backIcon;
        this.createStickerIcon = createStickerIcon;
        this.stickerList = stickerList;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
