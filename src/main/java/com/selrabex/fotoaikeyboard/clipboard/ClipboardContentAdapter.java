/*
 * Binds a list of ClipboardItem objects to rows of a RecyclerView. Each row shows the item's text,
 * a checkbox and a tip icon, tinted with colors fixed at construction. In radio mode each row
 * shows its checkbox, a tap on the row goes to the checkbox, and long-press is cleared. Otherwise
 * the checkbox is hidden, a tap reports the row's position and item to selectionCallback, and a
 * long-press goes to LongClickListener. Rows whose text equals one of four tip strings get a
 * matching icon, and all other rows hide it. The adapter reads clipboardItems directly, so list
 * changes show only after the adapter is notified.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.clipboard.models.ClipboardItem;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.callbacks2.ViewClickAction;
import com.selrabex.fotoaikeyboard.clipboardcallback.ClipboardItemListener;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.adapters.LongClickListener;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;
import com.selrabex.fotoaikeyboard.tint.TintUtils;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import com.selrabex.fotoaikeyboard.viewlookup.ViewFinder;

import java.util.ArrayList;

public final class ClipboardContentAdapter extends RecyclerView.Adapter {

    public ClipboardItemListener listener;
    public final ClipboardViewModel viewModel;
    public final Context context;
    /**
     * Backing list, read by index in onBindViewHolder; its elements are cast to ClipboardItem
     * there, so any other element type fails at bind time.
     */
    public final ArrayList clipboardItems;
    /**
     * Chooses between the checkbox behavior and the tap/long-press behavior for every row, fixed
     * for the adapter's life.
     */
    public final boolean radioMode;
    /**
     * Tints each row's background; textColor tints both the row text and the checkbox.
     */
    public final int tintColor;
    public final int textColor;
    /**
     * Called with the bind-time position and the item when a row is tapped outside radio mode.
     */
    public final com.selrabex.fotoaikeyboard.click.ResultCallback selectionCallback;
    public final com.selrabex.fotoaikeyboard.click.ResultCallback clickHandler;

    public ClipboardContentAdapter(Context context, ArrayList clipboardItems, boolean radioMode, ClipboardViewModel viewModel, int tintColor, int textColor, com.selrabex.fotoaikeyboard.click.ResultCallback selectionCallback, com.selrabex.fotoaikeyboard.click.ResultCallback clickHandler) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(clipboardItems, "clipboardItems");
        Intrinsics.checkNotNullParameter(viewModel, "clopBoardViewModel");

        this.context = context;
        this.clipboardItems = clipboardItems;
        this.radioMode = radioMode;
        this.viewModel = viewModel;
        this.tintColor = tintColor;
        this.textColor = textColor;
        this.selectionCallback = selectionCallback;
        this.clickHandler = clickHandler;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // All three views looked up below are required; viewId holds the ID of the lookup in
        // progress, so the exception at the end names the first one missing.
        View inflate = unnamed.ViewInflater.inflate(viewGroup, R.layout.sub_item_clipboard_content, viewGroup, false);
        int viewId = R.id.ic_tips;
        AppCompatImageView icTips = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ic_tips, inflate);
        if (icTips != null) {
            viewId = R.id.radioButton;
            AppCompatCheckBox radioButton = (AppCompatCheckBox) ViewFinder.findChildViewById(R.id.radioButton, inflate);
            if (radioButton != null) {
                viewId = R.id.tvOptions;
                AppCompatTextView tvOptions = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvOptions, inflate);
                if (tvOptions != null) {
                    ThemeItemBinding binding = new ThemeItemBinding((ConstraintLayout) inflate, icTips, radioButton, tvOptions, 13);
                    return new ClipboardItemViewHolder(this, binding);
                }
            }
        }
        // Reached only when a lookup returned null, e.g. a layout lacking radioButton gives a
        // message with radioButton's resource name.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ClipboardItemViewHolder holder = (ClipboardItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        // i must be below clipboardItems.size(); ArrayList.get throws otherwise.
        Object obj = this.clipboardItems.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        final ClipboardItem item = (ClipboardItem) obj;

        final ThemeItemBinding binding = holder.contentBinding;

        View root = binding.getConstraintLayout();
        // The background is set and tinted on every bind, so a recycled row does not keep an
        // earlier tint.
        root.setBackground(ResourceStrings.getDrawable(this.context, R.drawable.bg_dialog));
        root.getBackground().setTint(this.tintColor);

        TextView optionsText = (AppCompatTextView) binding.tabLayout;
        optionsText.setText(item.getContent());
        optionsText.setTextColor(this.textColor);
        CompoundButton radioButton = (AppCompatCheckBox) binding.extraView;
        if (radioButton != null) {
            TintUtils.applyTint(radioButton, ColorStateList.valueOf(this.textColor));
        }

        // Clearing the listener first stops the setChecked below from firing a listener left by
        // the row's previous binding, which would act on the old item.
        radioButton.setOnCheckedChangeListener(null);
        radioButton.setChecked(item.getCheckEditClick());

        // Position as of this bind; the tap callback reports this value even if items later move
        // without a rebind.
        final int position = i;
        if (this.radioMode) {
            Intrinsics.checkNotNullExpressionValue(radioButton, "radioButton");
            ViewUtils.show(radioButton);
            // Check changes go to ClipboardCheckListener with this row's item and the adapter.
            radioButton.setOnCheckedChangeListener(new ClipboardCheckListener(0, item, this));
            holder.itemView.setOnLongClickListener(null);
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // A tap anywhere on the row goes to the action ViewClickAction.checkBox builds for
            // this row's checkbox.
            ViewUtils.setOnClick(view, ViewClickAction.checkBox((AppCompatCheckBox) binding.extraView));
        } else {
            Intrinsics.checkNotNullExpressionValue(radioButton, "radioButton");
            ViewUtils.hide(radioButton);
            // Long-press is delegated to LongClickListener with this adapter, the bind-time
            // position and the item.
            holder.itemView.setOnLongClickListener(new LongClickListener(this, position, item, 1));
            View view2 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            // The lambda returns Unit because the click helper takes a Kotlin function.
            ViewUtils.setOnClick(view2, v -> {
                selectionCallback.onResult(position, item);
                return kotlin.Unit.INSTANCE;
            });
        }

        // The icon is shown first and hidden at the end when no tip string matches, because a
        // recycled row may arrive hidden or with another row's image.
        AppCompatImageView icTips = (AppCompatImageView) binding.primaryView;
        Intrinsics.checkNotNull(icTips);
        ViewUtils.show(icTips);
        String content = item.getContent();
        // Content is compared with the localized string resources. For example, an item whose text
        // equals R.string.tips_edit gets edit_btn, while any other text, even a near match, hides
        // the icon.
        if (Intrinsics.areEqual(content, icTips.getContext().getResources().getString(R.string.tips_pin))) {
            icTips.setImageResource(R.drawable.tips_pin_btn);
        } else if (Intrinsics.areEqual(content, icTips.getContext().getResources().getString(R.string.tips_edit))) {
            icTips.setImageResource(R.drawable.edit_btn);
        } else if (Intrinsics.areEqual(content, icTips.getContext().getResources().getString(R.string.tips_paste))) {
            icTips.setImageResource(R.drawable.clipboard_btn);
        } else if (Intrinsics.areEqual(content, icTips.getContext().getResources().getString(R.string.tips_on_off))) {
            icTips.setImageResource(R.drawable.on_off_btn);
        } else {
            Intrinsics.checkNotNullExpressionValue(icTips, "icTips");
            ViewUtils.hide(icTips);
        }
    }

    @Override
    public final int getItemCount() {
        // Counts the live list, so it agrees with onBindViewHolder only while changes to it are
        // reported to the adapter.
        return this.clipboardItems.size();
    }
}
