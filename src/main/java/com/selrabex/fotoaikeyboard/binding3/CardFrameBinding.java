/*
 * Holds the views of a card layout: a CardView root, a FrameLayout and a nested PackageItemBinding
 * whose views callers reach through contentBinding.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class CardFrameBinding implements ViewBinding {

    public final CardView cardRoot;

    public final PackageItemBinding contentBinding;

    public final FrameLayout frameContainer;

    public CardFrameBinding(CardView cardView, FrameLayout frameLayout, PackageItemBinding packageItemBinding) {
        this.cardRoot = cardView;
        this.frameContainer = frameLayout;
        this.contentBinding = packageItemBinding;
    }

    @Override
    public final View getRoot() {

        // Returning the card means adding or removing this root carries the frame and nested item
        // along with it.
        return this.cardRoot;
    }

}
