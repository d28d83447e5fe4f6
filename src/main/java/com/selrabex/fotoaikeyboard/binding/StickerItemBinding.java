/*
 * Wraps sticker list items: two factory methods each inflate an item layout, check it and build a
 * binding, and getRoot uses the type number to cast the stored view back to the class that
 * layout's root is expected to have. The face-sticker layout has a constraint root with an inner
 * square image. The plain sticker layout is a single square image used as both root and image.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.commondata.imageview.SquareImageView;
import com.selrabex.fotoaikeyboard.util.ViewHolder;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class StickerItemBinding implements ViewBinding {
    // Selects how getRoot() casts the wrapped view
    public final int type;

    public final View root;

    public final View image;

    /**
     * The type must match root's actual class, because getRoot casts by it and a mismatch throws
     * ClassCastException there.
     */
    public StickerItemBinding(View root, View image, int type) {
        this.type = type;
        this.root = root;
        this.image = image;
    }

    /**
     * Type 6 falls to getRoot's default branch, which returns image rather than root;
     * inflateSticker passes one view as both.
     */
    public StickerItemBinding(SquareImageView image, SquareImageView root) {
        this.type = 6;
        this.image = image;
        this.root = root;
    }

    @Override
    public View getRoot() {
        switch (type) {
            case 0:
            case 3:
                return (ConstraintLayout) root;
            case 1:
                return (AppCompatImageView) root;
            case 2:
                return (LinearLayout) root;
            case 4:
                return (ShapeableImageView) root;
            case 5:
                return (AppCompatTextView) root;
            default:
                return (SquareImageView) image;
        }
    }

    public static StickerItemBinding inflateFaceSticker(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attach false gives the root layout params from parent without adding
        // it; the caller attaches it.
        View view = inflater.inflate(R.layout.item_face_stickers, parent, false);
        SquareImageView image = (SquareImageView) ViewHolder.findView(R.id.ivImage, view);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivImage));
        }
        // Type 0 makes getRoot cast root to ConstraintLayout, matching the cast done here.
        return new StickerItemBinding((ConstraintLayout) view, image, 0);
    }

    public static StickerItemBinding inflateSticker(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_sticker, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        SquareImageView image = (SquareImageView) view;
        return new StickerItemBinding(image, image);
    }
}
