/*
 * A row holder that makes the binding's linear layout its item view and keeps the adapter and
 * binding for binding data and handling clicks. The binding's root must be the view passed to
 * super, because RecyclerView lays out and recycles that view.
 */
package com.selrabex.fotoaikeyboard.feedbackholders;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;

/** A feedback help sub-category row (item_dialog_help); the adapter is kept for the row's click. */
public final class FeedbackHelpViewHolder extends RecyclerView.ViewHolder {
    public final AvatarShareAdapter adapter;
    public final StickerViewBinding binding;

    public FeedbackHelpViewHolder(AvatarShareAdapter adapter, StickerViewBinding binding) {
        super(binding.asLinearLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
