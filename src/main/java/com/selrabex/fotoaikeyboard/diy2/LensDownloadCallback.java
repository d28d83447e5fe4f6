/*
 * Finishes a lens download started from the lens list. It takes the download status string and the
 * target file, clears the row's progress, and on success applies the lens through the hosting
 * activity. The lens id is written into the activity's theme IDs and then read back to move the
 * adapter's selection, so the highlighted row follows the stored value. The fragment, position and
 * lens are captured when the download starts.
 */
package com.selrabex.fotoaikeyboard.diy2;

import android.content.Context;

import com.example.basemodule.di.apiModels.LensResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import java.io.File;

/**
 * Callback invoked when a lens download finishes.
 *
 * <p>Clears the adapter's download progress for the given position. If the fragment is still
 * visible, the status equals the "success" string and the file exists, the lens is applied
 * (with its preview image only when it is premium), its ID is stored in the activity's
 * {@link DIYThemeIDs}, the adapter selects it and the fragment is told which lens was chosen.
 */
public final class LensDownloadCallback extends Lambda implements Function2 {

    public final LensListFragment fragment;
    public final int position;
    /**
     * Lens captured when the download began; its premium flag, id and name are used after the
     * download ends.
     */
    public final LensResponse.LensModel lens;

    public LensDownloadCallback(int position, LensResponse.LensModel lensModel, LensListFragment lensListFragment) {
        super(2);
        this.fragment = lensListFragment;
        this.position = position;
        this.lens = lensModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // First argument is the status text, second the downloaded file; both must be non-null, or
        // the checks below throw.
        String str2 = (String) obj;
        File file2 = (File) obj2;
        Intrinsics.checkNotNullParameter(str2, "mFileStatus");
        Intrinsics.checkNotNullParameter(file2, "downloadFile");
        LensListFragment fragmentRef = fragment;
        LensListAdapter adapter = fragmentRef.stateHolder;
        // Progress is cleared before the visibility check, so the row leaves the downloading state
        // even when the fragment is hidden.
        if (adapter != null) {
            adapter.clearDownloading(position);
        }
        if (fragmentRef.isVisible() && fragmentRef.getContext() != null) {
            Context context = fragmentRef.getContext();
            DIYThemeIDs dIYThemeIDs = null;
            // Success needs the status to equal the localized success string and the file to
            // exist; any other status or a missing file leaves selection and theme IDs unchanged.
            if (Intrinsics.areEqual(str2, String.valueOf((context != null) ? ResourceUtils.getString(context, R.string.success) : null)) && file2.exists()) {
                LensResponse.LensModel lensModel = this.lens;
                Boolean isPremium = lensModel.isPremium();
                Intrinsics.checkNotNull(isPremium);
                // Premium lenses pass their preview image to showFolder and free ones pass null;
                // both use the folder_lens label.
                if (isPremium) {
                    DIYActivity dIYActivity = fragmentRef.diyActivity;
                    if (dIYActivity != null) {
                        dIYActivity.showFolder(String.valueOf((fragmentRef.getContext() != null) ? ResourceUtils.getString(fragmentRef.getContext(), R.string.folder_lens) : null), lensModel.getPreviewImg());
                    }
                } else {
                    DIYActivity dIYActivity2 = fragmentRef.diyActivity;
                    if (dIYActivity2 != null) {
                        dIYActivity2.showFolder(String.valueOf((fragmentRef.getContext() != null) ? ResourceUtils.getString(fragmentRef.getContext(), R.string.folder_lens) : null), null);
                    }
                }
                DIYActivity dIYActivity3 = fragmentRef.diyActivity;
                if (dIYActivity3 != null) {
                    dIYThemeIDs = dIYActivity3.themeIds;
                }
                if (dIYThemeIDs != null) {
                    dIYThemeIDs.setLensId(lensModel.get_id());
                }
                LensListAdapter s0ooo02 = fragmentRef.stateHolder;
                // Unlike the null check above, the adapter must be non-null here, or checkNotNull
                // throws.
                Intrinsics.checkNotNull(s0ooo02);
                DIYActivity dIYActivity5 = fragmentRef.diyActivity;
                DIYThemeIDs currentIds;
                String lensId;
                // With no activity or theme IDs, setLensId was skipped and selectLens gets "",
                // which highlights only a row whose id is "".
                if (dIYActivity5 == null || (currentIds = dIYActivity5.themeIds) == null || (lensId = currentIds.getLensId()) == null) {
                    lensId = "";
                }
                s0ooo02.selectLens(lensId);
                String name = lensModel.getName();
                String str3 = (name != null) ? name : "";
                Boolean isPremium2 = lensModel.isPremium();
                Intrinsics.checkNotNull(isPremium2);
                // A null name is passed as "", and isPremium must be non-null for the detail call.
                LensListFragment.openLensDetail(fragmentRef, str3, isPremium2);
            }
        }
        return Unit.INSTANCE;
    }
}
