/*
 * Pairs a feedback screenshot slot's views with its RecyclerView position; both fields are filled
 * once in the constructor and are read by whatever binds the row.
 */
package com.selrabex.fotoaikeyboard.feedbackholders;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;

/** A feedback screenshot slot (item_feedback_image_preview); the adapter is kept for its clicks. */
public final class FeedbackPreviewViewHolder extends RecyclerView.ViewHolder {
    public final AvatarShareAdapter adapter;
    public final ThemeItemBinding binding;

    public FeedbackPreviewViewHolder(AvatarShareAdapter adapter, ThemeItemBinding binding) {
        // The binding's ConstraintLayout root becomes the item view that RecyclerView recycles.
        super(binding.asConstraintLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
