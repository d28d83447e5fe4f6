/*
 * Binds the home sticker progress strip: a root ConstraintLayout holding a left icon, a right icon
 * and a text. inflate builds it from the layout file, checks each child by id in turn and returns
 * a binding with kind 1. It throws with the resource name of a child that cannot be found. The
 * second constructor takes the same views with the text before the right icon and sets kind 2.
 * getRoot returns rootLayout whatever kind is.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.tree.ViewLookup;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class StickerStripBinding implements ViewBinding {
    // Tells which constructor built this binding.
    public final int kind;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView stripText;

    public StickerStripBinding(ConstraintLayout rootLayout, AppCompatImageView leftIcon,
                                AppCompatImageView rightIcon, AppCompatTextView stripText, int i) {
        this.kind = i;
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.stripText = stripText;
    }

    /**
     * The parameter order differs from the first constructor, with the text ahead of the right
     * icon. Because AppCompatTextView and AppCompatImageView differ in type, the compiler rejects
     * a call that mixes the two up.
     */
    public StickerStripBinding(ConstraintLayout rootLayout, AppCompatImageView leftIcon,
                                AppCompatTextView stripText, AppCompatImageView rightIcon) {
        this.kind = 2;
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.stripText = stripText;
        this.rightIcon = rightIcon;
    }

    public static StickerStripBinding inflate(LayoutInflater layoutInflater, FrameLayout frameLayout) {
        // frameLayout is passed as the parent so that layout params from the file are resolved
        // against it. attachToRoot is false, so the caller must add the returned view itself.
        View view = layoutInflater.inflate(R.layout.layout_home_sticker_progress_strip, frameLayout, false);
        // i follows the id being checked, so the exception reports the first child that cannot be
        // found. If both icons exist but the text does not, i is sticker_strip_text's id at the
        // throw.
        int i = R.id.sticker_strip_icon_left;
        AppCompatImageView leftIcon = (AppCompatImageView) ViewLookup.findChildViewById(R.id.sticker_strip_icon_left, view);
        if (leftIcon != null) {
            i = R.id.sticker_strip_icon_right;
            AppCompatImageView rightIcon = (AppCompatImageView) ViewLookup.findChildViewById(R.id.sticker_strip_icon_right, view);
            if (rightIcon != null) {
                i = R.id.sticker_strip_text;
                AppCompatTextView stripText = (AppCompatTextView) ViewLookup.findChildViewById(R.id.sticker_strip_text, view);
                if (stripText != null) {
                    // kind 1 marks bindings made by inflate, as opposed to kind 2 from the second
                    // constructor.
                    return new StickerStripBinding((ConstraintLayout) view, leftIcon, rightIcon, stripText, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        switch (kind) {
            case 1:
            case 2:
            default:
              return rootLayout;
        }
    }
}
