/*
 * Keeps a row's inflated binding together with the owning adapter, so binding can read the
 * adapter's selectedId and context from the holder.
 */
package com.selrabex.fotoaikeyboard.diysound;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;

public final class SoundViewHolder extends RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;
    public final SoundsAdapter adapter;

    public SoundViewHolder(SoundsAdapter soundsAdapter, MultiLayoutBinding binding) {
        super(binding.getRoot());
        this.adapter = soundsAdapter;
        this.binding = binding;
    }
}
