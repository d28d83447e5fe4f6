/*
 * Lists the options inside one AI category, such as tones or languages, for the categoryType given
 * at construction. Each row shows the option title and an image. Its selected state comes from
 * comparing the title with a stored preference, and which preference key is read depends on
 * categoryType. A click hands the adapter, the row position and the title to
 * AskAiOptionClickAction. The items list may be null, and the adapter then shows no rows.
 */
package com.selrabex.fotoaikeyboard.askai3;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.askai.SelectAiOptionLambda;
import com.selrabex.fotoaikeyboard.binding2.CategoryItemBinding;
import com.selrabex.fotoaikeyboard.clipboard.AskAiOptionClickAction;
import com.selrabex.fotoaikeyboard.extensions.ViewExtensions;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiTypeResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.util.List;

public final class AskAiListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final String categoryType;
    public final List items;
    public final Function2 listener;

    public AskAiListAdapter(LatinIME context, String categoryType,
                            List items, SelectAiOptionLambda function2) {
        Intrinsics.checkNotNullParameter(context, "context");
        
        this.context = context;
        this.categoryType = categoryType;
        this.items = items;
        this.listener = function2;
    }

    @Override
    public final int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never reached for it.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AskAiViewHolder askAiViewHolder = (AskAiViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(askAiViewHolder, "holder");
        
        List reqdList = this.items;
        AskAiTypeResponse.AskAiData.Data listItem = null;
        if (reqdList != null) {
            // Elements are cast to Data; reqdList.get(i) relies on i staying below getItemCount.
            listItem = (AskAiTypeResponse.AskAiData.Data) reqdList.get(i);
        }
        // A null title becomes the literal text "null", because String.valueOf of a null reference
        // returns that text; that text is then both displayed and compared with preferences.
        String askAiText = String.valueOf(listItem != null ? listItem.getTitle() : null);

        // Setup: padding, background and title
        Context context = this.context;
        Resources resources = context.getResources();
        
        CategoryItemBinding binding = askAiViewHolder.binding;
        // Apply padding
        ConstraintLayout constraintLayout = binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // Padding is reapplied on every bind because the rows share CategoryItemBinding, and
        // recycled views carry over earlier settings.
        ViewExtensions.applyPadding(
                constraintLayout,
                resources.getDimensionPixelSize(R.dimen.margin_2_sdp),
                resources.getDimensionPixelSize(R.dimen.margin_3_sdp),
                resources.getDimensionPixelSize(R.dimen.margin_2_sdp),
                resources.getDimensionPixelSize(R.dimen.margin_3_sdp));
        // Background
        View bgView = binding.container;
        // A selector drawable: how it looks follows the setSelected calls in the branches below.
        bgView.setBackgroundResource(R.drawable.selector_sub_item_ask_ai);
        // Text Title
        binding.titleView.setText(askAiText);

        // The branch is chosen by comparing categoryType with localized strings. For tone changer,
        // the image view is shown and its image resource is not changed. The row is selected when
        // the title equals the stored tone preference, looked up with "" passed as the first
        // argument.
        if (Intrinsics.areEqual(this.categoryType, context.getString(R.string._tone_changer))) {
            AppCompatImageView imageView = binding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            ViewUtils.showView(imageView);
            // Set selection bg
            bgView.setSelected(Intrinsics.areEqual(
                    askAiText,
                    PreferenceStore2.getOrLoad(
                            "",
                            context.getString(R.string.pref_key_selected_ask_ai_tone_type))
            ));

        } else if (Intrinsics.areEqual(this.categoryType, context.getString(R.string.translator))) {
            AppCompatImageView imageView = binding.imageView;
            // The flag drawable is looked up from the option title.
            int res = NavigationUtils.getLanguageFlagResId(context, askAiText);
            imageView.setImageResource(res);
            // Set selection bg
            bgView.setSelected(Intrinsics.areEqual(
                    askAiText,
                    PreferenceStore2.getOrLoad(
                            "",
                            context.getString(R.string.pref_key_selected_ask_ai_language_type))
            ));

        } else {
            // This is the same flag lookup as the translator branch.
            AppCompatImageView imageView = binding.imageView;
            int res = NavigationUtils.getLanguageFlagResId(context, askAiText);
            imageView.setImageResource(res);
            // Set selection bg
            bgView.setSelected(Intrinsics.areEqual(
                    askAiText,
                    PreferenceStore2.getOrLoad(
                            context.getString(R.string._english),
                            context.getString(R.string.pref_key_selected_ask_ai_language_type)
                    )
            ));
        }

        // Handle click
        View itemView = askAiViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The click action receives this adapter, the bind-time position and the same title text
        // that was displayed.
        ViewUtils.setOnClick(
                itemView,
                new AskAiOptionClickAction(
                        this, i, askAiText
                        ));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Uses the same layout binding as AskAiCategoryAdapter; only the holder class differs.
        CategoryItemBinding inflate = CategoryItemBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup);
        
        return new AskAiViewHolder(inflate);
    }
}
