/*
 * Lists the report reasons as radio-style rows. It binds each reason's text and draws the selected
 * or unselected radio icon by comparing the row's position with selectedPosition. Taps go through
 * OffensiveReasonClickListener, which updates selectedPosition, refreshes the affected rows and
 * forwards the chosen reason to the callback given at construction.
 */
package com.selrabex.fotoaikeyboard.themedialogs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.GetOffensiveReasonsResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.editfocus.ReasonDiffCallback;
import com.selrabex.fotoaikeyboard.navigation.ReasonSelectionCallback;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.binding.TabItemBinding;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.tree.ViewTreeUtils;

import unnamed.ViewInflater;

public final class OffensiveReasonsAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Callback that receives the chosen reason data after each tap.
     */
    public final Function1 listener;
    /**
     * Index of the selected row. The starting value -1 never equals a real position, so every row
     * first draws unselected.
     */
    public int selectedPosition;

    public OffensiveReasonsAdapter(Context context, ReasonSelectionCallback luxuryComparator) {
        super(ReasonDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.listener = luxuryComparator;
        this.selectedPosition = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThemeCommentViewHolder themeCommentViewHolder = (ThemeCommentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(themeCommentViewHolder, "holder");
        Object item = differ.getCurrentList().get(position);
        // Unlike the comment adapter, a null list entry fails here instead of leaving the row
        // unbound.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        GetOffensiveReasonsResponse.Data data = (GetOffensiveReasonsResponse.Data) item;
        TabItemBinding binding = themeCommentViewHolder.binding;
        binding.name.setText(data.getReason());
        OffensiveReasonsAdapter offensiveReasonsAdapter = themeCommentViewHolder.adapter;
        // Only the row whose position equals selectedPosition gets the selected icon, so at most
        // one row shows as chosen.
        int iconRes = position == offensiveReasonsAdapter.selectedPosition ? R.drawable.ic_radio_selected : R.drawable.ic_radio_unselected;
        AppCompatImageView icon = binding.icon;
        icon.setImageResource(iconRes);
        ConstraintLayout root = binding.getLayout();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The listener keeps the position from this bind, and that index is what it later marks as
        // selected.
        ViewUtils.setOnClick(root, new OffensiveReasonClickListener(offensiveReasonsAdapter, position, data));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup prarent, int viewType) {
        Intrinsics.checkNotNullParameter(prarent, "parent");
        View inflate = ViewInflater.inflate(prarent, R.layout.item_offensive_comments, prarent, false);
        // Tracks the lookup in progress so the exception names the first child view that was not
        // found.
        int missingId = R.id.iconSelected;
        AppCompatImageView icon = (AppCompatImageView) ViewTreeUtils.findChildViewById(R.id.iconSelected, inflate);
        if (icon != null) {
            missingId = R.id.textReportTitle;
            AppCompatTextView name = (AppCompatTextView) ViewTreeUtils.findChildViewById(R.id.textReportTitle, inflate);
            if (name != null) {
                return new ThemeCommentViewHolder(this, new TabItemBinding((ConstraintLayout) inflate, icon, name, 2));
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
