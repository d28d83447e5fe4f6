/*
 * Groups the views of a row: an image, a badge image, and four nested bindings, namely one
 * ApplyButtonBinding, two PackageItemBinding instances and one ThemeItemBinding. All of them are
 * set once by the constructor, and getRoot returns rootLayout.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;

public final class ItemRowBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final ApplyButtonBinding firstItem;
    /**
     * secondItem and thirdItem are two separate instances of the same binding type, so the field
     * name, not the type, picks which one is meant.
     */
    public final PackageItemBinding secondItem;
    public final PackageItemBinding thirdItem;
    public final ThemeItemBinding holder;
    public final AppCompatImageView badgeView;

    public ItemRowBinding(ConstraintLayout rootLayout, AppCompatImageView imageView,
                           ApplyButtonBinding firstItem, PackageItemBinding secondItem,
                           PackageItemBinding thirdItem, ThemeItemBinding holder,
                           AppCompatImageView badgeView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.holder = holder;
        this.badgeView = badgeView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
