/*
 * Runs once the lens folder has been cleared for the none entry. It opens the lens detail under
 * the default name with the entry's premium flag, clears the downloading marker on the saved row,
 * and re-marks the activity's current lens ID in the adapter.
 */
package com.selrabex.fotoaikeyboard.diy2;

import com.example.basemodule.di.apiModels.LensResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

public final class LensSelectionUpdate extends Lambda implements Function0 {
    public final LensListFragment fragment;
    public final LensResponse.LensModel lensModel;
    public final int position;

    public LensSelectionUpdate(int i, LensResponse.LensModel lensModel, LensListFragment lensListFragment) {
        super(0);
        this.fragment = lensListFragment;
        this.lensModel = lensModel;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        String defaultName = ResourceUtils.getString(ContextUtils.ensureContext(this.fragment.getContext()), R.string._default);
        Boolean isPremium = this.lensModel.isPremium();
        // A null premium flag is treated as not premium.
        LensListFragment.openLensDetail(this.fragment, defaultName, isPremium != null ? isPremium.booleanValue() : false);
        LensListAdapter lensListAdapter = this.fragment.stateHolder;
        if (lensListAdapter != null) {
            // This access tolerates a missing adapter, but the checkNotNull below requires
            // stateHolder to have been set by the list response handler.
            lensListAdapter.clearDownloading(this.position);
        }
        LensListAdapter lensListAdapter2 = this.fragment.stateHolder;
        Intrinsics.checkNotNull(lensListAdapter2);
        DIYActivity dIYActivity = this.fragment.diyActivity;
        DIYThemeIDs themeIds;
        String lensId;
        // Falls back to an empty ID when the activity, its theme IDs or the lens ID is missing.
        if (dIYActivity == null || (themeIds = dIYActivity.themeIds) == null || (lensId = themeIds.getLensId()) == null) {
            lensId = "";
        }
        lensListAdapter2.selectLens(lensId);
        return Unit.INSTANCE;
    }
}
