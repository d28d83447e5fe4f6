/*
 * Defers one of two store-or-apply steps as a no-argument callback. kind selects the step, and
 * target and item are cast to the types that step needs.
 */
package com.selrabex.fotoaikeyboard.binding5;

import com.example.basemodule.room.db_entities.CustomThemeEntity;
import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Work run once something the keyboard fetched is stored: kind 0 applies a downloaded insta font
 * (FontPanelController, ItemInstaFont) once it is saved; kind 2 stores a theme the keyboard
 * applied among the custom themes (LatinIME, CustomThemeEntity), off the main thread.
 */
public final class FontClickHandler implements Function0<Unit> {
    public final int kind;
    public final Object target;
    public final Object item;

    public FontClickHandler(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        // Every kind other than 0 takes the theme branch. If target or item is not the type a
        // branch expects, the cast throws ClassCastException.
        if (kind == 0) {
            ((FontPanelController) target).applyFont((ItemInstaFont) item);
        } else {
            ((LatinIME) target).roomAppSingleton.getArtDao().insert((CustomThemeEntity) item);
        }
        return Unit.INSTANCE;
    }
}
