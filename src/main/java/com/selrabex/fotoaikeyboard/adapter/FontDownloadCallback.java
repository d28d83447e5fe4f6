/*
 * Finishes a font download on the fonts screen. It first tells the fragment's adapter that the
 * row's download ended. Then, only if the fragment is visible, has a context, the status matches
 * the success text and the file exists, it opens the font folder in the host DIYActivity and
 * stores the font id in the activity's theme ids and the adapter's selection. Last, it logs the
 * choice through FontsFragment.logFontSelected.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.content.Context;

import com.example.basemodule.di.apiModels.FontResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class FontDownloadCallback extends Lambda implements Function2 {
    public final FontsFragment fragment;
    public final int position;
    public final FontResponse.FontModel fontModel;

    public FontDownloadCallback(FontsFragment fragment, int position, FontResponse.FontModel fontModel) {
        // The arity of 2 passed to Lambda matches Function2, whose two arguments are the status
        // string and the downloaded File.
        super(2);
        this.fragment = fragment;
        this.position = position;
        this.fontModel = fontModel;
    }

    @Override
    public final Object invoke(Object status, Object file) {
        String mFileStatus = (String) status;
        File downloadFile = (File) file;
        FontsFragment fragment = this.fragment;
        FontListAdapter adapter = fragment.fontAdapter;
        if (adapter != null) {
            // This runs before the visibility check, so the adapter updates the row even when the
            // fragment is hidden or has no context.
            adapter.onDownloadFinished(position);
        }
        if (fragment.isVisible() && fragment.getContext() != null) {
            Context context = fragment.getContext();
            DIYThemeIDs themeIds = null;
            // The status must equal the localized R.string.success text and the file must be on
            // disk. Any other outcome leaves the selection and theme untouched.
            if (Intrinsics.areEqual(mFileStatus,
                    String.valueOf(context != null ? ResourceUtils.getString(context, R.string.success) : null))
                    && downloadFile.exists()) {
                FontResponse.FontModel fontModel = this.fontModel;
                Boolean premium = fontModel.isPremium();
                // Premium fonts open the folder with their preview image, and free fonts pass null
                // instead.
                if (premium) {
                    DIYActivity activity = fragment.diyActivity;
                    if (activity != null) {
                        Context context1 = fragment.getContext();
                        activity.showFolder(String.valueOf(context1 != null
                                ? ResourceUtils.getString(context1, R.string.folder_font) : null), fontModel.getPreviewImg());
                    }
                } else {
                    DIYActivity activity = fragment.diyActivity;
                    if (activity != null) {
                        Context context1 = fragment.getContext();
                        activity.showFolder(String.valueOf(context1 != null
                                ? ResourceUtils.getString(context1, R.string.folder_font) : null), null);
                    }
                }
                DIYActivity activity = fragment.diyActivity;
                if (activity != null) {
                    themeIds = activity.themeIds;
                }
                // themeIds stays null unless the host is a DIYActivity, so the font id reaches the
                // theme only under that host.
                if (themeIds != null) {
                    themeIds.setFontId(fontModel.get_id());
                }
                FontListAdapter adapter1 = fragment.fontAdapter;
                String empty = "";
                if (adapter1 != null) {
                    String id = fontModel.get_id();
                    // A missing id is stored as an empty string, never null.
                    adapter1.setSelectedFontId(id == null ? "" : id);
                }
                String name = fontModel.getName();
                String fontName = name != null ? name : empty;
                Boolean premium1 = fontModel.isPremium();
                // A null premium flag is logged as a free font.
                FontsFragment.logFontSelected(fragment, fontName, premium1 != null ? premium1.booleanValue() : false);
            }
        }
        return Unit.INSTANCE;
    }
}
