/*
 * Shows the AI feature categories as a list of rows. Each row has a title, an icon and a selected
 * or unselected style. onCreateViewHolder inflates one CategoryItemBinding per row and wraps it in
 * a CategoryViewHolder. onBindViewHolder then fills that binding from the AskAiData at the same
 * index in askTypes. The highlight comes from comparing each row's category type with the shared
 * selectedType field, and that comparison happens only at bind time. So after selectedType
 * changes, rows keep their old look until they are bound again.
 */
package com.selrabex.fotoaikeyboard.askai3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.adapters.ItemClickAction;
import com.selrabex.fotoaikeyboard.askai.AskAiClickHandler;
import com.selrabex.fotoaikeyboard.binding2.CategoryItemBinding;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiTypeResponse;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class AskAiCategoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List askTypes;
    public final Function1 listener;
    /**
     * Category type of the highlighted row; starts empty, so no row whose type is non-empty is
     * highlighted until it is set.
     */
    public String selectedType;

    public AskAiCategoryAdapter(LatinIME context, ArrayList arrayList,
                                AskAiClickHandler function1) {
        // Only context and the list are null-checked; the click handler may be null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter((Object) arrayList, "askTypeList");
        
        this.context = context;
        this.askTypes = arrayList;
        this.listener = function1;
        this.selectedType = "";
    }

    @Override
    public final int getItemCount() {
        // The list was null-checked in the constructor, so its size can be returned directly.
        return this.askTypes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        
        // Elements are cast to AskAiData; any other element type fails here with a
        // ClassCastException.
        AskAiTypeResponse.AskAiData askAiData = (AskAiTypeResponse.AskAiData) this.askTypes.get(i);
        if (askAiData == null) {
            // A null element is swapped for a default-built data object so the getter calls below
            // don't need null checks.
            askAiData = new AskAiTypeResponse.AskAiData(
            );
        }

        // Title text and its visibility
        CategoryItemBinding binding = categoryViewHolder.binding;
        AppCompatTextView appCompatTextView = binding.titleView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvTitle");
        // The trimmed name is used only to decide visibility; for example "  " trims to "" and
        // hides the title, and a null name hides it too.
        String category_name;
        if (askAiData.getCategory_name() != null) {
            CharSequence trim = StringUtils.trim(
                    askAiData.getCategory_name());
            category_name = trim.toString();
        } else {
            category_name = null;
        }

        ViewUtils.setVisible(appCompatTextView,
                !(category_name == null || category_name.length() == 0));

        TextView textView = binding.titleView;
        // The untrimmed name is what gets displayed, so the view may hold text that is invisible.
        textView.setText(askAiData.getCategory_name());

        // Icon
        String category_type = askAiData.getCategory_type();
        // A null type becomes "", which matches none of the resource strings below and so falls
        // through to the default icon.
        if (category_type == null) {
            category_type = "";
        }
        
        ImageView imageView = binding.imageView;
        Context context = this.context;
        int drawable;

        // The type is compared with localized string resources in order and the first match picks
        // the icon, so a type only matches if it equals the resource text for the current locale.
        // A type matching none of them gets ic_ask_ai_message.
        if (Intrinsics.areEqual(category_type, context.getString(R.string.face_stickers_))) {
            drawable = R.drawable.ic_fire;
        } else if (Intrinsics.areEqual(category_type, context.getString(R.string._ask_ai))) {
            drawable = R.drawable.new_ask_ai;
        } else if (Intrinsics.areEqual(category_type, context.getString(R.string.fix_grammar))) {
            drawable = R.drawable.new_fix_grammer;
        } else if (Intrinsics
                .areEqual(category_type, context.getString(R.string._tone_changer))) {
            drawable = R.drawable.new_tone_changer;
        } else if (Intrinsics.areEqual(category_type, context.getString(R.string.paraphrase))) {
            drawable = R.drawable.ic_ai_paraphrase;
        } else if (Intrinsics.areEqual(category_type, context.getString(R.string.translator))) {
            drawable = R.drawable.ic_ai_translator;
        } else if (Intrinsics.areEqual(category_type, context.getString(R.string.versify))) {
            drawable = R.drawable.ic_ai_versify;
        } else if (Intrinsics.areEqual(category_type, context.getString(R.string.emojify))) {
            drawable = R.drawable.ic_ai_emojify;
        } else if (Intrinsics.areEqual(category_type, context.getString(R.string.chat_ai))) {
            drawable = R.drawable.ic_ai_chat_with_ai_24;
        } else if (Intrinsics.areEqual(category_type, context.getString(R.string.history))) {
            drawable = R.drawable.ic_ai_history;
        } else {
            drawable = R.drawable.ic_ask_ai_message;
        }

        imageView.setImageResource(drawable);

        // Check if the current category type is selected
        boolean selected = Intrinsics
                .areEqual(askAiData.getCategory_type(), this.selectedType);
        View countView = binding.container;
        countView.setSelected(selected);

        // Reads back the state just set; the font and background must be set on every bind because
        // recycled rows keep whatever style they had before.
        if (countView.isSelected()) {
            textView.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_semibold));
            countView.setBackgroundResource(R.drawable.bg_selected_item_ask_ai_option);
        } else {
            textView.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_regular));
            countView.setBackgroundResource(R.drawable.bg_unselected_item_ask_ai_option);
        }

        // Handle click
        View view = categoryViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The click action captures the position i as it was at bind time, together with this
        // adapter.
        ViewUtils.setOnClick(view, new ItemClickAction(i, 8, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every row uses the same layout, so the view type argument is ignored.
        CategoryItemBinding inflate = CategoryItemBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup);
        
        return new CategoryViewHolder(inflate);
    }
}
