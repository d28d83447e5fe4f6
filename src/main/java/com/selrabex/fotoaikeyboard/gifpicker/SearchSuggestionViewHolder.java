/*
 * Wraps an ImageTextItemBinding as a RecyclerView holder; the binding's root becomes the item
 * view, and the binding is kept so each bind can fill its views.
 */
package com.selrabex.fotoaikeyboard.gifpicker;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding3.ImageTextItemBinding;

/** One suggested search term in the keyboard's GIF search list (item_search_suggestion_gif). */
public final class SearchSuggestionViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextItemBinding binding;

    public SearchSuggestionViewHolder(ImageTextItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
