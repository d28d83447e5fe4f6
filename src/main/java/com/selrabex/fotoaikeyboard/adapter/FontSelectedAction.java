/*
 * Runs after a font is chosen. It clears the download mark at the stored position in the
 * fragment's font adapter and marks the font's id as the selected font. It then logs the selection
 * through FontsFragment.logFontSelected with the default label string and the font's premium flag.
 */
package com.selrabex.fotoaikeyboard.adapter;

import com.example.basemodule.di.apiModels.FontResponse;
import com.foto.ai.keyboard.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

public final class FontSelectedAction extends Lambda implements Function0 {
    public final FontsFragment fragment;
    public final FontResponse.FontModel font;
    public final int position;

    public FontSelectedAction(FontsFragment fontsFragment, int position, FontResponse.FontModel fontModel) {
        super(0);
        this.fragment = fontsFragment;
        this.position = position;
        this.font = fontModel;
    }

    @Override
    public final Object invoke() {
        FontsFragment fontsFragment = this.fragment;
        FontListAdapter fontListAdapter = fontsFragment.fontAdapter;
        // Both adapter steps are skipped when the fragment has no adapter, but the selection is
        // still logged.
        if (fontListAdapter != null) {
            fontListAdapter.clearDownloading(this.position);
        }
        FontListAdapter fontListAdapter2 = fontsFragment.fontAdapter;
        FontResponse.FontModel fontModel = this.font;
        if (fontListAdapter2 != null) {
            String str2 = fontModel.get_id();
            // A null id is replaced with an empty string, so selectFont always receives a non-null
            // argument.
            if (str2 == null) {
                str2 = "";
            }
            fontListAdapter2.selectFont(str2);
        }
        String string = ResourceUtils.getString(ContextUtils.getAppContext(fontsFragment.getContext()), R.string._default);
        Boolean isPremium = fontModel.isPremium();
        // A null premium flag is logged as false.
        FontsFragment.logFontSelected(fontsFragment, string, isPremium != null ? isPremium.booleanValue() : false);
        return Unit.INSTANCE;
    }
}
