/*
 * Shows AI creation search results in a RecyclerView: each row is inflated from
 * item_search_ai_creation, wrapped in a StickerViewBinding and an AiCreationViewHolder, then bound
 * to the AiCreationData at its position in the differ's current list. AiCreationDiffCallback,
 * passed to the base adapter, decides which rows change when a new list arrives. Binding sets the
 * name text, loads the preview image with a placeholder, and sets an AiCreationItemClick, built
 * from the holder's adapter and the row's item, as the banner's click handler.
 */
package com.selrabex.fotoaikeyboard.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.GetSearchItemsResponse;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.presentation.search.SearchActivity;
import com.selrabex.fotoaikeyboard.tree.ViewBindings;

public final class AiCreationAdapter extends BaseAdapter {
    public final Function1 clickListener;

    public AiCreationAdapter(SearchActivity context, Function1 clickListener) {
        super(AiCreationDiffCallback.INSTANCE);
        this.context = context;
        this.clickListener = clickListener;
    }

    public final Context context;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, since the RecyclerView adds the row view itself; the
        // layout's root must be a ConstraintLayout for the cast below.
        final View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_search_ai_creation, parent, false);
        // id_image is reused for each lookup so that, if one fails, it still holds the id of the
        // missing child: shape_image_banner when the image is absent, text_header_title when only
        // the text is absent.
        int id_image = R.id.shape_image_banner;
        ShapeableImageView shapeImage = (ShapeableImageView) ViewBindings.findChildViewById(id_image, inflate);
        if (shapeImage != null) {
            id_image = R.id.text_header_title;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(id_image, inflate);
            if (textView != null) {
                ConstraintLayout layout = (ConstraintLayout) inflate;
                StickerViewBinding binding = new StickerViewBinding(layout, shapeImage, textView, 5);
                return new AiCreationViewHolder(this, binding);
            }
        }
        // Reached only when a required child was not found; the row cannot be built, so creation
        // stops with an exception naming that view.
        String resourceName = inflate.getResources().getResourceName(id_image);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AiCreationViewHolder aiCreationViewHolder = (AiCreationViewHolder) holder;
        Intrinsics.checkNotNullParameter(aiCreationViewHolder, "holder");
        // The item is read from the differ's current list, so that list must hold only
        // AiCreationData or the cast fails.
        Object obj = differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        final GetSearchItemsResponse.Data.AiCreationData aiData = (GetSearchItemsResponse.Data.AiCreationData) obj;
        final StickerViewBinding stickerViewBinding = aiCreationViewHolder.binding;
        ((AppCompatTextView) stickerViewBinding.primaryView).setText(String.valueOf(aiData.getName()));
        final ShapeableImageView viewBanner = (ShapeableImageView) stickerViewBinding.content;
        ImageLoadUtils.loadImageWithPlaceholder(viewBanner, aiData.getPreviewImage(), R.drawable.ic_place_holder_ai_creation);
        Intrinsics.checkNotNullExpressionValue(viewBanner, "shapeImageBanner");
        final AiCreationAdapter adapter = aiCreationViewHolder.adapter;
        // Only the banner image gets the click handler, not the whole row.
        ViewUtils.setClickListener(viewBanner, new AiCreationItemClick(adapter, aiData));
    }
}
