/*
 * Lets subclasses build a RecyclerView adapter by supplying only a DiffUtil callback. New lists go
 * to the shared differ, which works out the item changes and notifies this adapter.
 */
package com.selrabex.fotoaikeyboard.base;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter whose items are kept and diffed off the main thread by an AsyncListDiffer,
 * as androidx ListAdapter does, with the differ open to subclasses and their helpers.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer differ;

    protected BaseAdapter(DiffUtil.ItemCallback diffCallback) {
        this.differ = new AsyncListDiffer(this, diffCallback);
    }

    /**
     * A list submitted while an earlier diff is still running supersedes it, so only the latest
     * list is applied.
     */
    public void submitList(List list) {
        differ.submitList(list);
    }

    public void submitList(List list, Runnable commitCallback) {
        differ.submitList(list, commitCallback);
    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list, which changes only once a submitted list's diff has
        // been applied.
        return differ.getCurrentList().size();
    }
}
