/*
 * Callback handed to the zip installer, receiving a status string and the downloaded file. It acts
 * only while the host activity is usable. A status equal to the success resource text with a
 * non-null file refreshes the fragment's selection and starts DIYActivity on the extracted
 * portrait drawable folder. Any other outcome only refreshes the selection. In both cases it then
 * runs DIYActivityTask through runOnUiThread.
 */
package com.selrabex.fotoaikeyboard.background;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.diy.DIYActivityTask;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.io.File;

public final class ZipExtractCallback extends Lambda implements Function2 {

    public final BackgroundFragment fragment;
    public final int pageIndex;
    public final int groupIndex;
    public final String previewImg;

    public ZipExtractCallback(BackgroundFragment backgroundFragment, int i, int i2, String str) {
        super(2);
        this.fragment = backgroundFragment;
        this.pageIndex = i;
        this.groupIndex = i2;
        this.previewImg = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        File file = (File) obj2;
        // The status must be non-null, while the file may be null and is checked before use.
        Intrinsics.checkNotNullParameter(str, "mFileStatus");
        BackgroundFragment backgroundFragment = fragment;
        Activity hostActivity = backgroundFragment.getActivity();
        if (hostActivity != null && !AppUtilsKt.isActivityUnavailable(hostActivity)) {
            // On success, open the extracted collection in the DIY editor
            if (Intrinsics.areEqual(str, ResourceUtils.getString(hostActivity, R.string.success)) && file != null) {
                // Strips ".zip" from the file path and appends the drawable_portrait resource name
                // as a child folder. For example, /data/x/col.zip becomes /data/x/col plus that
                // folder.
                String absolutePath = new File(StringUtils.replace(file.getAbsolutePath().toString(), ".zip", ""), ResourceUtils.getString(hostActivity, R.string.drawable_portrait)).getAbsolutePath();
                // The selection update is skipped while the activity is finishing or destroyed,
                // but the editor launch below does not depend on this check.
                if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                    BackgroundFragment.updateSelection(backgroundFragment, pageIndex, groupIndex);
                }
                FragmentActivity activity = backgroundFragment.getActivity();
                DIYActivity dIYActivity = activity instanceof DIYActivity ? (DIYActivity) activity : null;
                if (dIYActivity != null) {
                    Intrinsics.checkNotNull(absolutePath);
                    DIYActivity.start(dIYActivity, absolutePath, true, previewImg, false, 8);
                }
            } else {
                // A failed status or a null file still updates the selection with the same
                // indexes, but opens no editor.
                BackgroundFragment.updateSelection(backgroundFragment, pageIndex, groupIndex);
            }
            FragmentActivity activity2 = backgroundFragment.getActivity();
            DIYActivity dIYActivity2 = activity2 instanceof DIYActivity ? (DIYActivity) activity2 : null;
            if (dIYActivity2 != null) {
                // runOnUiThread runs the task on the main thread whichever thread invokes this
                // callback.
                dIYActivity2.runOnUiThread(new DIYActivityTask(dIYActivity2, 0));
            }
        }
        return Unit.INSTANCE;
    }
}
