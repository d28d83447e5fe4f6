/*
 * Binds each downloaded face-sticker pack to an item_stickers row. Each row gets the pack name,
 * long-click and click handlers, and either a horizontal strip of the pack's stickers or an
 * empty-state message. onCreateViewHolder inflates the row and resolves its child views into a
 * MultiLayoutBinding2 held by a BindingViewHolder. onBindViewHolder then reads the model at that
 * position from stickerModels and decides which part of the row to show. The strip is shown only
 * when the pack's sticker path exists on disk and its inner file list is non-empty; the nested
 * MultiTypeAdapter then gets a shortened list plus tap and long-click actions that point back to
 * this adapter and model.
 */
package com.selrabex.fotoaikeyboard.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.presentation.aiStickers.models.FaceStickerDownloadedModel;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding2;
import com.selrabex.fotoaikeyboard.callbacks3.FaceStickerTapTask;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.data.ClickCallback;

import java.io.File;
import java.util.Collection;
import java.util.List;

import unnamed.ViewInflater;

public final class FaceStickerAdapter extends RecyclerView.Adapter {
    public final boolean isEditable;
    public final Context context;
    /**
     * Not final, so the list can be replaced after construction; a null list makes getItemCount
     * return 0.
     */
    public List stickerModels;
    /**
     * Invoked with a boxed Integer position and the model by DeferredAction's kind 0 case.
     */
    public final Function2 onLongClick;
    public final Function2 onItemAction;
    public final Function3 onMenuClick;
    public final Function1 onStickerTap;
    /**
     * DeferredAction's kind 0 case resets this to false just before it calls onLongClick; no code
     * in this class reads or sets it.
     */
    public boolean isLoading;

    public FaceStickerAdapter(
            boolean isEditable,
            Context context,
            List stickerModels,
            Function2 onLongClick,
            Function2 onItemAction,
            Function3 onMenuClick,
            Function1 onStickerTap
    ) {
        this.isEditable = isEditable;
        this.context = context;
        this.stickerModels = stickerModels;
        this.onLongClick = onLongClick;
        this.onItemAction = onItemAction;
        this.onMenuClick = onMenuClick;
        this.onStickerTap = onStickerTap;
    }

