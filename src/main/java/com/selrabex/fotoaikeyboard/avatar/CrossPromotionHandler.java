/*
 * A one-argument callback for the cross-promotion explore screen, where the step code decides what
 * it does. Step 0 takes cross-promotion data and, only while the activity has no adapter, builds
 * an ExploreMoreAdapter from its avatar explore-more banners. It gives the recycler view a
 * LinearLayoutManager and that adapter, and banner clicks go to ExploreBannerClickHandler. Step 1
 * is a view click that forwards to the back-pressed dispatcher. Any other step acts as a back
 * callback and finishes the activity.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.firebase.rc_model.RcCrossPromotion;
import com.example.presentation.aiAvatar.activities.CrossPromotionExploreActivity;
import com.selrabex.fotoaikeyboard.adapter.ExploreMoreAdapter;
import com.selrabex.fotoaikeyboard.binding.ExploreBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.OnBackPressedCallback;

import java.util.List;

public final class CrossPromotionHandler extends Lambda implements Function1 {
    public final int step;
    public final CrossPromotionExploreActivity activity;

    public CrossPromotionHandler(CrossPromotionExploreActivity crossPromotionExploreActivity, int i) {
        super(1);
        this.step = i;
        this.activity = crossPromotionExploreActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.step;
        CrossPromotionExploreActivity crossPromotionExploreActivity = this.activity;
        switch (i) {
            case 0:
                RcCrossPromotion rcCrossPromotion = (RcCrossPromotion) obj;
                // A null data object leaves the screen untouched.
                if (rcCrossPromotion != null) {
                    List<RcCrossPromotion.ItemAvatarBanner> avatarExploreMoreSection = rcCrossPromotion.getAvatarExploreMoreSection();
                    // Once the adapter exists, later data is ignored, so the list shows the first
                    // banners it received.
                    if (crossPromotionExploreActivity.adapter == null) {
                        crossPromotionExploreActivity.adapter = new ExploreMoreAdapter(crossPromotionExploreActivity, 1, avatarExploreMoreSection, new ExploreBannerClickHandler(crossPromotionExploreActivity));
                        ExploreBinding exploreBinding = crossPromotionExploreActivity.binding;
                        // If the binding or its recycler view is missing, that setup step is
                        // skipped, but the adapter is still stored on the activity.
                        RecyclerView recyclerView = exploreBinding != null ? (RecyclerView) exploreBinding.recyclerView : null;
                        if (recyclerView != null) {
                            recyclerView.setLayoutManager(new LinearLayoutManager(crossPromotionExploreActivity));
                        }
                        ExploreBinding exploreBinding2 = crossPromotionExploreActivity.binding;
                        RecyclerView recyclerView2 = exploreBinding2 != null ? (RecyclerView) exploreBinding2.recyclerView : null;
                        if (recyclerView2 != null) {
                            recyclerView2.setAdapter(crossPromotionExploreActivity.adapter);
                        }
                    }
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Going through the dispatcher instead of finishing directly lets registered back
                // callbacks, such as the default step of this class, handle the click.
                crossPromotionExploreActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                crossPromotionExploreActivity.finish();
                return unit;
        }
    }
}
