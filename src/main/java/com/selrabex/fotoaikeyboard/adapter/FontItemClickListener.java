/*
 * Two-argument callback that takes a font model and a number and routes them. First, when the
 * fragment's activity is a DIYActivity, it asks DiyAdHelper to show an ad. Then a number of 0
 * opens the font selection dialog, and any other number opens the font download dialog, both on
 * the fragment's diyActivity. Each dialog gets a follow-up action built from the fragment, the
 * number and the font.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.example.basemodule.di.apiModels.FontResponse;
import com.facebook.appevents.DiyAdHelper;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

public final class FontItemClickListener extends Lambda implements Function2 {
    public final FontsFragment fragment;

    public FontItemClickListener(FontsFragment fontsFragment) {
        super(2);
        this.fragment = fontsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FontResponse.FontModel data = (FontResponse.FontModel) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkParameterIsNotNull(data, "data");
        FontsFragment fontsFragment = this.fragment;
        FragmentActivity activity = fontsFragment.getActivity();
        DIYActivity hostActivity = activity instanceof DIYActivity ? (DIYActivity) activity : null;
        if (hostActivity != null) {
            // The continuation passed here is EmptyCallback, so the dialog code below does not
            // depend on what the ad does.
            DiyAdHelper.showAdThenContinue(hostActivity, EmptyCallback.INSTANCE);
        }
        if (intValue == 0) {
            // The selection dialog opens only while the fragment is visible and has a context.
            if (fontsFragment.isVisible() && fontsFragment.getContext() != null) {
                DIYActivity diyActivity = fontsFragment.diyActivity;
                if (diyActivity != null) {
                    Context context = fontsFragment.getContext();
                    String folderName = context != null ? ResourceUtils.getString(context, R.string.folder_font) : null;
                    String defaultKey = ContextUtils.getAppContext(fontsFragment.getContext()).getString(R.string.default_key);
                    // String.valueOf turns a null folder name into the text "null" rather than
                    // passing null.
                    diyActivity.showFontSelectDialog(String.valueOf(folderName), defaultKey, new FontSelectedAction(fontsFragment, intValue, data));
                }
            }
        } else {
            DIYActivity diyActivity = fontsFragment.diyActivity;
            if (diyActivity != null) {
                String fontFile = data.getFontFile();
                // The font must have a font file; checkNotNull throws for a model that has none.
                Intrinsics.checkNotNull(fontFile);
                String folderName = ResourceUtils.getString(ContextUtils.getAppContext(fontsFragment.getContext()), R.string.folder_font);
                diyActivity.showFontDownloadDialog(fontFile, folderName, new FontDownloadCallback(fontsFragment, intValue, data));
            }
        }
        return Unit.INSTANCE;
    }
}
