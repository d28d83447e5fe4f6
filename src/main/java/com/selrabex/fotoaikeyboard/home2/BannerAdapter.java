/*
 * RecyclerView adapter for home cross-promotion banners. Items start as an empty list and are
 * replaced by assigning the public items field. Each row inflates item_cross_promotion_home into a
 * ShapeableCardBinding inside a BannerViewHolder and is bound with the banner's preview image,
 * title and description. A tap on the card's root goes through BannerClickAction, which passes the
 * tapped banner to the listener given to the constructor.
 */
package com.selrabex.fotoaikeyboard.home2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.firebase.rc_model.RcCrossPromotion;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.binding3.ShapeableCardBinding;
import com.selrabex.fotoaikeyboard.home.BannerClickHandler;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.tree.ViewHelper;
import unnamed.ViewInflater;

import java.util.List;

public final class BannerAdapter extends RecyclerView.Adapter {
    /**
     * Read directly by getItemCount and onBindViewHolder. Each element must be a
     * RcCrossPromotion.ItemHomeBanner, or the cast during binding fails.
     */
    public List items;
    public final Context context;
    /**
     * Click callback; BannerClickAction invokes it with the tapped ItemHomeBanner.
     */
    public final Function1 listener;

    public BannerAdapter(Context context, BannerClickHandler bannerClickHandler) {
        this.context = context;
        this.listener = bannerClickHandler;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // onCreateViewHolder only creates BannerViewHolder, so every row takes this branch.
        if (viewHolder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
            Object obj = this.items.get(i);
            Intrinsics.checkNotNullParameter(obj, "currentItem");
            RcCrossPromotion.ItemHomeBanner itemHomeBanner = (RcCrossPromotion.ItemHomeBanner) obj;
            ShapeableCardBinding shapeableCardBinding = bannerViewHolder.binding;
            ImageLoadUtils.loadImageWithPlaceholder(shapeableCardBinding.shapeImage, itemHomeBanner.getPreview(), R.drawable.ic_placeholder_1_1);
            shapeableCardBinding.actionText.setText(itemHomeBanner.getTitle());
            shapeableCardBinding.subtitleView.setText(itemHomeBanner.getDescription());
            final ConstraintLayout root = shapeableCardBinding.getRootLayout();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // The action captures the banner bound at this moment. A recycled row gets a new
            // action on rebind, so a tap always reports the banner currently shown.
            ViewUtils.setClickAction(root, new BannerClickAction(bannerViewHolder.adapter, itemHomeBanner));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View inflate = ViewInflater.inflate(viewGroup, R.layout.item_cross_promotion_home, viewGroup, false);
        // i2 tracks the id being looked up, so the exception names the first of the four views
        // that is missing.
        int i2 = R.id.cp_action_button;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewHelper.findViewById(R.id.cp_action_button, inflate);
        if (appCompatTextView != null) {
            i2 = R.id.cp_description;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewHelper.findViewById(R.id.cp_description, inflate);
            if (appCompatTextView2 != null) {
                i2 = R.id.cp_icon;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewHelper.findViewById(R.id.cp_icon, inflate);
                if (shapeableImageView != null) {
                    i2 = R.id.cp_title;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewHelper.findViewById(R.id.cp_title, inflate);
                    if (appCompatTextView3 != null) {
                        return new BannerViewHolder(this, new ShapeableCardBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, shapeableImageView, appCompatTextView3));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
