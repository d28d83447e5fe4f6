/*
 * Row holder for the clipboard content list: the binding's root ConstraintLayout becomes itemView,
 * and the binding and owning ClipboardContentAdapter are kept so binding code can reach the row's
 * views and adapter.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;

public final class ClipboardItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ThemeItemBinding contentBinding;
    public final ClipboardContentAdapter owner;

    public ClipboardItemViewHolder(ClipboardContentAdapter clipboardContentAdapter, ThemeItemBinding themeItemBinding) {
        super(themeItemBinding.getConstraintLayout());
        this.owner = clipboardContentAdapter;
        this.contentBinding = themeItemBinding;
    }
}
