/*
 * Backs three kinds of RecyclerView list with one adapter. The constructor used fixes the kind,
 * and getItemCount, onCreateViewHolder and onBindViewHolder each switch on type, casting the
 * untyped source and payload fields to match. Colour rows share a selected position in state,
 * which ColorClickListener sets before it refreshes the list. Suggestion rows are tinted with
 * state and highlight the query inside each suggestion, while sticker rows load pack files through
 * Glide with a tinted placeholder. If a required child view is missing from the colour or
 * suggestion layout, the adapter throws a NullPointerException that names that resource.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.foto.ai.keyboard.R;
import com.selrabex.commondata.imageview.SquareImageView;
import com.selrabex.emoji.gif.model.SearchSuggestionModel;
import com.selrabex.emoji.sticker.model.StickerPack;
import com.selrabex.fotoaikeyboard.adapters.ItemClickAction;
import com.selrabex.fotoaikeyboard.binding.StickerItemBinding;
import com.selrabex.fotoaikeyboard.binding3.CardItemBinding;
import com.selrabex.fotoaikeyboard.binding3.ImageTextItemBinding;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.gifpicker.SearchSuggestionViewHolder;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.stickerpage.StickerSelectListener;
import com.selrabex.fotoaikeyboard.sticker.StickerViewHolder;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

import java.io.File;
import java.util.List;

import unnamed.ViewInflater;

/**
 * One adapter serving three lists, chosen by {@link #type}:
 * 0 = font colours, 1 = GIF search suggestions, 2 = stickers of a pack.
 */
public final class ContentAdapter extends RecyclerView.Adapter {
    /**
     * Set only by the constructors to 0, 1 or 2; in every switch the default branch is the sticker
     * case, type 2.
     */
    public final int type;
    // Context for colours and stickers, the suggestion list for search suggestions.
    public Object source;
    // Selected position for colours, tint colour otherwise.
    public int state;
    // Colour array, search query or sticker pack, depending on the type.
    public Object payload;
    /**
     * For type 0 this receives the chosen colour as an Integer from ColorClickListener; the other
     * constructors store their callbacks here too, and their click handlers are given this
     * adapter.
     */
    public final Function1 onSelect;

    /**
     * Suggestion-list constructor: state holds the tint for the icon, label and separator, and
     * payload holds the query string that highlightQuery searches for.
     */
    public ContentAdapter(List list, int tintColor, Function1 function1) {
        this.type = 1;
        this.source = list;
        this.state = tintColor;
        this.onSelect = function1;
        this.payload = "";
    }

    /**
     * Colour-list constructor: state starts at -1, which no position equals, so no swatch shows a
     * check until one is tapped.
     */
    public ContentAdapter(Context context, int[] colorList, DiyActionCallback onSelect) {
        this.type = 0;
        this.source = context;
        this.payload = colorList;
        this.onSelect = onSelect;
        this.state = -1;
    }

    /**
     * Sticker constructor: the context must be non-null because binding uses it for the
     * placeholder drawable and for Glide; the pack itself may be null, and getItemCount then
     * reports zero items.
     */
    public ContentAdapter(Context context, int tintColor, StickerPack stickerPack, StickerSelectListener onStickerSelect) {
        this.type = 2;
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.source = context;
        this.state = tintColor;
        this.payload = stickerPack;
        this.onSelect = onStickerSelect;
    }

    /**
     * Wraps str in a SpannableString and colours the first occurrence of the query in payload with
     * the tint in state. For example, if the query has 3 characters and StringUtils returns 6, the
     * span covers indices 6 up to 9 (exclusive). If the query is not found, -1 comes back and the
     * text is returned unstyled.
     */
    public final SpannableString highlightQuery(String str) {
        SpannableString spannableString = new SpannableString(str);
        int start = StringUtils.indexOf(str, (String) this.payload, 0, true, 2);
        if (start != -1) {
            spannableString.setSpan(new ForegroundColorSpan(this.state), start, ((String) this.payload).length() + start, 33);
        }
        return spannableString;
    }

