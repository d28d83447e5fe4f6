/*
 * Draws the feedback categories as selectable chips. The adapter does not move the selection on
 * its own. A tap calls onCategoryClick, which is expected to update selectedIndex. The adapter
 * then rebinds every chip so that the selection shown matches the new index.
 */
package com.selrabex.fotoaikeyboard.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.FeedbackCategoryData;
import com.foto.ai.keyboard.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * The feedback screen's category chips. A tap hands (position, category name) to onCategoryClick,
 * which decides the new selectedIndex; the selected chip is drawn selected.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    public ArrayList<FeedbackCategoryData> categories;
    public final Function2 onCategoryClick;
    /**
     * Starts at 0, so the first chip is drawn selected until the callback moves the index.
     */
    public int selectedIndex;

    public CategoryAdapter(ArrayList<FeedbackCategoryData> categories, Function2 onCategoryClick) {
        this.categories = categories;
        this.onCategoryClick = onCategoryClick;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_feedback_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        String name = categories.get(position).getName();
        holder.label.setText(name);
        boolean selected = position == selectedIndex;
        holder.label.setSelected(selected);
        // The selected state and the background drawable are set together, so the two always
        // agree.
        holder.label.setBackgroundResource(selected
                ? R.drawable.bg_selected_item_ask_ai_option : R.drawable.bg_unselected_item_ask_ai_option);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than taken from the bind, and taps that
            // arrive while the item has no position are ignored.
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                onCategoryClick.invoke(at, categories.get(at).getName());
                // A full rebind follows the callback, so both the old and the new selection are
                // redrawn.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return categories == null ? 0 : categories.size();
    }
}
