/*
 * Reacts to a sticker limit answer for a FaceStickersFragment by reading and writing that
 * fragment's limitStatus, lastPremiumState and sticker adapter. The packs are read from the
 * adapter's differ, and the premium state comes from AppUtilsKt through the resolved context.
 * Which outcome runs depends on three things: whether any packs are showing, the status just
 * received, and whether the premium state has changed since the state last recorded on the
 * fragment.
 */
package com.selrabex.fotoaikeyboard.facesticker2;

import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.AIStickerPackResponse;
import com.example.basemodule.di.apiModels.StickerLimitResponse;
import com.selrabex.fotoaikeyboard.adapters.StickerPackAdapter;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

/**
 * Callback that takes a sticker limit response and decides whether to fetch the packs, only
 * stop the loader, or mark every current pack premium and redraw the list.
 */
public final class StickerLimitHandler extends Lambda implements Function1 {
    /**
     * Fragment whose fields this callback reads and updates on each invoke.
     */
    public final FaceStickersFragment fragment;

    public StickerLimitHandler(FaceStickersFragment faceStickers) {
        super(1);
        this.fragment = faceStickers;
    }

    @Override
    public final Object invoke(Object obj) {
        List orDefault;
        List premiumPacks = null;
        StickerLimitResponse stickerLimitResponse = (StickerLimitResponse) obj;
        FaceStickersFragment faceStickers = this.fragment;
        // Only an explicit TRUE counts; a null or false status stores false, which later sends a
        // non-empty list into the premium branch.
        faceStickers.limitStatus = Intrinsics.areEqual(stickerLimitResponse.getStatus(), Boolean.TRUE);
        StickerPackAdapter stickerPackAdapter = faceStickers.stickerAdapter;
        if (stickerPackAdapter != null) {
            // The adapter's current packs; a null adapter is treated as having no packs.
            Object packs = stickerPackAdapter.differ.getCurrentList();
            Intrinsics.checkNotNull(packs);
            orDefault = (List) packs;
        } else {
            orDefault = null;
        }
        Collection collection = orDefault;
        // Example: with no adapter or an empty list, packs are requested again and both the limit
        // and the premium checks are skipped.
        boolean z = collection == null || collection.isEmpty();
        if (z) {
            faceStickers.fetchStickerPacks();
        } else if (!Intrinsics.areEqual(faceStickers.limitStatus, Boolean.FALSE)
                && faceStickers.lastPremiumState == AppUtilsKt.getPremiumState(ContextUtils.resolveContext(faceStickers.getContext()))) {
            // Reached only when the status was true and the premium state still matches
            // lastPremiumState, so the list is left as it is and only the loader stops.
            FaceStickersFragment.setLoading(faceStickers, false);
        } else {
            // Mark every pack as premium and refresh the list.
            faceStickers.lastPremiumState = AppUtilsKt.getPremiumState(ContextUtils.resolveContext(faceStickers.getContext()));
            StickerPackAdapter stickerPackAdapter2 = faceStickers.stickerAdapter;
            if (stickerPackAdapter2 != null) {
                Object packs2 = stickerPackAdapter2.differ.getCurrentList();
                Intrinsics.checkNotNull(packs2);
                for (AIStickerPackResponse.Data data : (List<AIStickerPackResponse.Data>) packs2) {
                    // The pack objects are changed in place, so the list passed on below is the
                    // same instance the adapter already holds.
                    data.setPremium(Boolean.TRUE);
                }
                premiumPacks = (List) packs2;
            }
            StickerPackAdapter resourceStrings = faceStickers.stickerAdapter;
            if (resourceStrings != null) {
                // premiumPacks is null here only when the adapter was null above, and then this
                // block is skipped as well.
                if (premiumPacks == null) {
                    premiumPacks = EmptyList.INSTANCE;
                }
                resourceStrings.submitList(premiumPacks);
            }
            RecyclerView.Adapter recyclerAdapter = faceStickers.stickerAdapter;
            if (recyclerAdapter != null) {
                // The range covers every pack and redraws rows whose fields changed in place,
                // whatever a diff of the same list reports; for example, 12 packs give positions 0
                // to 11.
                recyclerAdapter.notifyItemRangeChanged(0, premiumPacks != null ? premiumPacks.size() : 0);
            }
            // The loader is stopped in this branch too; the fetch branch does not stop it here.
            FaceStickersFragment.setLoading(faceStickers, false);
        }
        return Unit.INSTANCE;
    }
}
