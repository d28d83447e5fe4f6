/*
 * ViewHolder that keeps an ImageTextItemBinding and uses the binding's root view as the item view.
 */
package com.selrabex.fotoaikeyboard.gifpicker.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ImageTextItemBinding;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextItemBinding binding;

    public LoadingViewHolder(ImageTextItemBinding imageTextItemBinding) {
        super(imageTextItemBinding.root);
        this.binding = imageTextItemBinding;
    }
}
