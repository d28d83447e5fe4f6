/*
 * Handles a tap on a lens row, given the lens model and its position. When the fragment's activity
 * is a DIYActivity, it first passes it to DiyAdHelper.showAdThenContinue with NoOpFunction0, so
 * the lens work below is not chained to that call. Position 0 clears the lens folder and then runs
 * LensSelectionUpdate. Any other position downloads the lens file into the lens folder, with
 * LensDownloadCallback handling the result.
 */
package com.selrabex.fotoaikeyboard.diy2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.example.basemodule.di.apiModels.LensResponse;
import com.facebook.appevents.DiyAdHelper;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

public final class LensSelectionCallback extends Lambda implements Function2 {
    public final LensListFragment fragment;

    public LensSelectionCallback(LensListFragment lensListFragment) {
        super(2);
        this.fragment = lensListFragment;
    }

    /**
     * Kotlin bridge entry: unboxes the position from any Number and delegates to the typed
     * overload.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((LensResponse.LensModel) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(final LensResponse.LensModel data, final int i) {
        Intrinsics.checkNotNullParameter(data, "data");
        final LensListFragment lensListFragment = this.fragment;
        Object obj = null;
        FragmentActivity activity = lensListFragment.getActivity();
        // The ad step uses the fragment's current activity, while the lens actions below use the
        // fragment's stored diyActivity field.
        DIYActivity dIYActivity = activity instanceof DIYActivity ? (DIYActivity) activity : null;
        if (dIYActivity != null) {
            DiyAdHelper.showAdThenContinue(dIYActivity, NoOpFunction0.INSTANCE);
        }
        // Index 0 is the "none" entry placed ahead of the server list.
        if (i == 0) {
            // Only the none path requires the fragment to be visible and attached; the download
            // path goes ahead without that check.
            if (lensListFragment.isVisible() && lensListFragment.getContext() != null) {
                DIYActivity dIYActivity2 = lensListFragment.diyActivity;
                if (dIYActivity2 != null) {
                    Context context = lensListFragment.getContext();
                    String valueOf = String.valueOf(context != null ? ResourceUtils.getString(context, R.string.folder_lens) : null);
                    LensSelectionUpdate function0 = new LensSelectionUpdate(i, data, lensListFragment);
                    int i2 = DIYActivity.stableFlags;
                    dIYActivity2.clearFolderFile(valueOf, "", function0);
                }
            }
        } else {
            DIYActivity dIYActivity3 = lensListFragment.diyActivity;
            if (dIYActivity3 != null) {
                String file = data.getFile();
                // Server lenses must carry a file; a null file fails here before any download
                // starts.
                Intrinsics.checkNotNull(file);
                Context context2 = lensListFragment.getContext();
                if (context2 != null) {
                    obj = ResourceUtils.getString(context2, R.string.folder_lens);
                }
                dIYActivity3.downloadFile(file, String.valueOf(obj), new LensDownloadCallback(i, data, lensListFragment));
            }
        }
    }
}
