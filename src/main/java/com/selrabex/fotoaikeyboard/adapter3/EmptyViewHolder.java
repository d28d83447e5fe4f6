/*
 * Supplies an empty-row holder for a RecyclerView: it inflates item_empty_view with no parent view
 * and keeps the context it was given.
 */
package com.selrabex.fotoaikeyboard.adapter3;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public EmptyViewHolder(Context mContext) {
        super(LayoutInflater.from(mContext).inflate(R.layout.item_empty_view, null));
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }
}
