/*
 * Holds one language row: the adapter that created it and the binding of the row's views. Bind
 * code and click handlers read adapter state, such as the activity and the checked list, through
 * the holder. The item view given to RecyclerView is the binding's root, cast to
 * LinearLayoutCompat.
 */
package com.selrabex.fotoaikeyboard.languageadapter2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {

    public final LanguageListAdapter adapter;
    public final MultiLayoutBinding binding;

    public LanguageViewHolder(LanguageListAdapter adapter, MultiLayoutBinding binding) {
        // toCompat is static because it runs inside the super call, before any instance field or
        // method can be used.
        super(toCompat(binding.kind, binding.rootView));
        this.adapter = adapter;
        this.binding = binding;
    }

    // Every layout kind of the binding has a LinearLayoutCompat root.
    private static LinearLayoutCompat toCompat(int kind, View view) {
        LinearLayoutCompat linearlayoutcompat;
        switch (kind) {
            case 7:
                linearlayoutcompat = (LinearLayoutCompat) view;
                break;

            default:
                linearlayoutcompat = (LinearLayoutCompat) view;
                break;
        }
        return linearlayoutcompat;
    }
}
