/*
 * Receives a list of fonts, stores it in one of the manager's source lists chosen by variant,
 * rebuilds the merged list and hands that merged list to the panel callback. A null list is
 * ignored, so neither the manager nor the callback is touched.
 */
package com.selrabex.fotoaikeyboard.instafont;

import com.selrabex.fotoaikeyboard.binding5.FontPanelCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class FontListCallback extends Lambda implements Function1 {
    // 0 replaces the user fonts, any other value appends database fonts
    public final int variant;
    public final Function1 callback;
    public final FontListManager manager;

    public FontListCallback(FontListManager fontListManager, FontPanelCallback fontPanelCallback, int i) {
        super(1);
        this.variant = i;
        this.manager = fontListManager;
        this.callback = fontPanelCallback;
    }

    /**
     * Case 0 clears userFonts first, so each delivery replaces the last; the default case only
     * appends, so repeated deliveries accumulate in databaseFonts, and mergeFonts drops an entry
     * there only when a user font has the same id.
     */
    public final void onFontsLoaded(List list) {
        int i = this.variant;
        Function1 function1 = this.callback;
        FontListManager fontListManager = this.manager;
        switch (i) {
            case 0:
                if (list != null) {
                    fontListManager.userFonts.clear();
                    fontListManager.userFonts.addAll(list);
                    FontListManager.mergeFonts(fontListManager);
                    // The callback receives the manager's own allFonts list, so a later merge
                    // changes the contents it holds.
                    function1.invoke(fontListManager.allFonts);
                }
                return;
            default:
                if (list != null) {
                    fontListManager.databaseFonts.addAll(list);
                    FontListManager.mergeFonts(fontListManager);
                    function1.invoke(fontListManager.allFonts);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                onFontsLoaded((List) obj);
                return unit;
            default:
                onFontsLoaded((List) obj);
                return unit;
        }
    }
}
