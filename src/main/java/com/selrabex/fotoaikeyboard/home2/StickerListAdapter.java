/*
 * Drives one RecyclerView in one of three fixed modes, chosen by the constructor and stored in
 * viewType. Sticker rows use SectionViewHolder over an ImagePairBinding, tagged home items use
 * TagViewHolder over a ThemeItemBinding, and theme tags use TextViewHolder over a
 * StickerItemBinding. onCreateViewHolder and onBindViewHolder switch on the same field, so the
 * holder built for a mode is always the one the bind cast expects. The single callback field is
 * cast per mode when a click action is built.
 */
package com.selrabex.fotoaikeyboard.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.ItemHomeScreenChildDataResponse;
import com.example.basemodule.di.apiModels.ThemeDetailsTagResponse;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.clipboard.HomeItemClickAction;
import com.selrabex.fotoaikeyboard.callback.OnItemClickListener;
import com.selrabex.fotoaikeyboard.actions2.ThemeTagClick;
import com.selrabex.fotoaikeyboard.binding.ImagePairBinding;
import com.selrabex.fotoaikeyboard.binding.StickerItemBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.selrabex.fotoaikeyboard.themedetails.ThemeDetailsCallback;
import com.selrabex.fotoaikeyboard.themedialogs.TextViewHolder;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public final class StickerListAdapter extends RecyclerView.Adapter {
    // Selects the item layout: 0 sticker row, 1 tagged home item, 2 theme detail tags
    public final int viewType;

    public final Context context;
    /**
     * Raw-typed backing list whose element type depends on mode: ItemHomeScreenChildDataResponse
     * for modes 0 and 1, and ThemeDetailsTagResponse for mode 2. It is public and mutable, and
     * while it is null the adapter reports zero items.
     */
    public List items;
    /**
     * Typed as Object because each mode stores a different listener; modes 0 and 1 cast it to
     * OnItemClickListener when binding.
     */
    public final Object callback;
    public boolean showFreeTag;

    /**
     * Mode 1, tagged home items. The dispatcher must also implement OnItemClickListener, because
     * binding casts the callback to that type.
     */
    public StickerListAdapter(Context context, List items, boolean z, HomeItemClickDispatcher callback) {
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.items = items;
        this.showFreeTag = z;
        this.callback = callback;
    }

    public StickerListAdapter(Context context, boolean z, ArrayList arrayList, StickerClickListener stickerClickListener) {
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.showFreeTag = z;
        this.items = arrayList;
        this.callback = stickerClickListener;
    }

    /**
     * Mode 2, theme-detail tags. items and showFreeTag are not set here, so the list stays empty
     * until items is assigned, and tags use the free style unless showFreeTag is set.
     */
    public StickerListAdapter(ThemeDetailsActivity themeDetailsActivity, ThemeDetailsCallback callback) {
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(themeDetailsActivity, "mContext");
        this.context = themeDetailsActivity;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        // Every branch counts the same way: the list size, or 0 when items is null, which also
        // keeps binding from reading a null list.
        switch (this.viewType) {
            case 0:
                List list = this.items;
                return list != null ? list.size() : 0;
            case 1:
                List list2 = this.items;
                return list2 != null ? list2.size() : 0;
            default:
                List list3 = this.items;
                return list3 != null ? list3.size() : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.viewType) {
            case 0:
                SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(sectionViewHolder, "holder");
                List list = this.items;
                ItemHomeScreenChildDataResponse itemHomeScreenChildDataResponse = list != null ? (ItemHomeScreenChildDataResponse) list.get(i) : null;
                ShapeableImageView shapeableImageView = sectionViewHolder.item.secondImage;
                ImageLoadUtils.loadImageWithPlaceholder(shapeableImageView, String.valueOf(itemHomeScreenChildDataResponse != null ? itemHomeScreenChildDataResponse.getPreview() : null), R.drawable.ic_place_holder_ai_sticker);
                StickerListAdapter owner = sectionViewHolder.owner;
                // The free badge is touched only when showFreeTag is true. It becomes visible only
                // when isPremium is exactly Boolean.FALSE, so a null flag hides it.
                if (owner.showFreeTag) {
                    ShapeableImageView shapeableImageView2 = sectionViewHolder.item.firstImage;
                    Intrinsics.checkNotNullParameter(shapeableImageView2, "ivFreeTag");
                    ViewUtils.setFreeTagVisible(shapeableImageView2, itemHomeScreenChildDataResponse != null ? Intrinsics.areEqual(itemHomeScreenChildDataResponse.isPremium(), Boolean.FALSE) : false);
                }
                ShapeableImageView shapeableImageView3 = sectionViewHolder.item.secondImage;
                Intrinsics.checkNotNullParameter(shapeableImageView3, "stickerImage");
                // The action captures position i, the item and the STICKER mode flag at bind time,
                // so a click reports the values from this holder's latest bind.
                ViewUtils.setClickListener(shapeableImageView3, new HomeItemClickAction((OnItemClickListener) owner.callback, i, itemHomeScreenChildDataResponse, owner.context, HomeItemClickAction.STICKER));
                return;
            case 1:
                TagViewHolder tagViewHolder = (TagViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(tagViewHolder, "holder");
                List list2 = this.items;
                ItemHomeScreenChildDataResponse itemHomeScreenChildDataResponse2 = list2 != null ? (ItemHomeScreenChildDataResponse) list2.get(i) : null;
                ThemeItemBinding themeItemBinding = tagViewHolder.binding;
                // extraView receives the small image, and tabLayout, used here as a text view,
                // receives the item's tag text and tag background, both resolved with this
                // adapter's context.
                ImageLoadUtils.loadImage((ShapeableImageView) themeItemBinding.extraView, itemHomeScreenChildDataResponse2 != null ? itemHomeScreenChildDataResponse2.getSmallImg() : null);
                AppCompatTextView appCompatTextView = (AppCompatTextView) themeItemBinding.tabLayout;
                StickerListAdapter stickerListAdapter = tagViewHolder.adapter;
                appCompatTextView.setText(itemHomeScreenChildDataResponse2 != null ? itemHomeScreenChildDataResponse2.getTagText(stickerListAdapter.context) : null);
                appCompatTextView.setBackgroundDrawable(itemHomeScreenChildDataResponse2 != null ? itemHomeScreenChildDataResponse2.getTagDrawable(stickerListAdapter.context) : null);
                View view = tagViewHolder.itemView;
                Intrinsics.checkNotNullParameter(view, "itemView");
                // Unlike mode 0, this uses the three-argument action with no context or mode flag
                // and attaches it to the whole row.
                ViewUtils.setClickListener(view, new HomeItemClickAction((OnItemClickListener) stickerListAdapter.callback, i, itemHomeScreenChildDataResponse2));
                return;
            default:
                TextViewHolder requestParts = (TextViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(requestParts, "holder");
                List list3 = this.items;
                ThemeDetailsTagResponse themeDetailsTagResponse = list3 != null ? (ThemeDetailsTagResponse) list3.get(i) : null;
                StickerItemBinding stickerItemBinding = requestParts.binding;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) stickerItemBinding.image;
                StickerListAdapter stickerListAdapter2 = requestParts.adapter;
                // Background and text colour are chosen together from showFreeTag: true gives
                // bg_theme_tags_paid with black text, and false gives bg_theme_tags_free with
                // white text. The name is shown with a leading "#", so a tag named sale reads
                // #sale.
                Integer backgroundRes = stickerListAdapter2.showFreeTag ? Integer.valueOf(R.drawable.bg_theme_tags_paid) : null;
                appCompatTextView2.setBackground(ResourceUtils.getDrawable(stickerListAdapter2.context, backgroundRes != null ? backgroundRes.intValue() : R.drawable.bg_theme_tags_free));
                Integer textColorRes = stickerListAdapter2.showFreeTag ? Integer.valueOf(android.R.color.black) : null;
                ((AppCompatTextView) stickerItemBinding.image).setTextColor(ResourceUtils.getColor(stickerListAdapter2.context, textColorRes != null ? textColorRes.intValue() : android.R.color.white));
                ((AppCompatTextView) stickerItemBinding.image).setText("#" + (themeDetailsTagResponse != null ? themeDetailsTagResponse.getName() : null));
                View view2 = requestParts.itemView;
                Intrinsics.checkNotNullParameter(view2, "itemView");
                // Tag clicks go through ThemeTagClick with this adapter and the tag, not through
                // an OnItemClickListener cast.
                ViewUtils.setClickListener(view2, new ThemeTagClick(requestParts.adapter, themeDetailsTagResponse));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout comes from this adapter's fixed viewType and the viewType argument is
        // ignored, so every row in one adapter uses the same layout.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = ViewInflater.inflate(parent, R.layout.item_home_ai_sticker_horizontal, parent, false);
                // i tracks the id being looked up so the exception names the first missing view:
                // if ivFreeTag is found but sticker_image is not, i holds sticker_image when the
                // throw runs.
                int i = R.id.ivFreeTag;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findView(R.id.ivFreeTag, inflate);
                if (shapeableImageView != null) {
                    i = R.id.sticker_image;
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewFinder.findView(R.id.sticker_image, inflate);
                    if (shapeableImageView2 != null) {
                        // ivFreeTag becomes firstImage and sticker_image becomes secondImage,
                        // matching how mode 0 binding reads them.
                        return new SectionViewHolder(this, new ImagePairBinding((ConstraintLayout) inflate, shapeableImageView, shapeableImageView2, 1));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                return new TagViewHolder(this, ThemeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = ViewInflater.inflate(parent, R.layout.item_theme_details_tags, parent, false);
                if (inflate2 == null) {
                    throw new NullPointerException("rootView");
                }
                // The layout's root is itself the text view, so it is passed as both the binding
                // root and its image view.
                AppCompatTextView appCompatTextView = (AppCompatTextView) inflate2;
                return new TextViewHolder(this, new StickerItemBinding(appCompatTextView, appCompatTextView, 5));
        }
    }
}
