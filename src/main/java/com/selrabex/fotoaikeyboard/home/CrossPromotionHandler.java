/*
 * Applies a remote-config cross-promotion to the home screen's banner list. When banners are
 * enabled and the list is non-empty, the fragment gets a BannerAdapter bound to its recycler view,
 * the adapter's items are replaced, and the title and list are shown; otherwise both are hidden.
 * The adapter is kept in the fragment's scrollHelper field, so it is built on the first eligible
 * call and reused by later calls.
 */
package com.selrabex.fotoaikeyboard.home;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.firebase.rc_model.RcCrossPromotion;
import com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.home2.BannerAdapter;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

import java.util.Collection;
import java.util.List;

public final class CrossPromotionHandler extends Lambda implements Function1 {

    public final HomeFragment homeFragment;

    public CrossPromotionHandler(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RcCrossPromotion promotion = (RcCrossPromotion) obj;
        Unit unit = Unit.INSTANCE;
        HomeFragment thisRef = this.homeFragment;
        Unit unit2 = null;
        if (promotion != null) {
            // An enabled flag with an empty list still takes the else branch. For example,
            // enabledHomeBanner true with zero items hides the section rather than showing an
            // empty list.
            if (promotion.getEnabledHomeBanner() && !((Collection) promotion.getHomeBannerDataList()).isEmpty()) {
                List<RcCrossPromotion.ItemHomeBanner> list = promotion.getHomeBannerDataList();
                int defaultValue = HomeFragment.DEFAULT_VALUE;
                // The adapter is built or refreshed only while the context is alive and the
                // fragment is visible. The title and list below are shown even when this check
                // fails, and they keep whatever items the adapter already held.
                if (!AppUtilsKt.isContextDestroyed(thisRef.getContext()) && thisRef.isVisible()) {
                    // Creation happens once per scrollHelper. A first call with 3 banners builds
                    // the adapter with a BannerClickHandler, sets a vertical LinearLayoutManager
                    // (orientation 1, not reversed) and attaches the adapter. A later call with 5
                    // banners skips this block and only swaps the list.
                    if (thisRef.scrollHelper == null) {
                        Context requireContext = thisRef.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        BannerClickHandler bannerClickHandler = new BannerClickHandler(thisRef);
                        thisRef.scrollHelper = new BannerAdapter(requireContext, bannerClickHandler);
                        MultiLayoutBinding multiLayoutBinding8 = thisRef.binding;
                        RecyclerView recyclerView5 = multiLayoutBinding8 != null ? multiLayoutBinding8.recyclerView : null;
                        if (recyclerView5 != null) {
                            Context requireContext2 = thisRef.requireContext();
                            recyclerView5.setLayoutManager(new LinearLayoutManager(requireContext2, 1, false));
                        }
                        MultiLayoutBinding multiLayoutBinding9 = thisRef.binding;
                        RecyclerView recyclerView6 = multiLayoutBinding9 != null ? multiLayoutBinding9.recyclerView : null;
                        if (recyclerView6 != null) {
                            recyclerView6.setAdapter(thisRef.scrollHelper);
                        }
                    }
                    BannerAdapter bannerAdapter = thisRef.scrollHelper;
                    if (bannerAdapter != null) {
                        Intrinsics.checkNotNullParameter(list, "mDataList");
                        // The incoming list is assigned directly. notifyDataSetChanged redraws
                        // every row, because no diff is computed here.
                        bannerAdapter.items = list;
                        bannerAdapter.notifyDataSetChanged();
                    }
                }
                MultiLayoutBinding multiLayoutBinding10 = thisRef.binding;
                if (multiLayoutBinding10 != null) {
                    AppCompatTextView appCompatTextView4 = multiLayoutBinding10.titleView;
                    if (appCompatTextView4 != null) {
                        ViewUtils.show(appCompatTextView4);
                    }
                }
                MultiLayoutBinding multiLayoutBinding11 = thisRef.binding;
                if (multiLayoutBinding11 != null) {
                    RecyclerView recyclerView7 = multiLayoutBinding11.recyclerView;
                    if (recyclerView7 != null) {
                        ViewUtils.show(recyclerView7);
                        unit2 = unit;
                    }
                }
            } else {
                // Both a disabled flag and an empty list end up here. Each view is hidden only
                // when the binding and that view are both present.
                MultiLayoutBinding multiLayoutBinding6 = thisRef.binding;
                if (multiLayoutBinding6 != null) {
                    AppCompatTextView appCompatTextView2 = multiLayoutBinding6.titleView;
                    if (appCompatTextView2 != null) {
                        ViewUtils.hide(appCompatTextView2);
                    }
                }
                MultiLayoutBinding multiLayoutBinding7 = thisRef.binding;
                if (multiLayoutBinding7 != null) {
                    RecyclerView recyclerView4 = multiLayoutBinding7.recyclerView;
                    if (recyclerView4 != null) {
                        ViewUtils.hide(recyclerView4);
                        unit2 = unit;
                    }
                }
            }
        }
        // unit2 stays null when the promotion is null or the recycler view is absent. In that case
        // both views are hidden through CrossPromotionHideTask.
        if (unit2 == null) {
            ThemeDownloadHelper.deferOnMainThread(new CrossPromotionHideTask(thisRef));
        }
        return unit;
    }
}
