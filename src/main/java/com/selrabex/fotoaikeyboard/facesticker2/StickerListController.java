/*
 * Groups the one-argument callbacks of the profile stickers screen into one Function1, all acting
 * on the same ProfileStickersFragment. Kind 0 feeds a sticker list into the fragment's
 * HomeItemAdapter, creating and attaching the adapter on first use. Kind 1 stores the list on the
 * fragment and switches between the empty layout and the loaded content. Kinds 2 to 4 handle view
 * clicks, and any higher kind opens a tapped sticker's detail flow. invoke casts its argument to
 * the type the kind expects.
 */
package com.selrabex.fotoaikeyboard.facesticker2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.example.presentation.aiStickers.models.FaceStickerDownloadedModel;
import com.selrabex.fotoaikeyboard.adapters.HomeItemAdapter;
import com.selrabex.fotoaikeyboard.binding.PageBinding;
import com.selrabex.fotoaikeyboard.callbacks3.ProfileStickerDetailExtras;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.mediapicker.AnalyticsHelper;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.List;

public final class StickerListController extends Lambda implements Function1 {
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;

    public final ProfileStickersFragment owner;

    public StickerListController(ProfileStickersFragment profileStickersFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = profileStickersFragment;
    }

    /**
     * Kinds 2 and 3 both call the fragment's handleActionClick; every other kind, which is 4 when
     * reached from invoke, dismisses the fragment's dialog if one is set.
     */
    public final void onViewClicked(View view) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                ProfileStickersFragment.handleActionClick(this.owner);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                ProfileStickersFragment.handleActionClick(this.owner);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                Dialog dialog = this.owner.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }

    public final void updateStickers(List<FaceStickerDownloadedModel> list) {
        switch (this.kind) {
            case 0:
                // Kind 0: the adapter field also acts as a first-run check; while it is null the
                // adapter is built and attached, and after that only its data is replaced.
                HomeItemAdapter homeItemAdapter = this.owner.stickerTypeListener;
                if (homeItemAdapter == null) {
                    Context context = ContextUtils.requireContext(this.owner.getContext());
                    ProfileStickersFragment profileStickersFragment = this.owner;
                    if (list == null) {
                        // A null list becomes Kotlin's EmptyList so the new adapter's constructor
                        // gets a non-null list.
                        list = EmptyList.INSTANCE;
                    }
                    profileStickersFragment.stickerTypeListener = new HomeItemAdapter(context, list);
                    RecyclerView recyclerView = null;
                    PageBinding pageBinding = this.owner.binding;
                    RecyclerView recyclerView2 = pageBinding != null ? pageBinding.recyclerView : null;
                    if (recyclerView2 != null) {
                        ContextUtils.requireContext(this.owner.getContext());
                        // A vertical, non-reversed layout is set only when the binding and its
                        // RecyclerView both exist.
                        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), RecyclerView.VERTICAL, false));
                    }
                    PageBinding pageBinding2 = this.owner.binding;
                    if (pageBinding2 != null) {
                        recyclerView = pageBinding2.recyclerView;
                    }
                    if (recyclerView != null) {
                        recyclerView.setAdapter(this.owner.stickerTypeListener);
                        return;
                    }
                    return;
                }
                homeItemAdapter.items = list;
                // The items are replaced as a whole, so a full notifyDataSetChanged is used
                // because no per-item change is known.
                homeItemAdapter.notifyDataSetChanged();
                return;
            default:
                // Kind 1: the fragment keeps a mutable copy; a null list clears items and leaves
                // every view unchanged.
                this.owner.items = list != null ? ListUtils.toMutableList(list) : null;
                if (list != null) {
                    List list2 = this.owner.items;
                    // Empty result: shows the empty layout, then stops and hides the shimmer
                    // placeholder; for example, [] leaves items as an empty list with the empty
                    // state visible.
                    if (list2 == null || list2.isEmpty()) {
                        ProfileStickersFragment.updateLayoutVisibility(this.owner, true);
                        PageBinding pageBinding3 = this.owner.binding;
                        ShimmerFrameLayout shimmerFrameLayout = pageBinding3 != null ? (ShimmerFrameLayout) pageBinding3.loadingView : null;
                        if (shimmerFrameLayout != null) {
                            shimmerFrameLayout.stopShimmer();
                        }
                        PageBinding pageBinding4 = this.owner.binding;
                        ShimmerFrameLayout shimmerFrameLayout2 = pageBinding4 != null ? (ShimmerFrameLayout) pageBinding4.loadingView : null;
                        if (shimmerFrameLayout2 != null) {
                            ViewUtils.hide(shimmerFrameLayout2);
                            return;
                        }
                        return;
                    }
                    ProfileStickersFragment.updateLayoutVisibility(this.owner, false);
                    // A non-empty result hides the empty layout and posts StickerListLoadAction
                    // with kind 1 to the main thread instead of running it now.
                    ThemeDownloadHelper.deferOnMainThread(new StickerListLoadAction(this.owner, 1));
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                updateStickers((List) obj);
                return Unit.INSTANCE;
            case 1:
                updateStickers((List) obj);
                return Unit.INSTANCE;
            case 2:
                onViewClicked((View) obj);
                return Unit.INSTANCE;
            case 3:
                onViewClicked((View) obj);
                return Unit.INSTANCE;
            case 4:
                onViewClicked((View) obj);
                return Unit.INSTANCE;
            default:
                // Higher kinds: the argument is the tapped sticker, must be non-null, and is
                // wrapped with the context and fragment in ProfileStickerDetailExtras for
                // AnalyticsHelper.runAction.
                FaceStickerDownloadedModel faceStickerDownloadedModel = (FaceStickerDownloadedModel) obj;
                Intrinsics.checkNotNullParameter(faceStickerDownloadedModel, "mData");
                ProfileStickersFragment profileStickersFragment = this.owner;
                Context context = ContextUtils.requireContext(profileStickersFragment.getContext());
                AnalyticsHelper.runAction(context, null, new ProfileStickerDetailExtras(context, profileStickersFragment, faceStickerDownloadedModel), false);
                return Unit.INSTANCE;
        }
    }
}