    @Override
    public int getItemCount() {
        List list = this.stickerModels;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stays null when stickerModels is null, and every use below guards against that, so such
        // a row falls into the empty-state branch.
        FaceStickerDownloadedModel model = null;
        // Every holder comes from onCreateViewHolder below, so the cast to BindingViewHolder
        // holds.
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(bindingHolder, "holder");

        List models = this.stickerModels;

        if (models != null) {model = (FaceStickerDownloadedModel) models.get(position);}

        View itemView = bindingHolder.itemView;
        // The long-click listener is rebuilt on each bind so it captures this position and model
        // rather than those of whatever row the holder showed before.
        LongClickListener longClickListener = new LongClickListener(this, position, model, 0);
        itemView.setOnLongClickListener(longClickListener);

        View itemView2 = bindingHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");

        // A ClickCallback holding the model and this adapter handles plain taps, registered
        // through ViewUtils.setOnClick.
        ClickCallback usageCallback = new ClickCallback(13, model, this);
        ViewUtils.setOnClick(itemView2, usageCallback);

        MultiLayoutBinding2 binding = bindingHolder.binding;
        AppCompatTextView appCompatTextView = (AppCompatTextView) binding.label;

        appCompatTextView.setText(model != null ? model.getStickerName() : null);

        String stickerPath = model != null ? model.getStickerPath() : null;
        boolean exists;
        if (stickerPath != null) {
            // File.exists may throw SecurityException; any exception is treated like a missing
            // file, which sends the row to the empty-state branch.
            try {
                exists = new File(stickerPath).exists();
            } catch (Exception e) {
                exists = false;
            }
        } else {
            exists = false;
        }

        Context context = this.context;
        View view1 = binding.container;
        View view2 = binding.frame;
        // All three must hold to show the strip: the sticker path exists, the inner list is
        // non-null, and it is non-empty. For example, an existing folder whose inner list has zero
        // files still shows the empty message.
        if (exists && ((Collection) (model != null ? model.getStickerInnerList() : null)) != null && !((Collection) (model != null ? model.getStickerInnerList() : null)).isEmpty()) {
            RecyclerView recyclerView = (RecyclerView) view2;
            // The inner list does not take part in nested scrolling with its parent list.
            recyclerView.setNestedScrollingEnabled(false);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed; a new manager is set
            // on every bind.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
            List list = null;
            if (model != null) {
                List<File> stickerInnerList = model.getStickerInnerList();
                // ListUtils.take is applied with a count of 4 before the nested adapter sees the
                // list; if the inner list is null, list stays null.
                if (stickerInnerList != null) {list = ListUtils.take((Iterable) stickerInnerList, 4);}
            }

            // The tap action captures this adapter and the model, and the long-click action also
            // captures the position, so events from inner stickers report the outer pack.
            FaceStickerTapTask actionTask = new FaceStickerTapTask(this, model);

            StickerLongClickAction deferredAction = new StickerLongClickAction(this, position, model);
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(context, list, deferredAction, actionTask);
            recyclerView.setAdapter(multiTypeAdapter);

            Group group = (Group) view1;
            Intrinsics.checkNotNullExpressionValue(group, "errorGroup");
            // Hidden before the strip is shown so a recycled row that last showed the empty state
            // does not keep it.
            ViewUtils.hide(group);

            ViewUtils.show(recyclerView);
        } else {
            // Empty-state branch: the message is built as a SpannableString so its parts can get
            // different colours.
            String string = context.getString(R.string.sticker_empty_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            SpannableString spannableString = new SpannableString(string);
            int clr1 = ContextCompat.getColor(context, R.color.baseTextBlack);
            ForegroundColorSpan span1 = new ForegroundColorSpan(clr1);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; this first span colours the whole
            // message in the base text colour.
            spannableString.setSpan(span1, 0, spannableString.length(), 33);

            int clr2 = ContextCompat.getColor(context, R.color.nf_red);
            ForegroundColorSpan span2 = new ForegroundColorSpan(clr2);
            // The second span covers characters 22 through 27, because the end index 28 is
            // exclusive, and it overrides the base colour with red. The localized message must be
            // at least 28 characters long or setSpan throws IndexOutOfBoundsException.
            spannableString.setSpan(span2, 22, 28, 33);

            ((AppCompatTextView) binding.progress).setText(spannableString);

            Group group2 = (Group) view1;
            Intrinsics.checkNotNullExpressionValue(group2, "errorGroup");
            // Showing the error group and hiding the strip mirrors the other branch, so a recycled
            // row does not keep a strip from an earlier bind.
            ViewUtils.show(group2);

            RecyclerView recyclerView2 = (RecyclerView) view2;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvStickers");
            ViewUtils.hide(recyclerView2);
        }

        ((AppCompatImageView) binding.iconB).setOnTouchListener(new ItemTouchListener(this, bindingHolder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent, because RecyclerView attaches item views
        // itself.
        View view = ViewInflater.inflate(viewGroup, R.layout.item_stickers, viewGroup, false);

        // i2 always holds the ID being looked up, so when a lookup returns null the exception
        // below names that view; lookups run in a fixed order and stop at the first missing one.
        int i2 = R.id.clRecyclerView;
        ConstraintLayout constraintLayout = (ConstraintLayout) com.selrabex.fotoaikeyboard.tree.ViewLookup.findChildViewById(R.id.clRecyclerView, view);
        if (constraintLayout != null) {
            i2 = R.id.errorGroup;
            Group group = (Group) com.selrabex.fotoaikeyboard.tree.ViewLookup.findChildViewById(R.id.errorGroup, view);
            if (group != null) {
                i2 = R.id.ivErrorIcon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) com.selrabex.fotoaikeyboard.tree.ViewLookup.findChildViewById(R.id.ivErrorIcon, view);
                if (appCompatImageView != null) {
                    i2 = R.id.ivMenu;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) com.selrabex.fotoaikeyboard.tree.ViewLookup.findChildViewById(R.id.ivMenu, view);
                    if (appCompatImageView2 != null) {
                        i2 = R.id.rvStickers;
                        RecyclerView recyclerView = (RecyclerView) com.selrabex.fotoaikeyboard.tree.ViewLookup.findChildViewById(R.id.rvStickers, view);
                        if (recyclerView != null) {
                            i2 = R.id.tvError;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) com.selrabex.fotoaikeyboard.tree.ViewLookup.findChildViewById(R.id.tvError, view);
                            if (appCompatTextView != null) {
                                i2 = R.id.tvErrorDescription;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.selrabex.fotoaikeyboard.tree.ViewLookup.findChildViewById(R.id.tvErrorDescription, view);
                                if (appCompatTextView2 != null) {
                                    i2 = R.id.tvName;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) com.selrabex.fotoaikeyboard.tree.ViewLookup.findChildViewById(R.id.tvName, view);
                                    if (appCompatTextView3 != null) {
                                        // Reached only when all eight child views were found.
                                        return new BindingViewHolder(
                                                new MultiLayoutBinding2((ConstraintLayout) view, constraintLayout, group, appCompatImageView, appCompatImageView2, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ivMenu is absent from the layout, i2 is R.id.ivMenu and the message ends
        // with that view's resource name.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i2));
        throw new NullPointerException(concat);
    }
}
