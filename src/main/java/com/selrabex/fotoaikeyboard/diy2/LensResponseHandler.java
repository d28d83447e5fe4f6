/*
 * Handles the lens list response for LensListFragment. It resets the fragment's retry count and
 * item list and stops the shimmer. Then, while the fragment is visible and attached, it either
 * shows the no-data state or builds the list: a "none" placeholder followed by the server lenses,
 * wrapped in a LensListAdapter whose clicks go to LensSelectionCallback. The adapter is kept in
 * fragment.stateHolder so later callbacks can reselect, and the lens ID from the DIY activity's
 * theme IDs is marked selected.
 */
package com.selrabex.fotoaikeyboard.diy2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.LensResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.binding4.RecyclerFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LensResponseHandler extends Lambda implements Function1 {
    public final LensListFragment fragment;

    public LensResponseHandler(LensListFragment lensListFragment) {
        super(1);
        this.fragment = lensListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LensResponse lensResponse = (LensResponse) obj;
        // These resets run before the visibility check, so a response that arrives while the
        // fragment is hidden still leaves it with an empty list and no shimmer.
        this.fragment.retryCount = 0;
        this.fragment.items = new ArrayList();
        this.fragment.stopShimmerEffect();
        if (this.fragment.isVisible() && this.fragment.getContext() != null) {
            // A null response, or a status that is null or false, counts as no data; only
            // Boolean.TRUE passes.
            if (lensResponse == null || !Intrinsics.areEqual(lensResponse.getStatus(), Boolean.TRUE)) {
                this.fragment.setNoDataVisible(true);
            } else {
                Collection data = lensResponse.getData();
                if (data != null && !data.isEmpty()) {
                    ArrayList arrayList = this.fragment.items;
                    // Blank model using the generated default constructor; all 13 fields keep
                    // their defaults.
                    LensResponse.LensModel lensModel = new LensResponse.LensModel();
                    Context context = this.fragment.getContext();
                    lensModel.setName(String.valueOf(context != null ? ResourceUtils.getString(context, R.string.none) : null));
                    // The placeholder goes in at index 0, so server lens k sits at position k+1;
                    // for 3 lenses the list holds 4 items, and LensSelectionCallback treats
                    // position 0 as the none choice.
                    arrayList.add(0, lensModel);
                    List<LensResponse.LensModel> data2 = lensResponse.getData();
                    Intrinsics.checkNotNull(data2);
                    arrayList.addAll(data2);
                    LensListAdapter lensListAdapter = new LensListAdapter(ContextUtils.ensureContext(this.fragment.getContext()), this.fragment.items, new LensSelectionCallback(this.fragment));
                    this.fragment.stateHolder = lensListAdapter;
                    DIYActivity dIYActivity = this.fragment.diyActivity;
                    DIYThemeIDs themeIds;
                    String lensId;
                    // Any missing link (no activity, no theme IDs or no lens ID) falls back to an
                    // empty ID.
                    if (dIYActivity == null || (themeIds = dIYActivity.themeIds) == null || (lensId = themeIds.getLensId()) == null) {
                        lensId = "";
                    }
                    lensListAdapter.selectLens(lensId);
                    RecyclerFragmentBinding recyclerFragmentBinding = this.fragment.binding;
                    // The binding can be null once the view is gone; in that case the adapter is
                    // stored but not attached.
                    if (recyclerFragmentBinding != null) {
                        RecyclerView recyclerView = recyclerFragmentBinding.recyclerView;
                        if (recyclerView != null) {
                            recyclerView.setAdapter(this.fragment.stateHolder);
                        }
                    }
                    this.fragment.setNoDataVisible(false);
                } else {
                    this.fragment.setNoDataVisible(true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
