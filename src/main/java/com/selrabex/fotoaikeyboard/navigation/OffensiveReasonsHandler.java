/*
 * Serves as one of two ConfirmDialog callbacks, chosen by id: id 0 dismisses the dialog on a view
 * click, and any other id renders a fetched list of offensive-content reasons. The reasons path
 * builds the dialog's adapter and list setup on first use, submits the response data on each call,
 * then hides the loading shimmer. It reads and writes the dialog's reasonsAdapter, binding and
 * context fields directly.
 */
package com.selrabex.fotoaikeyboard.navigation;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.GetOffensiveReasonsResponse;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.themedialogs.OffensiveReasonsAdapter;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.viewutil.ViewUtils;

public final class OffensiveReasonsHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 expects a View argument, and every other value expects a
     * GetOffensiveReasonsResponse.
     */
    public final int id;
    public final ConfirmDialog dialog;

    public OffensiveReasonsHandler(ConfirmDialog confirmDialog, int i) {
        super(1);
        this.id = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ConfirmDialog confirmDialog = this.dialog;
        int i = this.id;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                confirmDialog.dismiss();
                return unit;
            default:
                GetOffensiveReasonsResponse getOffensiveReasonsResponse = (GetOffensiveReasonsResponse) obj;
                // A null response, or a status other than TRUE, leaves the dialog unchanged, so
                // the shimmer keeps showing.
                if (getOffensiveReasonsResponse != null && Intrinsics.areEqual(getOffensiveReasonsResponse.getStatus(), Boolean.TRUE)) {
                    // The adapter is created and wired to the RecyclerView only the first time;
                    // later responses reuse the same adapter and just resubmit.
                    if (confirmDialog.reasonsAdapter == null) {
                        ReasonSelectionCallback reasonSelectionCallback = new ReasonSelectionCallback(confirmDialog);
                        Context context = confirmDialog.context;
                        confirmDialog.reasonsAdapter = new OffensiveReasonsAdapter(context, reasonSelectionCallback);
                        StickerGridBinding stickerGridBinding = confirmDialog.binding;
                        // The binding's image field holds the RecyclerView here; with no binding,
                        // the adapter is still created but not attached.
                        RecyclerView recyclerView = stickerGridBinding != null ? (RecyclerView) stickerGridBinding.image : null;
                        if (recyclerView != null) {
                            recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        }
                        StickerGridBinding stickerGridBinding2 = confirmDialog.binding;
                        RecyclerView recyclerView2 = stickerGridBinding2 != null ? (RecyclerView) stickerGridBinding2.image : null;
                        if (recyclerView2 != null) {
                            recyclerView2.setAdapter(confirmDialog.reasonsAdapter);
                        }
                    }
                    BaseAdapter adapter = confirmDialog.reasonsAdapter;
                    if (adapter != null) {
                        adapter.submitList(getOffensiveReasonsResponse.getData());
                    }
                    StickerGridBinding stickerGridBinding3 = confirmDialog.binding;
                    if (stickerGridBinding3 != null) {
                        // The stub field is the shimmer layout; it is hidden and stopped only
                        // after the data has been submitted.
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) stickerGridBinding3.stub;
                        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerLayout");
                        ViewUtils.hideView(shimmerFrameLayout);
                        shimmerFrameLayout.stopShimmer();
                    }
                }
                return unit;
        }
    }
}
