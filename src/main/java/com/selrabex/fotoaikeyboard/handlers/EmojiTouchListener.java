/*
 * Handles touches for two kinds of list rows, chosen by kind: 0 is an advanced kamoji category row
 * and any other value is an art-emoji row. The holder, adapter and data are stored untyped and
 * cast in onTouch according to kind, so building the listener with a kind that does not match its
 * objects throws ClassCastException on the first touch. When the finger lifts, it plays a zoom
 * animation on the touched view and invokes an action object built from the adapter, position and
 * data.
 */
package com.selrabex.fotoaikeyboard.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse;
import com.selrabex.emoji.advancedkamoji.SubAdvanceKamojiAdapter;
import com.selrabex.emoji.advancedkamoji.CategoryClickAction;
import com.selrabex.emoji.advancedkamoji.CategoryViewHolder;
import com.selrabex.emoji.artemoji.ArtmojiItemAdapter;
import com.selrabex.emoji.artemoji.ArtmojiNotifyAction;
import com.selrabex.emoji.artemoji.ArtmojiItemViewHolder;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiTouchListener implements View.OnTouchListener {
    
    /**
     * 0 selects the kamoji branch, and every other value selects the art-emoji branch.
     */
    public final int kind;
    public final RecyclerView.ViewHolder view;
    public final RecyclerView.Adapter adapter;
    public final int position;
    /**
     * Holds either a kamoji CategoryData or an art-emoji CategoryData, matching kind.
     */
    public final Object data;
    
    public EmojiTouchListener(
        RecyclerView.ViewHolder holder, 
        RecyclerView.Adapter adapter, 
        int i, 
        Object obj, 
        int kind
    ) {
        this.kind = kind;
        this.view = holder;
        this.adapter = adapter;
        this.position = i;
        this.data = obj;
    }
    
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int i = kind;
        RecyclerView.ViewHolder holder = this.view;
        RecyclerView.Adapter adapter = this.adapter;
        
        int position = this.position;
        Object obj = this.data;
        if (i == 0) {
            
            CategoryViewHolder kamojiHolder = (CategoryViewHolder) holder;
            SubAdvanceKamojiAdapter kamojiAdapter = (SubAdvanceKamojiAdapter) adapter;
            AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData modelKamoji =
                    (AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData) obj;
            
            Intrinsics.checkNotNullParameter(kamojiHolder, "this$0");
            Intrinsics.checkNotNullParameter(kamojiAdapter, "this$1");
            Intrinsics.checkNotNullParameter(modelKamoji, "$modelKamoji");
            
            // These checks throw if the touch callback supplies a null event or view.
            Intrinsics.checkNotNull(event);
            Intrinsics.checkNotNull(view);
            
            // The action is built on every touch event, including down and move, but it is invoked
            // only on release.
            CategoryClickAction build = new CategoryClickAction(kamojiAdapter, position, modelKamoji);
            // Action 1 is MotionEvent.ACTION_UP, so the click happens only when the finger lifts;
            // down and move events are consumed without effect.
            if (event.getAction() == 1) {
                view.startAnimation(AnimationUtils.loadAnimation(
                        kamojiHolder.adapter.context, R.anim.zoom_in));
                build.invoke();
            }
        } else {
            
            ArtmojiItemViewHolder artHolder = (ArtmojiItemViewHolder) holder;
            ArtmojiItemAdapter adapter2 = (ArtmojiItemAdapter) adapter;
            ArtmojiResponse.ArtMainModel.CategoryData categoryData = (ArtmojiResponse.ArtMainModel.CategoryData) obj;
            int viewType = ArtmojiItemViewHolder.ITEM_TYPE;
            
            Intrinsics.checkNotNullParameter(artHolder, "this$0");
            Intrinsics.checkNotNullParameter(adapter2, "this$1");
            Intrinsics.checkNotNullParameter(categoryData, "$this_with");
            
            Intrinsics.checkNotNull(event);
            Intrinsics.checkNotNull(view);
            
            ArtmojiNotifyAction action = new ArtmojiNotifyAction(adapter2, position, categoryData);
            if (event.getAction() == 1) {
                // The animation context comes from the holder's own adapter field rather than from
                // the adapter passed to this listener.
                ArtmojiItemAdapter adapter3 = artHolder.adapter;

                view.startAnimation(AnimationUtils.loadAnimation(adapter3.context, R.anim.zoom_in));
                view.startAnimation(AnimationUtils.loadAnimation(adapter3.context, R.anim.zoom_out));
                action.invoke();
            }
        }

        // Returning true consumes every event, so the view's own touch and click handling never
        // receives them.
        return true;
    }
}
