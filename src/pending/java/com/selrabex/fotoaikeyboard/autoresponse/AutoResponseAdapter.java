/*
 * Feeds a RecyclerView with AutoResponse.AutoModel rows, each showing a preview image, a progress
 * card, a selection overlay and a premium badge. onCreateViewHolder inflates and binds one row.
 * onBindViewHolder sets each view's visibility from the model's downloading, selected and premium
 * flags. selectItem changes those flags and asks for the affected rows to be redrawn, so the next
 * bind shows the new state. Clicking a preview hands the adapter, model and position to
 * AutoResponseClickAction.
 */
package com.selrabex.fotoaikeyboard.autoresponse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.AutoResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.recycler.RecyclerAdapter;
import com.selrabex.fotoaikeyboard.recycler.RecyclerHolder;
import com.selrabex.fotoaikeyboard.common.Intrinsics;
import com.selrabex.fotoaikeyboard.extensions.CommonUtils;
import com.selrabex.fotoaikeyboard.databinding.ItemAutoBinding;
import com.selrabex.fotoaikeyboard.views.ViewBinder;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class AutoResponseAdapter extends RecyclerAdapter {
    /**
     * Taken from the activity passed in, and used for inflating rows, the premium-hiding check and
     * image loading.
     */
    public final Context context;
    /**
     * Index of the row marked selected; -1 would mean none, and selectItem skips clearing the old
     * row in that case.
     */
    public int selectedPosition;
    /**
     * Untyped list whose entries are cast to AutoResponse.AutoModel everywhere they are read.
     */
    public ArrayList listData;
    public final Function2 listener;
    public boolean scrolling;

    /**
     * Only the list is checked for null. selectedPosition starts at 1, so the first selectItem
     * call on any other index clears item 1's selected flag.
     */
    public AutoResponseAdapter(FragmentActivity fragmentActivity, ArrayList mListData, AutoResponseListener autoResponseListener) {
        Intrinsics.checkNotNullParameter(mListData, "mListData");
        this.context = (Context) fragmentActivity;
        this.listData = mListData;
        this.listener = autoResponseListener;
        this.selectedPosition = 1;
    }

    @Override
    public final int getItemCount() {
        return this.listData.size();
    }

    /**
     * i must be a valid index, or ArrayList.get throws. Example: with selectedPosition 1,
     * selectItem(3) marks item 3 selected and not downloading, clears item 1, redraws rows 1 and
     * 3, and leaves selectedPosition at 3.
     */
    public final void selectItem(int i) {
        this.scrolling = false;
        AutoResponse.AutoModel autoModel = (AutoResponse.AutoModel) this.listData.get(i);
        Boolean falseValue = Boolean.FALSE;
        autoModel.setDownloading(falseValue);
        ((AutoResponse.AutoModel) this.listData.get(i)).setSelected(Boolean.TRUE);
        int i2 = this.selectedPosition;
        if (i2 != -1 && i2 != i) {
            ((AutoResponse.AutoModel) this.listData.get(i2)).setSelected(falseValue);
            // Redraws the old row before selectedPosition moves on; reselecting the same index
            // does not come here, so its item stays selected.
            notifyItemChanged(this.selectedPosition);
        }
        // Even with i equal to the old position the item ends up selected, because the TRUE set
        // above is not cleared by the old-row branch, and i is redrawn.
        this.selectedPosition = i;
        notifyItemChanged(i);
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = this.context;
        // Inflated without attaching to parent; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_auto, parent, false);
        // i2 always holds the id being looked up, so the exception below names the first child
        // view that is missing from the layout.
        int i2 = R.id.constraintSelected;
        ConstraintLayout cons = (ConstraintLayout) ViewBinder.findView(view, R.id.constraintSelected);
        if (cons != null) {
            i2 = R.id.im_premiume;
            AppCompatImageView imPremiume = (AppCompatImageView) ViewBinder.findView(view, R.id.im_premiume);
            if (imPremiume != null) {
                i2 = R.id.imageItemDiyDP;
                AppCompatImageView imageItemDiy = (AppCompatImageView) ViewBinder.findView(view, R.id.imageItemDiyDP);
                if (imageItemDiy != null) {
                    i2 = R.id.mProgressBar;
                    CardView cardView = (CardView) ViewBinder.findView(view, R.id.mProgressBar);
                    if (cardView != null) {
                        i2 = R.id.selectedView;
                        View selectedView = ViewBinder.findView(view, R.id.selectedView);
                        if (selectedView != null) {
                            // The layout root is passed both as the root and as the second
                            // constraint layout.
                            ItemAutoBinding itemAutoBinding = new ItemAutoBinding((ConstraintLayout) view, (ConstraintLayout) view, cons, imPremiume, imageItemDiy, cardView, selectedView, 7);
                            return new AutoResponseViewHolder(this, itemAutoBinding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(final RecyclerHolder holder, final int position) {
        AutoResponseViewHolder autoResponseViewHolder = (AutoResponseViewHolder) holder;

        Object model = this.listData.get(position);
        Intrinsics.checkNotNullExpressionValue(model, "get(...)");
        AutoResponse.AutoModel autoModel = (AutoResponse.AutoModel) model;

        // Together the two visibility calls show the progress card while the model is downloading
        // and the overlay while it is selected. After selectItem the row redraws with the overlay
        // and no progress card.
        CardView mProgressBar = (CardView) autoResponseViewHolder.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(mProgressBar, "mProgressBar");
        Boolean isDownloading = autoModel.isDownloading();
        Intrinsics.checkNotNull(isDownloading);
        CommonUtils.setVisible(mProgressBar, isDownloading);

        ConstraintLayout cs = (ConstraintLayout) autoResponseViewHolder.binding.constraintSelected;
        Intrinsics.checkNotNullExpressionValue(cs, "constraintSelected");
        Boolean isSelected = autoModel.isSelected();
        Intrinsics.checkNotNull(isSelected);
        CommonUtils.setVisible(cs, isSelected);

        AutoResponseAdapter adapter = autoResponseViewHolder.adapter;

        // When this returns true for the context, the badge is hidden whatever the item's premium
        // flag is; otherwise it follows isPremium.
        if (Intrinsics.shouldHidePremium(adapter.context)) {
            AppCompatImageView imPremiume = (AppCompatImageView) autoResponseViewHolder.binding.imPremium;
            Intrinsics.checkNotNullExpressionValue(imPremiume, "imPremiume");
            CommonUtils.hide(imPremiume);
        } else {
            AppCompatImageView imPremiume2 = (AppCompatImageView) autoResponseViewHolder.binding.imPremium;
            Intrinsics.checkNotNullExpressionValue(imPremiume2, "imPremiume");
            Boolean isPremium = autoModel.isPremium();
            Intrinsics.checkNotNull(isPremium);
            CommonUtils.setVisible(imPremiume2, isPremium);
        }

        AppCompatImageView imPreview = (AppCompatImageView) autoResponseViewHolder.binding.imageItemDiy;

        // The first two entries use bundled previews, the rest load their preview image.
        switch (position) {
            case 0:
                imPreview.setImageResource(R.drawable.default_auto);
                break;
            case 1:
                imPreview.setImageResource(R.drawable.love_preview);
                break;
            default:
                Intrinsics.checkNotNull(imPreview);
                // Passes the model's preview image value and data_placeholder to the shared image
                // loader.
                Intrinsics.loadImage(adapter.context, imPreview, autoModel.getPreviewImg(), R.drawable.data_placeholder);
                break;
        }
        Intrinsics.checkNotNull(imPreview);
        // Each bind installs a fresh listener that captures this bind's model and position.
        CommonUtils.setOnClick(imPreview, new AutoResponseClickAction(adapter, autoModel, position));
    }
}
