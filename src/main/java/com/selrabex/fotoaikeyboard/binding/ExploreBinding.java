/*
 * Inflates the explore screen's layout and picks out its back button and list, for the activity to
 * set as its content.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/** Views of the cross-promotion "explore more" screen: the back button and the banner list. */
public final class ExploreBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backButton;
    public final RecyclerView recyclerView;

    public ExploreBinding(ConstraintLayout root, AppCompatImageView backButton, RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    /** Inflates activity_cross_promotion_explore with no parent. */
    public static ExploreBinding inflate(LayoutInflater inflater) {
        // With no parent, the XML root's layout params are not applied here, and the cast throws
        // if the layout's root is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_cross_promotion_explore, null, false);
        // Neither id is checked, so a missing view leaves its field null until first use.
        return new ExploreBinding(root, root.findViewById(R.id.ivBack), root.findViewById(R.id.rvExploreMore));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
