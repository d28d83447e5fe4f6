/*
 * Calls the untyped callback once with the glyph array it was given, not a copy, so writes made to
 * that array later are visible to the callback's receiver.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Hands a read glyph map to the download's callback (the deliver mode of ThemeDetailsTask). */
public final class GlyphsDeliverTask implements Function0<Unit> {
    public final Function1 callback;
    public final String[] glyphs;

    public GlyphsDeliverTask(Function1 callback, String[] glyphs) {
        this.callback = callback;
        this.glyphs = glyphs;
    }

    @Override
    public Unit invoke() {
        callback.invoke(glyphs);
        return Unit.INSTANCE;
    }
}
