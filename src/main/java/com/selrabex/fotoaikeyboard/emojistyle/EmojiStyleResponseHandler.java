/*
 * Takes the emoji style list response and updates the screen. For any non-null response, it first
 * stops the loading shimmer. A response with a true status and a non-empty data list puts the
 * activity into its content state. It then fills the list, creating the adapter and RecyclerView
 * setup on first use. Any other response puts the activity into its error state. A null response
 * changes nothing, so the shimmer keeps running.
 */
package com.selrabex.fotoaikeyboard.emojistyle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.EmojiStyleResponse;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.emojistyle.adapter.EmojiStyleAdapter;
import com.selrabex.fotoaikeyboard.binding3.MainScreenBinding;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.emojiStyle.activity.EmojiStyleActivity;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.Collection;
import java.util.List;

public final class EmojiStyleResponseHandler extends Lambda implements Function1 {

    public final EmojiStyleActivity activity;

    public EmojiStyleResponseHandler(EmojiStyleActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        EmojiStyleResponse emojiStyleResponse = (EmojiStyleResponse) p1;
        // A null response returns at once and leaves the shimmer and state as they were.
        if (emojiStyleResponse != null) {
            EmojiStyleActivity emojiStyleActivity = this.activity;
            MainScreenBinding mainScreenBinding = emojiStyleActivity.binding;
            if (mainScreenBinding != null) {
                // The binding can be null; the shimmer step is then skipped, but the list update
                // still goes on.
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) mainScreenBinding.fourthView;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerEffect");
                ViewUtils.hideShimmer(shimmerFrameLayout);
                shimmerFrameLayout.stopShimmer();
            }
            Collection<EmojiStyleResponse.Data> items;
            // The checks short-circuit: a false status, a null list or an empty list each skips to
            // the error branch.
            if (BooleanHelper.isTrue(emojiStyleResponse.getStatus())
                    && (items = (Collection) emojiStyleResponse.getData()) != null
                    && !items.isEmpty()) {
                // updateState takes a Throwable even for the content state, so a new empty one is
                // passed along with false.
                emojiStyleActivity.updateState(false, new Throwable());

                // The adapter is built only once. Later responses reuse it and skip setting the
                // layout manager and adapter again.
                if (emojiStyleActivity.adapter == null) {
                    // List clicks go to EmojiStyleSelectionHandler, which receives the position
                    // and the tapped style.
                    EmojiStyleSelectionHandler selectionHandler = new EmojiStyleSelectionHandler(emojiStyleActivity);
                    EmojiStyleActivity hostContext = emojiStyleActivity.hostContext;
                    emojiStyleActivity.adapter = new EmojiStyleAdapter(hostContext, selectionHandler);

                    MainScreenBinding mainScreenBinding2 = emojiStyleActivity.binding;
                    RecyclerView recyclerView = mainScreenBinding2 != null
                            ? (RecyclerView) mainScreenBinding2.recyclerView
                            : null;
                    if (recyclerView != null) {
                        // A vertical, non-reversed layout shows the styles as a single column.
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
                    }
                    if (recyclerView != null) {
                        recyclerView.setAdapter(emojiStyleActivity.adapter);
                    }
                }

                EmojiStyleAdapter adapter = emojiStyleActivity.adapter;
                if (adapter != null) {
                    // submitList receives the same list that passed the non-empty check above.
                    adapter.submitList(emojiStyleResponse.getData());
                }

                RecyclerView.Adapter recyclerView1 = emojiStyleActivity.adapter;
                if (recyclerView1 != null) {
                    List<EmojiStyleResponse.Data> data = emojiStyleResponse.getData();
                    // Marks every row as changed, for example positions 0 to 4 for five items. A
                    // null list gives a count of 0.
                    recyclerView1.notifyItemRangeChanged(0, data != null ? data.size() : 0);
                }

            } else {

                emojiStyleActivity.updateState(true, new Throwable());

            }
        }
        return Unit.INSTANCE;
    }
}
