/*
 * Turns a tap on a my-themes row into a three-argument listener call on the theme adapter. The
 * adapter's selectedPosition is shared state: saved and downloaded rows move it to the tapped row,
 * while custom rows only report it and leave it as it is.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.view.View;

import com.selrabex.fotoaikeyboard.themes.ThemeAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a row of my themes (KeyboardMenuClickHandler kinds 15 to 17). A custom theme passes
 * (theme, clicked position, selected position) and leaves the selection; saved and downloaded
 * themes pass (theme, old selection, clicked position) and move the selection to the row.
 */
public final class ThemeRowClickAction implements Function1<View, Unit> {
    public final ThemeAdapter adapter;
    public final Object theme;
    public final int position;
    public final boolean custom;

    public ThemeRowClickAction(ThemeAdapter adapter, Object theme, int position, boolean custom) {
        this.adapter = adapter;
        this.theme = theme;
        this.position = position;
        this.custom = custom;
    }

    @Override
    public Unit invoke(View view) {
        if (custom) {
            // A custom tap passes the clicked row second and the current selection third, and
            // selectedPosition keeps its value.
            adapter.listener.invoke(theme, position, adapter.selectedPosition);
        } else {
            // The old selectedPosition is passed before it is overwritten, so both rows refresh.
            adapter.listener.invoke(theme, adapter.selectedPosition, position);
            // For example, with the selection at 2, a tap on row 5 calls the listener with (theme,
            // 2, 5) and then sets the selection to 5.
            adapter.selectedPosition = position;
        }
        return Unit.INSTANCE;
    }
}
