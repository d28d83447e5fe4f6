/*
 * Inflates the shared recycler-list fragment layout and gathers its list, shimmer placeholder,
 * title and empty-state views into one binding. inflate checks the required views one at a time
 * and throws on the first one that is absent. A successful call therefore always yields non-null
 * fields.
 */
package com.selrabex.fotoaikeyboard.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.tree.ViewLookup;

public final class RecyclerFragmentBinding implements ViewBinding {
    public final EmptyStateBinding layoutNoData;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout shimmerEffect;
    public final AppCompatTextView titleText;

    // The trailing int is accepted but not stored.
    public RecyclerFragmentBinding(ConstraintLayout rootView, EmptyStateBinding layoutNoData,
                                    RecyclerView recyclerView, ShimmerFrameLayout shimmerEffect, AppCompatTextView titleText,
                                    int variant) {
        this.rootLayout = rootView;
        this.layoutNoData = layoutNoData;
        this.recyclerView = recyclerView;
        this.shimmerEffect = shimmerEffect;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }


    /**
     * Inflates with attachToRoot false, so the caller must add getRoot to parent itself. The
     * inflated root must be a ConstraintLayout, or the cast at construction fails.
     */
    public static RecyclerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int id;
        View view = inflater.inflate(R.layout.fragment_recyclerview_common, parent, false);
        View layoutNoDataFound = ViewLookup.findById(R.id.layoutNoDataFound, view);
        if (layoutNoDataFound != null) {
            // The empty-state view gets its own binding before the other lookups, so that binding
            // is built even when a later view turns out to be missing.
            EmptyStateBinding noDataBinding = EmptyStateBinding.bind(layoutNoDataFound);
            RecyclerView recyclerView = (RecyclerView)
                    ViewLookup.findById(R.id.recyclerView, view);
            if (recyclerView != null) {
                ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout)
                        ViewLookup.findById(R.id.shimmer_effect, view);
                if (shimmerEffect != null) {
                    AppCompatTextView titleText = (AppCompatTextView)
                            ViewLookup.findById(R.id.title_text, view);
                    if (titleText != null) {
                        // The 1 fills the constructor's trailing parameter.
                        return new RecyclerFragmentBinding((ConstraintLayout) view, noDataBinding, recyclerView,
                                shimmerEffect, titleText, 1);
                    }
                    // Reached only when the title view is missing; id records which view the error
                    // will name.
                    id = R.id.title_text;
                } else {
                    id = R.id.shimmer_effect;
                }
            } else {
                id = R.id.recyclerView;
            }
        } else {
            id = R.id.layoutNoDataFound;
        }
        // Only the first missing view in lookup order is named. If both the recycler view and the
        // title are absent, the message names recyclerView. getResourceName gives the full
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
