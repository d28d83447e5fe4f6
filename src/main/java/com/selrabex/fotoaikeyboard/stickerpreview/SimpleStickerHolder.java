/*
 * Adapter for the sticker list that mixes sticker rows with native ad rows. Items live in the
 * differ inherited from BaseAdapter: a null entry is an ad slot and any other entry is an
 * ItemStickerResponse.Data. getItemViewType maps these to -1 and 0, and onCreateViewHolder
 * inflates sticker_main_item_ad or sticker_main_item to match. onBindViewHolder either fills in
 * the image, name and add label with a click action that forwards the data to itemClickListener,
 * or builds a native ad template and asks AdDisplayHelper to show an ad in the row's frame.
 * updateData merges new items into the current list and re-sorts before submitting.
 */
package com.selrabex.fotoaikeyboard.stickerpreview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.ItemStickerResponse;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.TaggedAdListener;
import com.selrabex.fotoaikeyboard.binding2.KeyboardSimpleBinding;
import com.selrabex.fotoaikeyboard.binding3.EmojiStyleItemBinding;
import com.selrabex.fotoaikeyboard.binding3.ScrollFrameBinding;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.misc.NullCheckLambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import unnamed.ViewInflater;

public final class SimpleStickerHolder extends BaseAdapter {
    /**
     * Used for string lookups, for inflating the ad template and as the host passed to
     * AdDisplayHelper.
     */
    public final BaseActivity activity;

    /**
     * Called through ItemClickLambda with the clicked sticker's Data.
     */
    public final Function1 itemClickListener;

