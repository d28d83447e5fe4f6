/*
 * View holder for category header rows; titleView stays null until the creating code assigns it.
 */
package com.selrabex.fotoaikeyboard.emojigrid;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
