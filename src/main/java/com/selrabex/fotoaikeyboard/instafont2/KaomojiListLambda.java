/*
 * Turns the kaomoji LiveData value into UI. A null or empty list is ignored, which leaves the
 * loading shimmers running. Otherwise the first response's data is used: a tab-attach coroutine is
 * launched on mainScope, the shared KamojiAdapter gets the list and is told the whole data set
 * changed, and then the shimmers are stopped and hidden and the tab layout is shown. The
 * fragment's binding is read twice and can be null if the view is gone.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.emoji.kamoji.KamojiResponse;
import com.selrabex.fotoaikeyboard.binding.FragmentKaomojiBinding;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.ui2.KamojiAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class KaomojiListLambda extends Lambda implements Function1 {
    public final KaomojiFragment fragment;

    public KaomojiListLambda(KaomojiFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List kamojiResponses = (List) obj;
        // Returning early keeps the shimmer placeholders visible, because the code that hides them
        // below is skipped.
        if (kamojiResponses == null || kamojiResponses.isEmpty()) {
            return Unit.INSTANCE;
        }
        KaomojiFragment kaomojiFragment = fragment;
        // Only the first response is used. Any later entries in the list are ignored.
        KamojiResponse response = (KamojiResponse) ListUtils.headOrNull(kamojiResponses);
        if (response != null) {
            ArrayList<KamojiResponse.KamojiModel> data = response.getData();
            if (data != null) {
                FragmentKaomojiBinding binding = kaomojiFragment.binding;
                if (binding != null) {
                    // Launched only when a binding exists. The coroutine receives the binding and
                    // list captured at this moment.
                    CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new KaomojiTabAttachCoroutine(binding, data, null), 3);
                }
                KamojiAdapter adapter = (KamojiAdapter) kaomojiFragment.adapter$delegate.getValue();
                // The adapter's list is replaced, not merged, and notifyDataSetChanged rebinds
                // every page.
                adapter.items = data;
                adapter.notifyDataSetChanged();
            }
        }
        // Runs whenever the list was non-empty, even if the first response had no data. In that
        // case the loading state ends with unfilled pages.
        FragmentKaomojiBinding binding2 = kaomojiFragment.binding;
        if (binding2 != null) {
            ShimmerFrameLayout it2 = (ShimmerFrameLayout) binding2.shimmerEffect;
            Intrinsics.checkNotNullExpressionValue(it2, "shimmerEffect");
            ViewUtils.hideView(it2);
            it2.stopShimmer();
            TabLayout it3 = (TabLayout) binding2.childTabLayout;
            Intrinsics.checkNotNullExpressionValue(it3, "childTabLayout");
            ViewUtils.showView(it3);
            ShimmerFrameLayout it4 = (ShimmerFrameLayout) binding2.tabLayoutShimmerEffect;
            Intrinsics.checkNotNullExpressionValue(it4, "tabLayoutShimmerEffect");
            ViewUtils.hideView(it4);
            it4.stopShimmer();
        }
        return Unit.INSTANCE;
    }
}
