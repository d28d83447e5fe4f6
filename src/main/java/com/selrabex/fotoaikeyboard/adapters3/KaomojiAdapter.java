/*
 * Lists kaomoji entries in a RecyclerView, with items held by the BaseAdapter's differ and
 * compared through DiffCallback. onCreateViewHolder inflates item_store_kaomoji, checks that its
 * card and text views exist and wraps them in a StickerViewBinding held by an ItemViewHolder;
 * onBindViewHolder shows the entry's title and sends touches on the row to an ItemTouchListener.
 */
package com.selrabex.fotoaikeyboard.adapters3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.selrabex.emoji.kamoji.KamojiResponse;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;
import com.selrabex.fotoaikeyboard.diff.DiffCallback;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.ui2.KamojiItemClickHandler;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.adapters.ItemTouchListener;
import com.selrabex.fotoaikeyboard.views.ViewLookup;

import unnamed.ViewInflater;

public final class KaomojiAdapter extends BaseAdapter {

    public final Context mContext;

    public final Function2 listener;

    public KaomojiAdapter(Context mContext, KamojiItemClickHandler listener) {
        super(DiffCallback.INSTANCE);
        // A null context fails here at construction rather than later during use.
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");

        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View item = ViewInflater.inflate(parent, R.layout.item_store_kaomoji, parent, false);

        // missingId follows each lookup, so the exception names the first absent view: the card if
        // both are missing.
        int missingId = R.id.material_card_view;
        MaterialCardView cardView = (MaterialCardView) ViewLookup.findChildViewById(R.id.material_card_view, item);
        if (cardView != null) {
            missingId = R.id.tv_kaomoji;
            AppCompatTextView textView = (AppCompatTextView) ViewLookup.findChildViewById(R.id.tv_kaomoji, item);
            if (textView != null) {
                ConstraintLayout root = (ConstraintLayout) item;
                // onBindViewHolder later reads the text view back by casting the binding's
                // primaryView to AppCompatTextView.
                StickerViewBinding binding = new StickerViewBinding(root, cardView, textView, 7);

                return new ItemViewHolder(this, binding);
            }
        }
        String message = "Missing required view with ID: ".concat(item.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        Object item = differ.getCurrentList().get(position);
        // Unlike the art adapter, a null list entry throws here, and a non-kaomoji entry fails at
        // the cast below.
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        KamojiResponse.KamojiModel.CategoryData kaomojiData = (KamojiResponse.KamojiModel.CategoryData) item;

        StickerViewBinding binding = viewHolder.binding;
        AppCompatTextView textView = (AppCompatTextView) binding.primaryView;
        String string = kaomojiData.getTitle();

        if (string == null) string = "";

        // Text is set on every bind, replacing what a recycled holder showed; a null title shows
        // as empty.
        textView.setText(string);

        View root = binding.asConstraintLayout();
        // The listener gets the bound entry and its bind-time position; the art adapter passes 3
        // in the slot where this passes 2.
        root.setOnTouchListener(new ItemTouchListener(viewHolder.adapter, position, kaomojiData, 2));
    }
}
