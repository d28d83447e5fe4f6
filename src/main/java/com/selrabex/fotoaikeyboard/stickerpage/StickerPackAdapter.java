/*
 * RecyclerView adapter that runs in one of two modes, set by the constructor used. In page mode,
 * each StickerPack becomes a page with a title, an add-sticker header on the first page only, and
 * a nested three-column grid. In tab mode, each pack becomes an icon tab. Both modes read the same
 * stickers list and the selectedPosition and selectedColor fields, while listener and
 * selectedBackground mean different things in each mode. StickerPackAction and ItemClickForward
 * objects carry clicks back into those two fields. Colors and selection are read on every bind, so
 * changes only appear after a notify call rebinds the items.
 */
package com.selrabex.fotoaikeyboard.stickerpage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.sticker.model.StickerPack;
import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;
import com.selrabex.fotoaikeyboard.builders2.ColorUtil;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.clipboard.ItemClickForward;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import androidx.core.content.res.ResourcesCompat;
import com.selrabex.fotoaikeyboard.tree.viewutil;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public final class StickerPackAdapter extends RecyclerView.Adapter {
    /**
     * Used for string and resource lookups and as the context for the nested grid, not for
     * inflation.
     */
    public final Context context;
    // 0: sticker pack pages, 1: top tab icons
    public final int viewType;
    /**
     * In tab mode, a Function2 called through ItemClickForward with the position and the pack. In
     * page mode, a StickerSelectListener that StickerPackAction casts to Function1 and calls with
     * the picked File.
     */
    public final Function listener;
    /**
     * List of StickerPack items. Page mode treats null as zero items; tab mode starts with an
     * empty ArrayList and reads it without a null check.
     */
    public List stickers;
    /**
     * Index of the highlighted tab in tab mode, compared with each bound position; starts at 0
     * from the tab constructor.
     */
    public int selectedPosition;
    /**
     * Tint for the selected tab icon, and for the page header's icon and text.
     */
    public int selectedColor;
    /**
     * Tint for unselected tab icons and for page titles; it stays 0 in tab mode unless assigned
     * later.
     */
    public int defaultColor;
    /**
     * Page mode stores the type-click callback here, which StickerPackAction invokes with a
     * string. Tab mode casts it to the LayerDrawable behind the selected tab and applies nothing
     * while it is null.
     */
    public Object selectedBackground;

    /**
     * Tab-mode constructor. selectedPosition, both colors and selectedBackground keep their
     * defaults (0 or null) until assigned from outside.
     */
    public StickerPackAdapter(Context context, Function2 stickerClickHandler) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.viewType = 1;
        this.context = context;
        this.listener = stickerClickHandler;
        this.stickers = new ArrayList();
    }

    /**
     * Page-mode constructor. The list is stored by reference, so outside changes to it show up in
     * the next count or bind.
     */
    public StickerPackAdapter(Context context, List stickerPacks, int selectedPosition, int selectedColor, int unselectedColor, StickerSelectListener onStickerCallback, StickerTypeClickListener onTypeSelect) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.viewType = 0;
        this.context = context;
        this.stickers = stickerPacks;
        this.selectedPosition = selectedPosition;
        this.selectedColor = selectedColor;
        this.defaultColor = unselectedColor;
        this.listener = onStickerCallback;
        this.selectedBackground = onTypeSelect;
    }

    @Override
    public final int getItemCount() {
        // Page mode reports 0 for a null list; tab mode calls size() directly.
        switch (this.viewType) {
            case 0:
                List list = (List) this.stickers;
                return list != null ? list.size() : 0;
            default:
                return ((List) this.stickers).size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = ViewInflater.inflate(parent, R.layout.face_sticker_lay, parent, false);
                // Each required child is looked up in order, and missingId always holds the ID
                // being tried. The thrown message therefore names the first absent view; for
                // example, a layout without ivTopAdd fails with that ID's resource name.
                int missingId = R.id.clTopAddSticker;
                ConstraintLayout clTopAddSticker = (ConstraintLayout) viewutil.findChildViewById(R.id.clTopAddSticker, view);
                if (clTopAddSticker != null) {
                    missingId = R.id.conTitle;
                    ConstraintLayout layEmpty = (ConstraintLayout) viewutil.findChildViewById(R.id.conTitle, view);
                    if (layEmpty != null) {
                        missingId = R.id.ivTopAdd;
                        AppCompatImageView ivTopAdd = (AppCompatImageView) viewutil.findChildViewById(R.id.ivTopAdd, view);
                        if (ivTopAdd != null) {
                            missingId = R.id.rvFaceSticker;
                            RecyclerView rvStickerPack = (RecyclerView) viewutil.findChildViewById(R.id.rvFaceSticker, view);
                            if (rvStickerPack != null) {
                                missingId = R.id.tvStickerTitle;
                                AppCompatTextView txtTitle = (AppCompatTextView) viewutil.findChildViewById(R.id.tvStickerTitle, view);
                                if (txtTitle != null) {
                                    missingId = R.id.tvTopAddSticker;
                                    AppCompatTextView tvTopAddSticker = (AppCompatTextView) viewutil.findChildViewById(R.id.tvTopAddSticker, view);
                                    if (tvTopAddSticker != null) {
                                        StickerGridBinding binding = new StickerGridBinding((ConstraintLayout) view, clTopAddSticker, layEmpty, ivTopAdd, rvStickerPack, txtTitle, tvTopAddSticker, 11);
                                        // The holder keeps this adapter so its bind code can reach
                                        // the callbacks and colors.
                                        return new StickerPackViewHolder(this, binding);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the numeric ID
                // into a readable name for the message.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Tab mode needs only the icon view; a missing ivTabIcon throws in the same way.
                View tabView = ViewInflater.inflate(parent, R.layout.item_sticker_top_tab, parent, false);
                AppCompatImageView ivTabIcon = (AppCompatImageView) viewutil.findChildViewById(R.id.ivTabIcon, tabView);
                if (ivTabIcon != null) {
                    GifItemBinding binding2 = new GifItemBinding((ConstraintLayout) tabView, ivTabIcon, 2);
                    return new StickerTypeViewHolder(this, binding2);
                }
                String message2 = "Missing required view with ID: ".concat(tabView.getResources().getResourceName(R.id.ivTabIcon));
                throw new NullPointerException(message2);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                StickerPackViewHolder holder2 = (StickerPackViewHolder) holder;
                List list = this.stickers;
                // A null list gives a null pack: the title then shows the text "null" through
                // String.valueOf, and the nested adapter receives null.
                StickerPack stickerPack = list != null ? (StickerPack) list.get(position) : null;
                StickerGridBinding binding = holder2.binding;
                // Callbacks and colors come from the holder's adapter, which is this adapter for
                // holders created here.
                StickerPackAdapter adapter2 = holder2.parentAdapter;
                // Only the first page shows the add-sticker header. Other positions hide it
                // explicitly, because a recycled holder may still show the header from position 0.
                if (position == 0) {
                    ConstraintLayout topAddLayout = (ConstraintLayout) binding.cardView;
                    Intrinsics.checkNotNullExpressionValue(topAddLayout, "clTopAddSticker");
                    ViewUtils.show(topAddLayout);
                    View clTopAddSticker = (ConstraintLayout) binding.cardView;
                    Intrinsics.checkNotNullExpressionValue(clTopAddSticker, "clTopAddSticker");
                    // The click on the header goes to StickerPackAction mode 0.
                    ViewUtils.setOnSafeClickListener(clTopAddSticker, new StickerPackAction(adapter2, 0));
                    ((AppCompatImageView) binding.image).setColorFilter(adapter2.selectedColor);
                    ((AppCompatTextView) binding.content).setTextColor(adapter2.selectedColor);
                    clTopAddSticker.getBackground().setTint(adapter2.selectedPosition);
                } else {
                    ConstraintLayout layEmpty = (ConstraintLayout) binding.cardView;
                    Intrinsics.checkNotNullExpressionValue(layEmpty, "clTopAddSticker");
                    ViewUtils.hide(layEmpty);
                }
                ((AppCompatTextView) binding.title).setTextColor(adapter2.defaultColor);
                AppCompatTextView appCompatTextView = (AppCompatTextView) binding.title;
                String valueOf = String.valueOf(stickerPack != null ? stickerPack.getStickerName() : null);
                appCompatTextView.setText(valueOf);
                RecyclerView rvStickerPack = (RecyclerView) binding.stub;
                // A new grid is built on every bind: span count 3, orientation 1 (vertical), not
                // reversed.
                rvStickerPack.setLayoutManager(new GridLayoutManager(context, 3, 1, false));
                // Picks in the nested grid go to StickerPackAction mode 1, which forwards the File
                // to listener and rebinds position 0.
                StickerPackAction onStickerPicked = new StickerPackAction(adapter2, 1);
                Context context = adapter2.context;
                rvStickerPack.setAdapter(new AvatarShareAdapter(context, stickerPack, onStickerPicked));
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                // A holder of any other type is skipped without binding.
                StickerTypeViewHolder stickerTypeViewHolder = holder instanceof StickerTypeViewHolder ? (StickerTypeViewHolder) holder : null;
                if (stickerTypeViewHolder != null) {
                    StickerPack stickerPack2 = (StickerPack) this.stickers.get(position);
                    String stickerName = String.valueOf(stickerPack2 != null ? stickerPack2.getStickerName() : null);
                    StickerPackAdapter stickerPackAdapter = stickerTypeViewHolder.parentAdapter;
                    // The icon is chosen by comparing the pack name with localized strings. A pack
                    // named exactly like the recent or face-sticker string gets that built-in icon
                    // instead of its first sticker.
                    if (Intrinsics.areEqual(stickerName, ResourceUtils.getString(stickerPackAdapter.context, R.string.recent))) {
                        stickerTypeViewHolder.binding.gifImageView.setImageResource(R.drawable.ic_recent);
                        AppCompatImageView ivTabIcon = stickerTypeViewHolder.binding.gifImageView;
                        Intrinsics.checkNotNullExpressionValue(ivTabIcon, "ivTabIcon");
                        // Boxed so that non-selected positions can fall back. With
                        // selectedPosition 2, for example, position 2 is tinted selectedColor and
                        // position 3 defaultColor.
                        Integer num = stickerPackAdapter.selectedColor;
                        if (!(position == stickerPackAdapter.selectedPosition)) {
                            num = null;
                        }
                        ColorUtil.applyColorFilter(ivTabIcon, num != null ? num.intValue() : stickerPackAdapter.defaultColor);
                    } else if (Intrinsics.areEqual(stickerName, ResourceUtils.getString(stickerPackAdapter.context, R.string.face_sticker))) {
                        stickerTypeViewHolder.binding.gifImageView.setImageResource(R.drawable.ic_face_sticker);
                        AppCompatImageView ivTabIcon2 = stickerTypeViewHolder.binding.gifImageView;
                        Intrinsics.checkNotNullExpressionValue(ivTabIcon2, "ivTabIcon");
                        // Same selected-or-default tint choice as the recent tab.
                        Integer num2 = stickerPackAdapter.selectedColor;
                        if (!(position == stickerPackAdapter.selectedPosition)) {
                            num2 = null;
                        }
                        ColorUtil.applyColorFilter(ivTabIcon2, num2 != null ? num2.intValue() : stickerPackAdapter.defaultColor);
                    } else {
                        AppCompatImageView appCompatImageView = stickerTypeViewHolder.binding.gifImageView;
                        Context context2 = stickerPackAdapter.context;
                        // The file stays null when the pack, its sticker list or its first element
                        // is missing, and String.valueOf then passes the text "null" as the path
                        // to loadDrawable.
                        File file = null;
                        if (stickerPack2 != null) {
                            List<File> stickerList = stickerPack2.getStickerList();
                            if (stickerList != null) {
                                file = (File) ListUtils.firstOrNull(stickerList);
                            }
                        }
                        appCompatImageView.setImageDrawable(ColorUtil.loadDrawable(context2, String.valueOf(file)));
                        AppCompatImageView ivTabIcon3 = stickerTypeViewHolder.binding.gifImageView;
                        Intrinsics.checkNotNullExpressionValue(ivTabIcon3, "ivTabIcon");
                        // Custom pack icons get null instead of a color, unlike the two built-in
                        // icons.
                        ColorUtil.applyColorFilter(ivTabIcon3, null);
                    }
                    ConstraintLayout root = stickerTypeViewHolder.binding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The position and pack are captured at bind time and reported to the tab-mode
                    // listener on click.
                    ViewUtils.setOnSafeClickListener(root, new ItemClickForward((kotlin.jvm.functions.Function2) stickerPackAdapter.listener, position, stickerPack2));
                    // The selected tab gets the shared selectedBackground drawable; if that is
                    // null, the earlier background stays. Other tabs are reset to transparent, so
                    // a recycled holder drops an old highlight.
                    if (position == stickerPackAdapter.selectedPosition) {
                        LayerDrawable selectedDrawable = (LayerDrawable) stickerPackAdapter.selectedBackground;
                        if (selectedDrawable != null) {
                            stickerTypeViewHolder.binding.rootLayout.setBackground(selectedDrawable);
                        }
                    } else {
                        Resources resources = stickerPackAdapter.context.getResources();
                        stickerTypeViewHolder.binding.rootLayout.setBackground(ResourcesCompat.getDrawable(resources, android.R.color.transparent, null));
                    }
                }
                return;
        }
    }
}
