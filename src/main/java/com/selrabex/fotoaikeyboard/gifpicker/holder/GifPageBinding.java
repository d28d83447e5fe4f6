/*
 * Hand-written view binding for one GIF panel page: inflate builds the layout and the private
 * constructor looks up each child once, so page code reads fields instead of repeating
 * findViewById.
 */
package com.selrabex.fotoaikeyboard.gifpicker.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

import com.foto.ai.keyboard.R;

/**
 * View binding of one page of the keyboard's GIF panel (item_gif_page): the GIF grid, the
 * "no data" text, and the offline block with its message and try-again text.
 */
public final class GifPageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView dataView;
    public final AppCompatTextView noDataView;
    /** The offline block, shown when a page has no GIFs and there is no connection. */
    public final ConstraintLayout rootView;
    public final AppCompatTextView extraView;
    public final AppCompatTextView headerView;

    private GifPageBinding(View view) {
        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException here.
        root = (ConstraintLayout) view;
        dataView = view.findViewById(R.id.rvGifPage);
        noDataView = view.findViewById(R.id.tvGifNoData);
        rootView = view.findViewById(R.id.clGifOffline);
        extraView = view.findViewById(R.id.tvGifOffline);
        headerView = view.findViewById(R.id.tvGifTryAgain);
    }

    public static GifPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent rather than the new page
        // view, and that parent is what the constructor then treats as root.
        return new GifPageBinding(inflater.inflate(R.layout.item_gif_page, parent, attachToParent));
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout for callers that need its
     * layout methods.
     */
    public ConstraintLayout asConstraintLayout() {
        return root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
