/*
 * Click handler for a font row that acts only when no other work is running. It ignores the click
 * if the adapter is already downloading, the font is already marked as downloading, or the font's
 * id equals the selected font id. Otherwise it marks both the adapter and the font as downloading,
 * redraws that row, and passes the font and its position to the adapter's onClick callback.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.view.View;

import com.example.basemodule.di.apiModels.FontResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FontDownloadClickListener extends Lambda implements Function1 {
    public final FontListAdapter adapter;
    public final FontResponse.FontModel font;
    public final int position;

    public FontDownloadClickListener(FontListAdapter fontListAdapter, FontResponse.FontModel fontModel, int position) {
        super(1);
        this.adapter = fontListAdapter;
        this.font = fontModel;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkParameterIsNotNull(it, "it");
        FontListAdapter fontListAdapter = this.adapter;
        if (!fontListAdapter.downloading) {
            FontResponse.FontModel fontModel = this.font;
            Boolean downloading = fontModel.isDownloading();
            // isDownloading must not be null here, or checkNotNull throws; the same holds for
            // selectedFontId below.
            Intrinsics.checkNotNull(downloading);
            if (!downloading.booleanValue()) {
                String str = fontModel.get_id();
                String str2 = fontListAdapter.selectedFontId;
                Intrinsics.checkNotNull(str2);
                if (!Intrinsics.areEqual(str, str2)) {
                    // Setting the adapter-wide flag before the callback runs makes clicks on any
                    // row do nothing until the flag is cleared.
                    fontListAdapter.downloading = true;
                    fontModel.setDownloading(Boolean.TRUE);
                    int i = this.position;
                    fontListAdapter.notifyItemChanged(i);
                    fontListAdapter.onClick.invoke(fontModel, Integer.valueOf(i));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