    public SimpleStickerHolder(BaseActivity baseActivity, Function1 function1) {
        // StickerDiffCallback is handed to the base adapter for comparing old and new lists.
        super(StickerDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(baseActivity, "mActivity");
        this.activity = baseActivity;
        this.itemClickListener = function1;
    }

    /**
     * Appends list to a copy of the current items instead of replacing them, sorts the whole
     * result by DownloadedSortKey and submits it; runnable goes to the differ together with the
     * new list.
     */
    public final void updateData(List list, Runnable runnable) {
        // Copying leaves the differ's current list untouched and gives submitList a separate
        // instance to compare against.
        ArrayList arrayList = new ArrayList((Collection) this.differ.getCurrentList());
        if (list == null) {
            // A null list adds nothing, but the current items are still re-sorted and resubmitted,
            // and runnable is still passed on.
            list = EmptyList.INSTANCE;
        }
        arrayList.addAll(list);
        // sortWith is stable, so entries with equal keys keep their merged order; for example, two
        // stickers that are not downloaded stay in the order they arrived. Null ad slots are
        // sorted by the key for a null flag, so they move with that key instead of keeping fixed
        // positions.
        kotlin.collections.CollectionsKt.sortWith(arrayList, kotlin.comparisons.ComparisonsKt.compareBy(DownloadedSortKey.INSTANCE));
        this.differ.submitList(arrayList, runnable);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Ad slots count too, because null entries are part of the current list.
        return this.differ.getCurrentList().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // An empty slot in the list is shown as an ad row (-1)
        Integer num = -1;
        // Example: a list [Data, null, Data] gives view types 0, -1, 0.
        if (this.differ.getCurrentList().get(i) != null) {
            num = null;
        }
        return num != null ? num.intValue() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Dispatches on the holder class; onCreateViewHolder pairs each class with its view type.
        if (holder instanceof StickerMainViewHolder) {
            StickerMainViewHolder mainHolder = (StickerMainViewHolder) holder;
            Object item = this.differ.getCurrentList().get(i);
            // This holder class is only created for non-null entries, so the check should pass; a
            // null item here throws NullPointerException.
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            ItemStickerResponse.Data data = (ItemStickerResponse.Data) item;
            EmojiStyleItemBinding binding = mainHolder.binding;
            ImageLoadUtils.loadImageWithPlaceholder(binding.iconView, data.getSmallPreview(), 0);
            String name = String.valueOf(data.getName());
            // descriptionView shows the sticker name, and titleView below shows the add-state
            // label.
            binding.descriptionView.setText(name);
            boolean downloaded = data.isDownloaded();
            SimpleStickerHolder adapter = mainHolder.adapter;
            String buttonText;
            // Downloaded stickers show the added string unchanged; all others show the add string
            // in upper case.
            if (downloaded) {
                buttonText = ResourceUtils.getString(adapter.activity, R.string.added);
            } else {
                // Locale.ROOT makes the upper-casing independent of the device language, so the
                // label does not change with locale-specific casing rules such as Turkish dotted
                // I.
                buttonText = ResourceUtils.getString(adapter.activity, R.string.add).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(buttonText, "toUpperCase(...)");
            }
            binding.titleView.setText(buttonText);
            View itemView = mainHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // A new ItemClickLambda on each bind stores this row's data, so a recycled view
            // reports the sticker it was bound to most recently.
            ViewUtils.setOnClickAction(itemView, new ItemClickLambda(adapter, data));
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            SimpleStickerHolder adapter = adHolder.adapter;
            BaseActivity baseActivity = adapter.activity;
            // The screen name and the row's frame container are passed to
            // AdDisplayHelper.showNativeAd together with the template below.
            String screenName = ResourceUtils.getString(baseActivity, R.string.fragment_simple_sticker);
            FrameLayout container = adHolder.binding.frameContainer;
            NullCheckLambda bindingCallback = NullCheckLambda.NULL_CHECK_2;
            Activity activity = adapter.activity;
            Intrinsics.checkNotNullParameter(activity, "<this>");
            // Each bind inflates a fresh template with the activity's inflater and no parent; the
            // template is not added to the row here but handed to showNativeAd.
            View view = activity.getLayoutInflater().inflate(R.layout.gnt_native_banner_template_view, null, false);
            // missingId is set before each lookup, so when the chain stops, the exception below
            // names the first absent id; for example, if adLib_gnt_id_txt_cta is missing,
            // missingId still holds that id when control falls out.
            int missingId = R.id.ad_icon;
            // Views found in this chain are only checked for presence and type, except the four
            // shimmer views, which are kept for the binding.
            if ((TextView) ViewFinder.findChildViewById(R.id.ad_icon, view) != null) {
                missingId = R.id.adLib_gnt_id_img_icon;
                if ((ShapeableImageView) ViewFinder.findChildViewById(R.id.adLib_gnt_id_img_icon, view) != null) {
                    missingId = R.id.adLib_gnt_id_txt_cta;
                    if ((TextView) ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_cta, view) != null) {
                        missingId = R.id.adLib_gnt_id_txt_description;
                        if ((TextView) ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_description, view) != null) {
                            missingId = R.id.adLib_gnt_id_txt_primary;
                            if ((TextView) ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_primary, view) != null) {
                                missingId = R.id.adLib_gnt_id_vg_adView_main;
                                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.adLib_gnt_id_vg_adView_main, view)
                                        != null) {
                                    missingId = R.id.adLib_gnt_id_vg_shimmer_main;
                                    if ((ShimmerFrameLayout) ViewFinder.findChildViewById(R.id.adLib_gnt_id_vg_shimmer_main,
                                            view) != null) {
                                        missingId = R.id.shimmer_ad_icon;
                                        View shimmerAdIcon = ViewFinder.findChildViewById(R.id.shimmer_ad_icon, view);
                                        if (shimmerAdIcon != null) {
                                            missingId = R.id.shimmer_body;
                                            View shimmerBody = ViewFinder.findChildViewById(R.id.shimmer_body, view);
                                            if (shimmerBody != null) {
                                                missingId = R.id.shimmer_cta;
                                                View shimmerCta = ViewFinder.findChildViewById(R.id.shimmer_cta, view);
                                                if (shimmerCta != null) {
                                                    missingId = R.id.shimmer_icon;
                                                    if ((ShapeableImageView) ViewFinder.findChildViewById(R.id.shimmer_icon,
                                                            view) != null) {
                                                        missingId = R.id.shimmer_primary;
                                                        View shimmerPrimary = ViewFinder.findChildViewById(R.id.shimmer_primary, view);
                                                        if (shimmerPrimary != null) {
                                                            ConstraintLayout adLayout = (ConstraintLayout) view;
                                                            // The binding built from the root and the four
                                                            // shimmer views is passed to NULL_CHECK_2 before the
                                                            // ad request.
                                                            bindingCallback.invoke(new KeyboardSimpleBinding(adLayout,
                                                                    shimmerAdIcon, shimmerBody, shimmerCta, shimmerPrimary));
                                                            Intrinsics.checkNotNullExpressionValue(adLayout, "getRoot(...)");
                                                            String adKey = ResourceUtils.getString(activity,
                                                                    R.string.ads_map_sticker);
                                                            // The listener is built with this adapter as its
                                                            // reference.
                                                            TaggedAdListener listener = new TaggedAdListener(adapter, 4);
                                                            // Throws if the binding's frame container is null,
                                                            // before any ad request is made.
                                                            Intrinsics.checkNotNull(container);
                                                            AdDisplayHelper.showNativeAd(baseActivity, screenName,
                                                                    container, true, adLayout, adKey, false, listener, 400);
                                                            // The success path returns here; reaching the lines
                                                            // below means one lookup in the chain failed.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Resolves the recorded id to its resource name so the message says which view is
            // missing.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parant, int i) {
        Intrinsics.checkNotNullParameter(parant, "parant");
        // Any view type other than -1 gets a sticker row, so the 0 from getItemViewType lands
        // here.
        if (i != -1) {
            View view = ViewInflater.inflate(parant, R.layout.sticker_main_item, parant, false);
            // Same missingId pattern as the ad template: it is set before each lookup so the error
            // names the first missing id.
            int missingId = R.id.buttonAdd;
            AppCompatTextView buttonAdd = (AppCompatTextView) ViewFinder.findChildViewById(R.id.buttonAdd, view);
            if (buttonAdd != null) {
                missingId = R.id.imagePreview;
                AppCompatImageView imagePreview = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imagePreview, view);
                if (imagePreview != null) {
                    // The cast requires sticker_main_item to keep a ConstraintLayout as its root.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    missingId = R.id.titleText;
                    AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.titleText, view);
                    if (titleText != null) {
                        EmojiStyleItemBinding binding = new EmojiStyleItemBinding(layout, buttonAdd,
                                imagePreview, titleText, 1);
                        return new StickerMainViewHolder(this, binding);
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        View view = ViewInflater.inflate(parant, R.layout.sticker_main_item_ad, parant, false);
        // Fails with a rootView message when inflation returns nothing, before the value is cast
        // and wrapped in the binding.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires sticker_main_item_ad to have a FrameLayout root; the binding built on
        // it supplies the frameContainer that AdViewHolder uses as its item view and that the ad
        // bind fills.
        FrameLayout layout = (FrameLayout) view;
        ScrollFrameBinding binding = new ScrollFrameBinding(layout, 1);
        return new AdViewHolder(this, binding);
    }
}
