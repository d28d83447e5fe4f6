/*
 * Shows hashtag names as a RecyclerView list of rounded labels, with one ThemeHashTagData from
 * items per row. onCreateViewHolder inflates each row and wraps it in a TextItemBinding inside a
 * ThemeHashTagViewHolder2. onBindViewHolder fills in the name, picks the background from
 * selectedPosition and attaches a HashTagClickAction that carries the item, the adapter and the
 * position. A null items list counts as an empty list.
 */
package com.selrabex.fotoaikeyboard.themehashtag.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.ThemeHashTagResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.TextItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.themes.view.ThemesHashtagActivity;
import com.selrabex.fotoaikeyboard.themehashtag.HashTagDataHandler;
import com.selrabex.fotoaikeyboard.tree.ViewLookup;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.List;

import unnamed.ViewInflater;

public final class ThemeHashTagAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final boolean selectable;
    public final Function1 onHashTagClick;
    /**
     * Null until assigned; while it is null, getItemCount reports 0, so no rows are bound.
     */
    public List items;
    /**
     * Starts at -1, which matches no position, so no label is highlighted until this is changed.
     */
    public int selectedPosition;

    public ThemeHashTagAdapter(
            ThemesHashtagActivity mContext,
            HashTagDataHandler listener
    ) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        // Always true from this constructor, so the highlight depends only on selectedPosition.
        this.selectable = true;
        this.onHashTagClick = listener;
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ThemeHashTagResponse.ThemeHashTagData hashTagData;
        ThemeHashTagViewHolder2 viewHolder = (ThemeHashTagViewHolder2) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        List list = this.items;
        if (list != null) {
            hashTagData = (ThemeHashTagResponse.ThemeHashTagData) list.get(position);
        } else {
            hashTagData = null;
        }

        final TextItemBinding binding = viewHolder.binding;
        TextView textView = binding.label;
        String name = null;
        if (hashTagData != null) {
            name = hashTagData.getName();
        }
        // A missing item or a null name shows as an empty label rather than passing null to
        // setText.
        if (name == null) {
            name = "";
        }
        textView.setText(name);

        // This is the same adapter, because onCreateViewHolder passes this; the context and the
        // selection state are read through it.
        final ThemeHashTagAdapter adapter = viewHolder.adapter;

        // Highlight the selected tag when selection is enabled
        Drawable b = ResourceUtils.getDrawable(
                adapter.context,
                (adapter.selectable && adapter.selectedPosition == position
                        ? R.drawable.bg_yellow_black_border__rounded
                        : R.drawable.bg_white_gray_border__rounded));
        // The background is set on every bind, because a recycled row may still carry the yellow
        // background from an earlier position. For example, with selectedPosition 2, only the row
        // at position 2 turns yellow.
        binding.label.setBackground(b);

        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // A new action is built on each bind with this bind's item and position, so a recycled row
        // acts for its current position.
        ViewUtils.setOnClick(itemView, new HashTagClickAction(hashTagData, adapter, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ViewInflater.inflate(parent, R.layout.item_theme_hashtag, parent, false);
        AppCompatTextView tvThemeType = (AppCompatTextView) ViewLookup.findChildViewById(R.id.tvThemeType, inflate);
        if (tvThemeType == null) {
            // Fails at once, naming the resource, when the inflated layout lacks tvThemeType.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvThemeType)));
        } else {
            // The cast requires the root of item_theme_hashtag to be a ConstraintLayout.
            ConstraintLayout rootView = (ConstraintLayout) inflate;
            TextItemBinding binding = new TextItemBinding(rootView, tvThemeType, 5);
            return new ThemeHashTagViewHolder2(this, binding);
        }
    }
}