    /**
     * Counts the colour array for type 0 and the suggestion list for type 1. A null pack or a null
     * sticker list gives 0, so the list stays empty instead of failing on the cast data.
     */
    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return ((int[]) this.payload).length;
            case 1:
                return ((List) this.source).size();
            default:
                StickerPack stickerPack = (StickerPack) this.payload;
                List<File> stickerList;
                if (stickerPack == null || (stickerList = stickerPack.getStickerList()) == null) {
                    return 0;
                }
                return stickerList.size();
        }
    }

    /**
     * Binds by type, always reading the row data at position i from the same field that
     * getItemCount counted.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        File file;
        switch (this.type) {
            case 0:
                ColorViewHolder holder2 = (ColorViewHolder) holder;
                Intrinsics.checkParameterIsNotNull(holder2, "holder");
                int color = ((int[]) this.payload)[i];
                CardItemBinding cardItemBinding = holder2.binding;
                AppCompatImageView colorCheck = cardItemBinding.imageView;
                Intrinsics.checkNotNullParameter(colorCheck, "colorCheck");
                ContentAdapter contentAdapter = holder2.adapter;
                // Only the row whose position equals state shows its check view, so with state at
                // -1 no row does.
                ViewUtils.setChecked(colorCheck, contentAdapter.state == i);
                // The card behind the swatch uses the swatch colour with its HSV value scaled by
                // 0.8. For example, a red with value 1.0 gets a border of value 0.8, a darker red
                // with the same hue and saturation.
                float[] hsv = new float[3];
                Color.colorToHSV(color, hsv);
                hsv[2] = hsv[2] * 0.8f;
                int borderColor = Color.HSVToColor(hsv);
                cardItemBinding.cardView.setCardBackgroundColor(borderColor);
                View divider = cardItemBinding.divider;
                divider.setBackgroundColor(color);
                // A new listener is made at each bind, capturing this row's colour and position so
                // a tap reports the right swatch.
                ViewUtils.setClickListener(divider, new ColorClickListener(contentAdapter, color, i));
                return;
            case 1:
                SearchSuggestionViewHolder holder3 = (SearchSuggestionViewHolder) holder;
                Intrinsics.checkParameterIsNotNull(holder3, "holder");
                SearchSuggestionModel searchSuggestionModel = (SearchSuggestionModel) ((List) this.source).get(i);
                highlightQuery(searchSuggestionModel.getSuggestion());
                // Only the last suggestion in the list hides its separator view.
                boolean z = i == ((List) this.source).size() - 1;
                ImageTextItemBinding imageTextItemBinding = holder3.binding;
                if (z) {
                    View viewDevider = imageTextItemBinding.separator;
                    Intrinsics.checkNotNullParameter(viewDevider, "viewDevider");
                    ViewUtils.hide(viewDevider);
                }
                // The icon drawable, label text and separator background are all tinted with
                // state, the colour given to the constructor.
                imageTextItemBinding.iconImage.getDrawable().setTint(this.state);
                imageTextItemBinding.labelText.setTextColor(this.state);
                imageTextItemBinding.separator.getBackground().setTint(this.state);
                // The icon's selected state marks suggestions that the model flags as recent
                // words.
                imageTextItemBinding.iconImage.setSelected(searchSuggestionModel.isRecentWord());
                imageTextItemBinding.labelText.setText(highlightQuery(searchSuggestionModel.getSuggestion()));
                View itemView = holder3.itemView;
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                // The row click handler is given this adapter and the bound suggestion model.
                ViewUtils.setClickListener(itemView, new ClickCallback(26, this, searchSuggestionModel));
                return;
            default:
                StickerViewHolder holder4 = (StickerViewHolder) holder;
                Intrinsics.checkParameterIsNotNull(holder4, "holder");
                // The placeholder is loaded from source, which is the Context for this type, and
                // tinted with state; if it is null, Glide gets a null placeholder.
                Drawable drawable = ContextCompat.getDrawable((Context) this.source, R.drawable.drb_placeholder);
                if (drawable != null) {
                    drawable.setTint(this.state);
                }
                RequestManager requestManager = Glide.with((Context) this.source);
                StickerPack stickerPack = (StickerPack) this.payload;
                List<File> stickerList;
                // This mirrors getItemCount: with no pack or no list there are no rows, and file
                // stays null.
                if (stickerPack != null && (stickerList = stickerPack.getStickerList()) != null) {
                    file = stickerList.get(i);
                } else {
                    file = null;
                }
                RequestBuilder request = (RequestBuilder) requestManager.as(Drawable.class).load(file).placeholder(drawable);
                StickerItemBinding stickerBinding = holder4.binding;
                request.into((SquareImageView) stickerBinding.image);
                SquareImageView stickerImage = (SquareImageView) stickerBinding.image;
                Intrinsics.checkNotNullParameter(stickerImage, "stickerImage");
                // The sticker click handler is given the bound position and this adapter.
                ViewUtils.setClickListener(stickerImage, new ItemClickAction(i, 5, this));
                return;
        }
    }

    /**
     * Builds a holder for the current type. The colour and suggestion layouts are checked one
     * required child at a time, while stickers use a binding helper.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.type) {
            case 0:
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from((Context) this.source);
                View colorView = inflater.inflate(R.layout.item_diy_font_color, parent, false);
                // colorViewId always holds the ID currently being looked up, so if a lookup fails
                // the exception names that exact resource; each successful step moves it on to the
                // next ID.
                int colorViewId = R.id.cardView_border;
                CardView cardView = (CardView) ViewFinder.findChildViewById(R.id.cardView_border, colorView);
                if (cardView != null) {
                    colorViewId = R.id.color_check;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.color_check, colorView);
                    if (appCompatImageView != null) {
                        colorViewId = R.id.imageItemDiyDP;
                        View imageItem = ViewFinder.findChildViewById(R.id.imageItemDiyDP, colorView);
                        if (imageItem != null) {
                            // The inflated root is cast to ConstraintLayout, so this layout's root
                            // view must be one.
                            return new ColorViewHolder(this, new CardItemBinding((ConstraintLayout) colorView, cardView, appCompatImageView, imageItem));
                        }
                    }
                }
                String colorMessage = "Missing required view with ID: ".concat(colorView.getResources().getResourceName(colorViewId));
                throw new NullPointerException(colorMessage);
            case 1:
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                // attachToRoot is false because RecyclerView attaches item views itself.
                View suggestionView = ViewInflater.inflate(parent, R.layout.item_search_suggestion_gif, parent, false);
                // suggestionViewId follows the lookups the same way colorViewId does, so the
                // exception names the first missing view.
                int suggestionViewId = R.id.ivSearchGif;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivSearchGif, suggestionView);
                if (appCompatImageView2 != null) {
                    suggestionViewId = R.id.tv_suggested_search;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_suggested_search, suggestionView);
                    if (appCompatTextView != null) {
                        suggestionViewId = R.id.viewDevider;
                        View separator = ViewFinder.findChildViewById(R.id.viewDevider, suggestionView);
                        if (separator != null) {
                            return new SearchSuggestionViewHolder(new ImageTextItemBinding((ConstraintLayout) suggestionView, appCompatImageView2, appCompatTextView, separator, 1));
                        }
                    }
                }
                String suggestionMessage = "Missing required view with ID: ".concat(suggestionView.getResources().getResourceName(suggestionViewId));
                throw new NullPointerException(suggestionMessage);
            default:
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                LayoutInflater stickerInflater = LayoutInflater.from(parent.getContext());
                // Sticker holders inflate with the parent's context rather than with source.
                return new StickerViewHolder(StickerItemBinding.inflateSticker(stickerInflater, parent));
        }
    }
}
