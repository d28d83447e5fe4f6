/*
 * Adapts a click on a font row into a call on the adapter's listener with that row's position and
 * font item, packaged as a Kotlin one-argument function over View so it can be passed to code that
 * expects such a function.
 */
package com.selrabex.fotoaikeyboard.instafont;

import android.view.View;

import com.example.basemodule.room.db_entities.ItemInstaFont;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FontClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    // selects the branch taken in handleClick and invoke
    public final int variant;
    public final InstaFontAdapter adapter;
    public final ItemInstaFont item;
    public final int position;

    /**
     * Argument order differs from field order: the second argument is the row position and the
     * fourth is the variant.
     */
    public FontClickHandler(InstaFontAdapter instaFontAdapter, int i, ItemInstaFont itemInstaFont, int i2) {
        super(1);
        this.variant = i2;
        this.adapter = instaFontAdapter;
        this.position = i;
        this.item = itemInstaFont;
    }

    public final void handleClick(View view) {
        int i = this.variant;
        ItemInstaFont itemInstaFont = this.item;
        int i2 = this.position;
        InstaFontAdapter instaFontAdapter = this.adapter;
        switch (i) {
            case 0:
                // A null view makes checkNotNullParameter throw before the listener runs; the view
                // itself is never passed on.
                Intrinsics.checkNotNullParameter(view, "it");
                instaFontAdapter.listener.invoke(i2, itemInstaFont);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                instaFontAdapter.listener.invoke(i2, itemInstaFont);
                return;
        }
    }

    @Override
    public final Unit invoke(View obj) {
        // Both branches end by returning Unit, the fixed result type of the Kotlin function.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
