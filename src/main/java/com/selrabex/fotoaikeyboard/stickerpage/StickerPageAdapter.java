/*
 * Builds one page per StickerPack from item_sticker_page and wires its views into a
 * MainScreenBinding. Each bind picks one of four layouts: a 4-column grid of stickers, a vertical
 * list of sticker types shown through a nested StickerPackAdapter, a no-data message, or an
 * add-sticker fallback. The color fields are read at bind time and applied through applyColors.
 * Clicks reach the caller's onStickerTypeSelected through StickerTypeClickListener, and sticker
 * picks go through StickerSelectListener. A null pack list shows zero pages.
 */
package com.selrabex.fotoaikeyboard.stickerpage;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.emoji.sticker.model.StickerPack;
import com.selrabex.fotoaikeyboard.adapter.ContentAdapter;
import com.selrabex.fotoaikeyboard.binding3.MainScreenBinding;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.views.ViewLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StickerPageAdapter extends RecyclerView.Adapter<StickerPageViewHolder> {
    /**
     * Used for inflation, layout managers, nested adapters and string lookups.
     */
    public final Context context;
    /**
     * Mutable and read only during binding, so a new value shows on pages bound after the change,
     * for example after refreshFirstItem or updateData.
     */
    public int titleColor;
    /**
     * Passed unchanged to every ContentAdapter this adapter creates.
     */
    public final int stickerType;
    /**
     * Background tint for two layouts in applyColors, and passed to each nested
     * StickerPackAdapter.
     */
    public int tintColor;
    /**
     * Color for two icons and two text views in applyColors, and passed to each nested
     * StickerPackAdapter.
     */
    public int accentColor;
    /**
     * May be null; getItemCount and onBindViewHolder both treat null as an empty list.
     */
    public List<StickerPack> packs;
    public final Function1 onAddListener;
    /**
     * Receives a sticker type string from every StickerTypeClickListener this adapter creates.
     */
    public final Function1 onStickerTypeSelected;

    /**
     * Only mContext is null-checked; the packs list and both callbacks are stored as given.
     */
    public StickerPageAdapter(Context mContext, int titleColor, int stickerType, int tintColor, int accentColor, ArrayList<StickerPack> packs, Function1 onAddListener, Function1 onStickerTypeSelected) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.titleColor = titleColor;
        this.stickerType = stickerType;
        this.tintColor = tintColor;
        this.accentColor = accentColor;
        this.packs = packs;
        this.onAddListener = onAddListener;
        this.onStickerTypeSelected = onStickerTypeSelected;
    }

    /**
     * notifyItemChanged(0) makes RecyclerView rebind page 0, which rereads the current color
     * fields; the item-count guard keeps it from notifying a position that does not exist.
     */
    public final void refreshFirstItem() {
        if (BooleanHelper.isAtLeast(1, getItemCount())) {
            notifyItemChanged(0);
        }
    }

    /** Shows a new list of packs, one page each. */
    public final void updateData(List<StickerPack> packs) {
        // notifyDataSetChanged rebinds every page rather than computing a diff, so the new list
        // needs no relation to the old one.
        this.packs = packs;
        notifyDataSetChanged();
    }

    /**
     * Puts titleColor on one text view, accentColor on two images and two text views, and
     * tintColor on two layout backgrounds; it touches no listeners, so it can run before or after
     * them.
     */
    public final void applyColors(MainScreenBinding binding) {
        ((MaterialTextView) binding.sixthView).setTextColor(titleColor);
        ((AppCompatTextView) binding.fifthView).setTextColor(accentColor);
        // SRC_IN keeps the drawable's shape and replaces its color with tintColor.
        binding.secondLayout.getBackground().setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
        ((ImageView) binding.secondField).setColorFilter(accentColor);
        ((ConstraintLayout) binding.thirdView).getBackground().setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
        binding.cornerImage.setColorFilter(accentColor);
        ((AppCompatTextView) binding.lastView).setTextColor(accentColor);
    }

    @Override
    public final int getItemCount() {
        List<StickerPack> list = this.packs;
        return list != null ? list.size() : 0;
    }

    @Override
    public final StickerPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.item_sticker_page, parent, false);

        // viewId always holds the id being looked up, so when a lookup fails the exception below
        // names exactly that view.
        int viewId = R.id.clAddSticker;
        ConstraintLayout clAddSticker = (ConstraintLayout) ViewLookup.findChildViewById(viewId, root);
        if (clAddSticker != null) {
            viewId = R.id.clTopAddSticker;
            ConstraintLayout clTopAddSticker = (ConstraintLayout) ViewLookup.findChildViewById(viewId, root);
            if (clTopAddSticker != null) {
                viewId = R.id.conTitle;
                ConstraintLayout conTitle = (ConstraintLayout) ViewLookup.findChildViewById(viewId, root);
                if (conTitle != null) {
                    viewId = R.id.imgAdd;
                    ImageView imgAdd = (ImageView) ViewLookup.findChildViewById(viewId, root);
                    if (imgAdd != null) {
                        viewId = R.id.imgStickers;
                        ImageView imgStickers = (ImageView) ViewLookup.findChildViewById(viewId, root);
                        if (imgStickers != null) {
                            viewId = R.id.ivTopAdd;
                            AppCompatImageView ivTopAdd = (AppCompatImageView) ViewLookup.findChildViewById(viewId, root);
                            if (ivTopAdd != null) {
                                viewId = R.id.layoutNoDataFound;
                                ConstraintLayout layoutNoDataFound = (ConstraintLayout) ViewLookup.findChildViewById(viewId, root);
                                if (layoutNoDataFound != null) {
                                    viewId = R.id.no_internet;
                                    ConstraintLayout noInternet = (ConstraintLayout) ViewLookup.findChildViewById(viewId, root);
                                    if (noInternet != null) {
                                        viewId = R.id.rv_gif;
                                        RecyclerView rvGif = (RecyclerView) ViewLookup.findChildViewById(viewId, root);
                                        if (rvGif != null) {
                                            viewId = R.id.try_again;
                                            AppCompatTextView tryAgain = (AppCompatTextView) ViewLookup.findChildViewById(viewId, root);
                                            if (tryAgain != null) {
                                                viewId = R.id.tvAddSticker_Button;
                                                AppCompatTextView tvAddStickerButton = (AppCompatTextView) ViewLookup.findChildViewById(viewId, root);
                                                if (tvAddStickerButton != null) {
                                                    viewId = R.id.tvContent;
                                                    MaterialTextView tvContent = (MaterialTextView) ViewLookup.findChildViewById(viewId, root);
                                                    if (tvContent != null) {
                                                        viewId = R.id.tvNoDataFound;
                                                        AppCompatTextView tvNoDataFound = (AppCompatTextView) ViewLookup.findChildViewById(viewId, root);
                                                        if (tvNoDataFound != null) {
                                                            viewId = R.id.tv_no_internet;
                                                            AppCompatTextView tvNoInternet = (AppCompatTextView) ViewLookup.findChildViewById(viewId, root);
                                                            if (tvNoInternet != null) {
                                                                viewId = R.id.tvStickerTitle;
                                                                AppCompatTextView tvStickerTitle = (AppCompatTextView) ViewLookup.findChildViewById(viewId, root);
                                                                if (tvStickerTitle != null) {
                                                                    viewId = R.id.tvTopAddSticker;
                                                                    AppCompatTextView tvTopAddSticker = (AppCompatTextView) ViewLookup.findChildViewById(viewId, root);
                                                                    if (tvTopAddSticker != null) {
                                                                        // The layout root itself must be a ConstraintLayout;
                                                                        // any other root type fails here with a
                                                                        // ClassCastException.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                        MainScreenBinding binding = new MainScreenBinding(rootLayout, clAddSticker, clTopAddSticker, conTitle, imgAdd, imgStickers, ivTopAdd, layoutNoDataFound, noInternet, rvGif, tryAgain, tvAddStickerButton, tvContent, tvNoDataFound, tvNoInternet, tvStickerTitle, tvTopAddSticker);
                                                                        StickerPageViewHolder holder = new StickerPageViewHolder(this, binding);
                                                                        // Set initial text color based on current title color
                                                                        ((AppCompatTextView) holder.binding.seventhView).setTextColor(titleColor);
                                                                        return holder;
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
                    }
                }
            }
        }

        // Reached only when a lookup returned null. For example, a layout without tvContent stops
        // at that lookup and reports tvContent's resource name.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public final void onBindViewHolder(StickerPageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<StickerPack> list = this.packs;
        // With a null list the pack is null; every later read of pack is null-guarded or sits in a
        // branch that needs a non-empty list from the pack.
        final StickerPack pack = (list != null) ? list.get(position) : null;

        StickerPageAdapter adapter = holder.owner;
        // showContent is true while the pager has pages. With this test, the same value holds for
        // every position in one bind pass.
        boolean showContent = BooleanHelper.isAtLeast(1, adapter.getItemCount());
        MainScreenBinding binding = holder.binding;
        // Page 1 falls back to the add-sticker layout when its pack has no sticker types
        if (showContent && position == 1) {
            // The type list is cast to Collection only to test it for null or empty.
            Collection stickerTypes = (Collection) (pack != null ? pack.getStickerPack() : null);
            if (stickerTypes == null || stickerTypes.isEmpty()) {
                // The check runs only at position 1. A pack with no sticker types there binds the
                // add-sticker fallback, while the same pack at position 2 with no stickers shows
                // the no-data text instead.
                showContent = false;
            }
        }

        if (showContent) {
            // In the content branch the no-data layout is always hidden, and the three views below
            // decide what the page shows.
            ConstraintLayout layoutNoDataFound = (ConstraintLayout) binding.thirdField;
            Intrinsics.checkNotNullExpressionValue(layoutNoDataFound, "layoutNoDataFound");
            ViewUtils.hide(layoutNoDataFound);
            adapter.applyColors(binding);

            Collection stickerList = (Collection) (pack != null ? pack.getStickerList() : null);
            Object conTitle = binding.firstField;
            View rvGif = binding.recyclerView;
            View tvNoDataFound = binding.seventhView;
            // A non-empty sticker list takes precedence over sticker types. The stickers go into a
            // vertical grid of four columns, with the title bar shown.
            if (stickerList != null && !stickerList.isEmpty()) {
                AppCompatTextView tvNoDataFoundView = (AppCompatTextView) tvNoDataFound;
                Intrinsics.checkNotNullExpressionValue(tvNoDataFoundView, "tvNoDataFound");
                ViewUtils.hide(tvNoDataFoundView);
                RecyclerView rvGifView = (RecyclerView) rvGif;
                Intrinsics.checkNotNullExpressionValue(rvGifView, "rvGif");
                ViewUtils.show(rvGifView);
                ConstraintLayout conTitleView = (ConstraintLayout) conTitle;
                Intrinsics.checkNotNullExpressionValue(conTitleView, "conTitle");
                ViewUtils.show(conTitleView);
                // A new layout manager and adapter are attached on every bind; nothing is carried
                // over from the page's previous pack.
                rvGifView.setLayoutManager(new GridLayoutManager(adapter.context, 4, 1, false));
                // Uses mode 1 here, while the type-list branch below passes 0 for the same
                // position.
                StickerSelectListener selectListener = new StickerSelectListener(adapter, position, 1);
                ContentAdapter itemAdapter = new ContentAdapter(adapter.context, adapter.stickerType, pack, selectListener);
                rvGifView.setAdapter(itemAdapter);
            } else {
                // With no stickers but at least one sticker type, the types are listed vertically
                // in a nested StickerPackAdapter and the title bar is hidden.
                Collection packTypes = (Collection) (pack != null ? pack.getStickerPack() : null);
                if (packTypes != null && !packTypes.isEmpty()) {
                    AppCompatTextView tvNoDataFoundView = (AppCompatTextView) tvNoDataFound;
                    Intrinsics.checkNotNullExpressionValue(tvNoDataFoundView, "tvNoDataFound");
                    ViewUtils.hide(tvNoDataFoundView);
                    RecyclerView rvGifView = (RecyclerView) rvGif;
                    Intrinsics.checkNotNullExpressionValue(rvGifView, "rvGif");
                    ViewUtils.show(rvGifView);
                    ConstraintLayout conTitleView = (ConstraintLayout) conTitle;
                    Intrinsics.checkNotNullExpressionValue(conTitleView, "conTitle");
                    ViewUtils.hide(conTitleView);
                    rvGifView.setLayoutManager(new LinearLayoutManager(adapter.context, 1, false));
                    Context ctx = adapter.context;
                    List stickerPack = pack != null ? pack.getStickerPack() : null;
                    int tintColor = adapter.tintColor;
                    int accentColor = adapter.accentColor;
                    int titleColor = adapter.titleColor;
                    StickerSelectListener selectListener = new StickerSelectListener(adapter, position, 0);
                    // Kind 2 forwards whatever type string the nested adapter passes it straight
                    // to onStickerTypeSelected.
                    StickerTypeClickListener typeListener = new StickerTypeClickListener(adapter, 2);
                    StickerPackAdapter stickerPackAdapter = new StickerPackAdapter(ctx, stickerPack, tintColor, accentColor, titleColor, selectListener, typeListener);
                    rvGifView.setAdapter(stickerPackAdapter);
                } else {
                    // When the pack has neither stickers nor types, only the no-data text is
                    // shown.
                    AppCompatTextView tvNoDataFoundView = (AppCompatTextView) tvNoDataFound;
                    Intrinsics.checkNotNullExpressionValue(tvNoDataFoundView, "tvNoDataFound");
                    ViewUtils.show(tvNoDataFoundView);
                    RecyclerView rvGifView = (RecyclerView) rvGif;
                    Intrinsics.checkNotNullExpressionValue(rvGifView, "rvGif");
                    ViewUtils.hide(rvGifView);
                    ConstraintLayout conTitleView = (ConstraintLayout) conTitle;
                    Intrinsics.checkNotNullExpressionValue(conTitleView, "conTitle");
                    ViewUtils.hide(conTitleView);
                }
            }

            // The title text and color are set on every content page, whichever of the three
            // layouts was chosen.
            TextView titleText = (AppCompatTextView) binding.ninthView;
            titleText.setText(pack != null ? pack.getStickerName() : null);
            titleText.setTextColor(adapter.titleColor);

            ConstraintLayout clTopAddSticker = (ConstraintLayout) binding.thirdView;
            Intrinsics.checkNotNullExpressionValue(clTopAddSticker, "clTopAddSticker");
            // Kind 1 sends the enum_stickers string to onStickerTypeSelected.
            ViewUtils.setOnClick(clTopAddSticker, new StickerTypeClickListener(adapter, 1));
        } else {
            // Fallback: shows the no-data layout but hides its text, the list and the title bar,
            // so only the add-sticker area is offered.
            ConstraintLayout layoutNoDataFound = (ConstraintLayout) binding.thirdField;
            Intrinsics.checkNotNullExpressionValue(layoutNoDataFound, "layoutNoDataFound");
            ViewUtils.show(layoutNoDataFound);

            AppCompatTextView tvNoDataFound = (AppCompatTextView) binding.seventhView;
            Intrinsics.checkNotNullExpressionValue(tvNoDataFound, "tvNoDataFound");
            ViewUtils.hide(tvNoDataFound);

            RecyclerView rvGif = (RecyclerView) binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(rvGif, "rvGif");
            ViewUtils.hide(rvGif);

            ConstraintLayout conTitle = (ConstraintLayout) binding.firstField;
            Intrinsics.checkNotNullExpressionValue(conTitle, "conTitle");
            ViewUtils.hide(conTitle);

            ConstraintLayout clAddSticker = binding.secondLayout;
            Intrinsics.checkNotNullExpressionValue(clAddSticker, "clAddSticker");
            // Kind 0 sends the enum_face_stickers string to onStickerTypeSelected.
            ViewUtils.setOnClick(clAddSticker, new StickerTypeClickListener(adapter, 0));

            adapter.applyColors(binding);
        }
    }

}
