/*
 * A View.OnTouchListener that picks one of four touch behaviours from classId, using an adapter,
 * position and item captured when the row is bound. Id 0 hands a FaceStickerAdapter's holder to
 * its onItemAction so packs can be rearranged, or shows a toast when there is nothing to
 * rearrange. Ids 1 and 2 handle kamoji items and kamoji categories, and any other id handles art
 * categories; each plays a zoom animation and then runs a click action. Id 0 returns false, so the
 * touch still reaches the view's normal handling; the other branches return true and consume it.
 */
package com.selrabex.fotoaikeyboard.adapters;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.emoji.kamoji.KamojiItemAdapter;
import com.selrabex.emoji.kamoji.KamojiItemClickAction;
import com.selrabex.emoji.kamoji.KamojiResponse;
import com.selrabex.fotoaikeyboard.adapters3.ArtCategoryAdapter;
import com.selrabex.fotoaikeyboard.adapters3.ArtCategoryClickAction;
import com.selrabex.fotoaikeyboard.adapters3.KaomojiAdapter;
import com.selrabex.fotoaikeyboard.adapters3.KamojiCategoryAction;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.utils.ToastUtils;

import java.util.List;

public final class ItemTouchListener implements View.OnTouchListener {
    public final int classId;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Object item;

    /**
     * The argument order is (adapter, position, item, classId), and the item's type must match
     * what the chosen id casts it to.
     */
    public ItemTouchListener(RecyclerView.Adapter adapter, int i, Object obj, int i2) {
        this.classId = i2;
        this.adapter = adapter;
        this.position = i;
        this.item = obj;
    }

    /**
     * A shortcut for id 0, where the item is the row's own holder rather than a data object.
     */
    public ItemTouchListener(FaceStickerAdapter faceStickerAdapter, BindingViewHolder bindingViewHolder, int i) {
        this.classId = 0;
        this.adapter = faceStickerAdapter;
        this.item = bindingViewHolder;
        this.position = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.classId;
        final int i2 = this.position;
        final Object obj2 = this.item;
        RecyclerView.Adapter obj = this.adapter;
        switch (i) {
            case 0:
                FaceStickerAdapter faceStickerAdapter = (FaceStickerAdapter) obj;
                BindingViewHolder bindingViewHolder = (BindingViewHolder) obj2;
                Intrinsics.checkParameterIsNotNull(faceStickerAdapter, "this$0");
                Intrinsics.checkParameterIsNotNull(bindingViewHolder, "$holder");
                List list = faceStickerAdapter.stickerModels;
                // Rearranging needs at least two packs, so a null or one-entry list only shows a
                // toast. isLoading is set before onItemAction so the adapter is already flagged
                // when the callback runs.
                if (list != null && list.size() > 1) {
                    faceStickerAdapter.isLoading = true;
                    faceStickerAdapter.onItemAction.invoke(bindingViewHolder, Integer.valueOf(i2));
                } else {
                    String string = faceStickerAdapter.context.getString(R.string.add_more_sticker_pack_to_rearrange);
                    Intrinsics.checkNotNullParameter(string, "getString(...)");
                    ToastUtils.showToast(faceStickerAdapter.context, string);
                }
                // Returning false leaves the event unconsumed, so the view's own touch and click
                // handling still run after this.
                return false;
            case 1:
                KamojiItemAdapter kamojiAdapter = (KamojiItemAdapter) obj;
                final KamojiResponse.KamojiModel.CategoryData categoryData = (KamojiResponse.KamojiModel.CategoryData) obj2;
                Intrinsics.checkParameterIsNotNull(kamojiAdapter, "this$0");
                Intrinsics.checkParameterIsNotNull(categoryData, "$this_with");
                Intrinsics.checkNotNull(motionEvent);
                Intrinsics.checkNotNull(view);
                // The action object is built for every touch event, but it is only invoked on the
                // up event.
                KamojiItemClickAction kamojiClickAction = new KamojiItemClickAction(kamojiAdapter, i2, categoryData);
                // 1 is MotionEvent.ACTION_UP
                if (motionEvent.getAction() == 1) {
                    Context context = kamojiAdapter.context;
                    view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in));
                    view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_out));
                    kamojiClickAction.invoke();
                }
                // Every event is consumed, including the down event, so the view's own click
                // listener never fires. The click is handled only by the up branch above.
                return true;
            case 2:
                KaomojiAdapter kamojiCategoryAdapter = (KaomojiAdapter) obj;
                KamojiResponse.KamojiModel.CategoryData categoryData2 = (KamojiResponse.KamojiModel.CategoryData) obj2;
                Intrinsics.checkParameterIsNotNull(kamojiCategoryAdapter, "this$0");
                Intrinsics.checkParameterIsNotNull(categoryData2, "$mCurrentData");
                Intrinsics.checkNotNull(motionEvent);
                Intrinsics.checkNotNull(view);
                // Unlike id 1, this branch does not check the event type. The raw event goes to
                // playZoomAnimation together with the action that should run.
                NavigationUtils.playZoomAnimation(kamojiCategoryAdapter.mContext, motionEvent, view, new KamojiCategoryAction(kamojiCategoryAdapter, i2, categoryData2));
                return true;
            // Any id other than 0, 1 or 2 lands here, and the adapter must be an
            // ArtCategoryAdapter. The item is not null-checked in this branch.
            default:
                ArtCategoryAdapter artmojiCategoryAdapter = (ArtCategoryAdapter) obj;
                final ArtmojiResponse.ArtMainModel.CategoryData categoryData3 = (ArtmojiResponse.ArtMainModel.CategoryData) obj2;
                Intrinsics.checkParameterIsNotNull(artmojiCategoryAdapter, "this$0");
                Intrinsics.checkNotNull(motionEvent);
                Intrinsics.checkNotNull(view);
                ArtCategoryClickAction artmojiItemAction = new ArtCategoryClickAction(artmojiCategoryAdapter, i2, categoryData3);
                NavigationUtils.playZoomAnimation(artmojiCategoryAdapter.context, motionEvent, view, artmojiItemAction);
                return true;
        }
    }
}
