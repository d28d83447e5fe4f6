/*
 * Holds one row of the effect list: the inflated binding, whose root constraint layout becomes the
 * item view, and the adapter that owns the row.
 */
package com.selrabex.fotoaikeyboard.effect;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;

public final class EffectViewHolder extends RecyclerView.ViewHolder
{
    public final EffectAdapter adapter;
    public final MultiLayoutBinding binding;

    public EffectViewHolder(EffectAdapter adapter, MultiLayoutBinding binding)
    {
        super(binding.asConstraintLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
