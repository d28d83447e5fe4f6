/*
 * Row holder for the comment list. It keeps the inflated row binding and the adapter that created
 * it, and onBindViewHolder reads the adapter's activity and device id through it.
 */
package com.selrabex.fotoaikeyboard.themedialogs;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;

public final class CommentViewHolder extends RecyclerView.ViewHolder {

    public final CommentAdapter adapter;
    public final PageLayoutBinding binding;

    public CommentViewHolder(CommentAdapter commentAdapter, PageLayoutBinding pageLayoutBinding) {
        super(pageLayoutBinding.asConstraintLayout());
        this.adapter = commentAdapter;
        this.binding = pageLayoutBinding;
    }
}
