/*
 * Binds a list of emoji styles into rows, each with a preview image, a name and one action button
 * whose look reflects the style's state. The list comes from the base adapter's differ, so both
 * the item count and binding read its current list. onCreateViewHolder inflates a row and gathers
 * its views into a binding held by EmojiStyleViewHolder. onBindViewHolder styles the button and
 * attaches an ApplyButtonClick that forwards the row's position and data to the callback given at
 * construction.
 */
package com.selrabex.fotoaikeyboard.emojistyle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.EmojiStyleResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.binding3.EmojiStyleItemBinding;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.emojistyle.EmojiStyleSelectionHandler;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.navigation.AdapterConfig;
import com.selrabex.fotoaikeyboard.presentation.emojiStyle.activity.EmojiStyleActivity;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import unnamed.ViewInflater;

public final class EmojiStyleAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Receives the position and style data from ApplyButtonClick when a row's button is tapped.
     */
    public final Function2 applyCallback;
    /**
     * Read once in the constructor, so a subscription change after the adapter is built does not
     * change the button icons it draws.
     */
    public final boolean isPremium;

    public EmojiStyleAdapter(EmojiStyleActivity mContext, EmojiStyleSelectionHandler emojiStyleAction) {
        super(AdapterConfig.DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.applyCallback = emojiStyleAction;
        this.isPremium = AppUtilsKt.isSubscribed(mContext);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EmojiStyleViewHolder holder = (EmojiStyleViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item may be null; every read below guards against that, and a null item falls
        // through to the add state.
        EmojiStyleResponse.Data data = (EmojiStyleResponse.Data) differ.getCurrentList().get(position);
        EmojiStyleItemBinding emojiStyleItemBinding = holder.binding;
        AppCompatTextView appCompatTextView = emojiStyleItemBinding.buttonAdd;

        EmojiStyleAdapter emojiStyleAdapter = holder.adapter;
        // States are checked in order: applied wins over downloaded, and downloaded wins over
        // neither. A style with both flags true therefore shows as applied.
        if (BooleanHelper.isTrue(data != null ? Boolean.valueOf(data.isApplied()) : null)) {
            appCompatTextView.setText(ResourceUtils.getString(emojiStyleAdapter.context, R.string.applied));
            appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_checked2, 0, 0, 0);
            Context context = emojiStyleAdapter.context;
            appCompatTextView.setBackgroundDrawable(ResourceUtils.getDrawable(context, R.drawable.bg_green_border));
            appCompatTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else if (BooleanHelper.isTrue(data != null ? Boolean.valueOf(data.isDownloaded()) : null)) {
            appCompatTextView.setText(ResourceUtils.getString(emojiStyleAdapter.context, R.string.apply));
            appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            Context context2 = emojiStyleAdapter.context;
            appCompatTextView.setBackgroundDrawable(ResourceUtils.getDrawable(context2, R.drawable.bg_yellow_button));
            appCompatTextView.setTextColor(ContextCompat.getColor(context2, R.color.black));

        } else {
            appCompatTextView.setText(ResourceUtils.getString(emojiStyleAdapter.context, R.string.add));
            // Only non-subscribers get the reward-ad icon beside the add label.
            boolean z2 = emojiStyleAdapter.isPremium;
            if (!z2) {
                appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_watch_reward_ad, 0, 0, 0);
            }
            Context context3 = emojiStyleAdapter.context;
            appCompatTextView.setBackgroundDrawable(ResourceUtils.getDrawable(context3, R.drawable.bg_yellow_button));
            appCompatTextView.setTextColor(ContextCompat.getColor(context3, R.color.black));

        }
        ImageLoadUtils.loadImageWithPlaceholder(emojiStyleItemBinding.imagePreview, data != null ? data.getPreview() : null, 0);
        emojiStyleItemBinding.tvEmojiStyleName.setText(data != null ? data.getName() : null);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "buttonAdd");
        // A new listener is set on each bind and captures this bind's position and data, so a
        // recycled row never reports an earlier item.
        ViewUtils.setClickListener(appCompatTextView, new ApplyButtonClick(emojiStyleAdapter, position, data));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Each lookup below first sets id to the view it looks for, so the exception names the
        // first missing view. For example, a layout without imagePreview fails with that resource
        // name.
        View inflate = ViewInflater.inflate(viewGroup, R.layout.emoji_style_item, viewGroup, false);
        int id = R.id.buttonAdd;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.buttonAdd, inflate);
        if (appCompatTextView != null) {
            id = R.id.imagePreview;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imagePreview, inflate);
            if (appCompatImageView != null) {
                // The inflated root must be a ConstraintLayout, or this cast throws.
                ConstraintLayout cons = (ConstraintLayout) inflate;
                id = R.id.tvEmojiStyleName;
                AppCompatTextView tvEmojiStyleName = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvEmojiStyleName, inflate);
                if (tvEmojiStyleName != null) {
                    EmojiStyleItemBinding emojiStyleItemBinding = new EmojiStyleItemBinding(cons, appCompatTextView, appCompatImageView, tvEmojiStyleName, 0);
                    return new EmojiStyleViewHolder(this, emojiStyleItemBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
