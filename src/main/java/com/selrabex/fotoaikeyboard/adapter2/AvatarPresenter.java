/*
 * Lists avatar style thumbnails and marks one of them as selected. Its public fields are set from
 * outside: avatars supplies the rows, selectedPosition picks the row drawn with a border, context
 * resolves drawables, and onAvatarClick receives clicks through an AvatarClickHandler built for
 * each bound row. onCreateViewHolder always returns an AvatarStyleViewHolder, which is why
 * onBindViewHolder can cast its holder to that type.
 */
package com.selrabex.fotoaikeyboard.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.AvatarDetailsResponse;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.binding.ShapeableItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.tree.viewutil;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.util.List;

import unnamed.ViewInflater;

public final class AvatarPresenter extends RecyclerView.Adapter {
    public Context context;
    public Function2 onAvatarClick;
    /**
     * Defaults to 0, so the first row is bordered until another position is assigned; the border
     * only moves when rows are rebound.
     */
    public int selectedPosition;
    public List avatars;

    @Override
    public final int getItemCount() {
        List avatarList = this.avatars;
        // A null list is treated as empty.
        return avatarList != null ? avatarList.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AvatarStyleViewHolder holder = (AvatarStyleViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List avatarList = this.avatars;
        AvatarDetailsResponse.Data.Avatars avatar;
        if (avatarList != null) {
            avatar = (AvatarDetailsResponse.Data.Avatars) avatarList.get(position);
        } else {
            avatar = null;
        }

        if (avatar != null) {
            ShapeableItemBinding binding = holder.binding;
            View layout = binding.getLayout();
            Drawable border = ResourceUtils.getDrawable(this.context, R.drawable.bg_avatar_style_border);
            // For example, with selectedPosition 2, row 2 gets bg_avatar_style_border as its
            // background and every other row gets null, which clears a border left over from an
            // earlier bind.
            boolean selected = position == this.selectedPosition;

            // only the selected style gets the border
            Drawable background;
            if (Boolean.valueOf(selected)) {
                background = border;
            } else {
                background = null;
            }

            layout.setBackground(background);
            String thumbnail = avatar.getThumbnail();
            ShapeableImageView image = binding.image;
            int placeholder = R.drawable.shimmer_style;
            ImageLoadUtils.loadImageWithPlaceholder(image, thumbnail, placeholder);
            // The handler captures this bind's position and avatar for onAvatarClick.
            ViewUtils.setOnClick(holder.itemView, new AvatarClickHandler(this, position, avatar));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflatedView = ViewInflater.inflate(parent, R.layout.item_avatar_more_style, parent, false);
        int imageViewId = R.id.ivIamge;
        ShapeableImageView imageView = (ShapeableImageView) viewutil.findChildViewById(imageViewId, inflatedView);
        // If the item_avatar_more_style layout has no R.id.ivIamge view, creation fails with a
        // NullPointerException naming that resource.
        if (imageView == null) {
            String resourceName = inflatedView.getResources().getResourceName(imageViewId);
            String errorMessage = "Missing required view with ID: " + resourceName;
            throw new NullPointerException(errorMessage);
        }
        // The inflated root is cast to ConstraintLayout, and AvatarStyleViewHolder uses it as the
        // itemView.
        ConstraintLayout layout = (ConstraintLayout) inflatedView;
        ShapeableItemBinding binding = new ShapeableItemBinding(layout, imageView, 1);
        return new AvatarStyleViewHolder(binding);
    }

}
