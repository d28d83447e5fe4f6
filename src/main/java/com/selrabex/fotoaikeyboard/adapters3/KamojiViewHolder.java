/*
 * Row holder for a header bar, keeping the HeaderBarBinding, whose rootView becomes the item view,
 * together with the DrawerMenuAdapter that owns the row.
 */
package com.selrabex.fotoaikeyboard.adapters3;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.HeaderBarBinding;

import unnamed.DrawerMenuAdapter;

public final class KamojiViewHolder extends RecyclerView.ViewHolder {
    public final DrawerMenuAdapter adapter;
    public final HeaderBarBinding binding;

    public KamojiViewHolder(DrawerMenuAdapter drawerMenuAdapter, HeaderBarBinding headerBarBinding) {
        super(headerBarBinding.rootView);
        this.adapter = drawerMenuAdapter;
        this.binding = headerBarBinding;
    }
}
