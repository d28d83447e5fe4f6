/*
 * Holder for an emoji grid cell; binding reaches the emoji view through itemView.
 */
package com.selrabex.fotoaikeyboard.emojigrid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public EmojiViewHolder(View view) {
        super(view);
    }
}
