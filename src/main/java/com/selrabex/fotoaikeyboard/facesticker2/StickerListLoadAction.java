/*
 * Drives the sticker list screen of a ProfileStickersFragment, with the step chosen by variant.
 * Variant 0 stops and hides the shimmer loading view. Any other variant puts the fragment's items
 * on screen: on the first call it creates the FaceStickerAdapter, its ItemTouchHelper and the
 * RecyclerView layout; on later calls it only swaps the data. It then runs a variant 0 action to
 * end the loading state. Both steps touch the fragment's views, so they must run on the main
 * thread.
 */
package com.selrabex.fotoaikeyboard.facesticker2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.adapters.FaceStickerAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.binding.PageBinding;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.touch.StickerTouchCallback;
import com.selrabex.fotoaikeyboard.extensions.ViewExtensions;

import java.util.Collection;
import java.util.List;

public final class StickerListLoadAction extends Lambda implements Function0 {
    /**
     * 0 selects hiding the loader; any other value selects loading the list.
     */
    public final int variant;
    public final ProfileStickersFragment fragment;

    public StickerListLoadAction(ProfileStickersFragment profileStickersFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = profileStickersFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both cases run invoke_2, which switches on variant itself, and return Unit.
        switch (this.variant) {
            case 0:
                invoke_2();
                return unit;
            default:
                invoke_2();
                return unit;
        }
    }

    public final void invoke_2() {
        int i = this.variant;
        ProfileStickersFragment profileStickersFragment = this.fragment;
        switch (i) {
            case 0:
                // Each null check lets the step end quietly when the binding or loading view is
                // gone; the binding is read afresh for each of the two steps.
                PageBinding shimmerBinding = profileStickersFragment.binding;
                if (shimmerBinding != null) {
                    ShimmerFrameLayout loadingView = (ShimmerFrameLayout) shimmerBinding.loadingView;
                    if (loadingView != null) {
                        // The shimmer animation is stopped first, and the view is hidden
                        // afterwards.
                        loadingView.stopShimmer();
                    }
                }
                PageBinding shimmerBinding2 = profileStickersFragment.binding;
                if (shimmerBinding2 != null) {
                    ShimmerFrameLayout loadingView = (ShimmerFrameLayout) shimmerBinding2.loadingView;
                    if (loadingView != null) {
                        ViewExtensions.hide(loadingView);
                    }
                }
                return;
            default:
                // Built up front so that both the create path and the refresh path end by hiding
                // the loader.
                StickerListLoadAction onLoaded = new StickerListLoadAction(profileStickersFragment, 0);
                FaceStickerAdapter faceStickerAdapter = profileStickersFragment.adapter;
                // A null adapter marks the first load; the adapter and touch helper are created
                // once here and kept on the fragment for later calls.
                if (faceStickerAdapter == null) {
                    boolean z = profileStickersFragment.isRefreshing;
                    Context context = ContextUtils.resolveContext(profileStickersFragment.getContext());
                    List list = profileStickersFragment.items;
                    // Captures the fragment's isRefreshing flag and items as they are at this
                    // moment, plus four callbacks bound to the fragment.
                    FaceStickerAdapter newAdapter = new FaceStickerAdapter(z, context, list, new StickerActionLambda(profileStickersFragment, 0), new StickerActionLambda(profileStickersFragment, 1), new ActionDispatcher(profileStickersFragment, 0), new StickerListController(profileStickersFragment, 5));
                    // Stored on the fragment before the RecyclerView is set up, because setAdapter
                    // below reads the adapter back from the fragment.
                    profileStickersFragment.adapter = newAdapter;
                    StickerTouchCallback touchCallback = new StickerTouchCallback(newAdapter);
                    // The helper handles touch gestures on the list through StickerTouchCallback,
                    // which holds the new adapter.
                    ItemTouchHelper recyclerBinder = new ItemTouchHelper(touchCallback);
                    profileStickersFragment.helper = recyclerBinder;
                    PageBinding listBinding = profileStickersFragment.binding;
                    // With no binding, null is passed and the helper stays unattached to any list.
                    recyclerBinder.attachToRecyclerView(listBinding != null ? (RecyclerView) listBinding.scrollContainer : null);
                    PageBinding listBinding2 = profileStickersFragment.binding;
                    RecyclerView recyclerView = listBinding2 != null ? (RecyclerView) listBinding2.scrollContainer : null;
                    if (recyclerView != null) {
                        // This constructor lays rows out in a vertical list.
                        recyclerView.setLayoutManager(new LinearLayoutManager(ContextUtils.resolveContext(recyclerView.getContext())));
                        recyclerView.setAdapter(profileStickersFragment.adapter);
                    }
                    onLoaded.invoke();
                    return;
                }
                Collection collection = profileStickersFragment.items;
                // Later loads give the adapter a mutable copy of items, so changes the adapter
                // makes to its list leave the fragment's list untouched; null items set
                // stickerModels to null.
                faceStickerAdapter.stickerModels = collection != null ? CollectionsKt.toMutableList(collection) : null;
                // A full refresh, since the new list is not diffed against the old one.
                faceStickerAdapter.notifyDataSetChanged();
                onLoaded.invoke();
                return;
        }
    }
}
