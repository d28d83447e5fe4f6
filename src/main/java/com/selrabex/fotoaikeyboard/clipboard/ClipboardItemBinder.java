/*
 * Fills the clipboard panel's shared detail area for one chosen clipboard entry. onResult shows
 * the header and bottom areas, sets the pin or unpin label from the item's flag, writes the item's
 * content into the caption, plays a zoom-in on the bottom area and mirrors its layout by position
 * parity, then attaches three click handlers that each carry the item and the binding. Every view
 * comes from the panel's layoutBinding and every string from its context, so both must be assigned
 * on the panel before a result arrives; a missing one throws UninitializedPropertyAccessException.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.clipboard.models.ClipboardItem;
import com.selrabex.fotoaikeyboard.callbacks2.ViewClickAction;
import com.selrabex.fotoaikeyboard.constraint.ConstraintEditor;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.click.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.layout.ScreenLayoutBinding;
import com.selrabex.fotoaikeyboard.viewutils.ViewUtils;

public final class ClipboardItemBinder implements ResultCallback {
    public final ClipboardSectionAdapter host;
    public final SectionViewHolder holder;

    public ClipboardItemBinder(ClipboardSectionAdapter clipboardSectionAdapter, SectionViewHolder holder) {
        this.host = clipboardSectionAdapter;
        this.holder = holder;
    }

    @Override
    public final void onResult(int position, Object data) {
        ClipboardItem item = (ClipboardItem) data;
        Intrinsics.checkNotNullParameter(item, "data");
        ClipboardPanel clickListener = this.host.clickListener;
        View itemView = this.holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

        ScreenLayoutBinding screenLayoutBinding = clickListener.layoutBinding;
        // This check repeats at each read of layoutBinding: a null binding throws naming
        // viewStubLayoutBinding, and the throw null after it is never reached.
        if (screenLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        ConstraintLayout linearLayout = screenLayoutBinding.headerLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "dialogView");
        ViewUtils.show(linearLayout);
        ScreenLayoutBinding screenLayoutBinding2 = clickListener.layoutBinding;
        if (screenLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        ConstraintLayout linearLayout2 = screenLayoutBinding2.bottomLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "animateLayout");
        ViewUtils.show(linearLayout2);

        ScreenLayoutBinding screenLayoutBinding3 = clickListener.layoutBinding;
        if (screenLayoutBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        AppCompatTextView appCompatTextView = screenLayoutBinding3.labelText;
        // Flags 0 and 2 both count as unpinned and offer R.string.pin with text_unpinned; every
        // other flag offers unpin with tips_pin_btn, so flag 1 shows unpin.
        if (item.getFlag() == 0 || item.getFlag() == 2) {
            Context context = clickListener.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            appCompatTextView.setText(context.getString(R.string.pin));
            DeviceInfo.setStartDrawable(appCompatTextView, R.drawable.text_unpinned, 0, 14);
        } else {
            Context context2 = clickListener.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            appCompatTextView.setText(context2.getString(R.string.unpin));
            DeviceInfo.setStartDrawable(appCompatTextView, R.drawable.tips_pin_btn, 0, 14);
        }

        // Index 0 of getCompoundDrawables is the left drawable; it is tinted -1, opaque white as a
        // colour int, while the panel's isFirstLoad is true, and the panel's normalColor
        // otherwise.
        appCompatTextView.getCompoundDrawables()[0].setTint(clickListener.isFirstLoad ? -1 : clickListener.normalColor);

        AppCompatTextView captionText = screenLayoutBinding3.titleText;
        captionText.setText(item.getContent());
        Context context3 = clickListener.context;
        if (context3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(context3, R.anim.zoom_in);
        ConstraintLayout contentLayout = screenLayoutBinding3.bottomLayout;
        contentLayout.startAnimation(loadAnimation);
        // The constraints are copied from bottomLayout's current state, edited and applied back,
        // so only the caption and itemLayout connections change, each with margin 10.
        ConstraintEditor constraintEditor = new ConstraintEditor();
        constraintEditor.copyFrom(contentLayout);
        View footerView = screenLayoutBinding3.itemLayout;
        // Even positions put the caption at the start, odd positions at the end
        if (position % 2 == 0) {
            constraintEditor.connect(captionText.getId(), 6, contentLayout.getId(), 6, 10);
            constraintEditor.connect(captionText.getId(), 7, footerView.getId(), 6, 10);
            // Width 0 lets the caption stretch between its two connections instead of keeping a
            // fixed width, with itemLayout taking the remaining side.
            constraintEditor.constraintFor(captionText.getId()).layout.mWidth = 0;
            constraintEditor.connect(footerView.getId(), 7, contentLayout.getId(), 7, 10);
            constraintEditor.connect(footerView.getId(), 6, captionText.getId(), 7, 10);
            constraintEditor.applyTo(contentLayout);
        } else {
            // Position 3 takes this branch: the caption's side 7 ties to the layout and its side 6
            // to itemLayout, while itemLayout ties to the layout's side 6.
            constraintEditor.connect(captionText.getId(), 7, contentLayout.getId(), 7, 10);
            constraintEditor.connect(captionText.getId(), 6, footerView.getId(), 7, 10);
            constraintEditor.constraintFor(captionText.getId()).layout.mWidth = 0;
            constraintEditor.connect(footerView.getId(), 6, contentLayout.getId(), 6, 10);
            constraintEditor.connect(footerView.getId(), 7, captionText.getId(), 6, 10);
            constraintEditor.applyTo(contentLayout);
        }
        // Clicks on bottomLayout itself go to ViewClickAction.outside, which is given itemLayout
        // and headerLayout.
        ViewUtils.setOnClick(contentLayout, ViewClickAction.outside(screenLayoutBinding3.itemLayout, screenLayoutBinding3.headerLayout));

        // Button Event: --------------------------------------------------------------------------
        AppCompatTextView appCompatTextView3 = screenLayoutBinding3.subtitleText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvPaste");
        // The three handlers differ only in their last argument: 0 for subtitleText, 1 for the pin
        // label and 2 for dateText, and each captures this item and this binding.
        ViewUtils.setOnClick(appCompatTextView3, new ClipItemClickListener(clickListener, item, screenLayoutBinding3, 0));

        ViewUtils.setOnClick(appCompatTextView, new ClipItemClickListener(clickListener, item, screenLayoutBinding3, 1));

        AppCompatTextView textView = screenLayoutBinding3.dateText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvDelete");
        ViewUtils.setOnClick(textView, new ClipItemClickListener(clickListener, item, screenLayoutBinding3, 2));
    }
}
