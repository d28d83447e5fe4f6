/*
 * Moves the highlighted chip of a theme filter list when one is tapped. The adapter's
 * selectedPosition holds the current highlight. Each tap reports its value to the listener, then
 * rebinds both the old and the new row so the highlight moves.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.view.View;

import com.selrabex.fotoaikeyboard.themehashtag.adapter.ThemeCategoryColorAdapter;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a theme filter chip (KeyboardMenuClickHandler kinds 20 and 21). A category (null skips
 * the callback) moves the highlight with full row rebinds; a colour (never null) goes to the
 * listener and moves the highlight with partial rebinds of the old and new rows.
 */
public final class FilterSelectAction implements Function1<View, Unit> {
    /**
     * Its selectedPosition is read and overwritten here, so it must hold the highlighted row
     * before the tap.
     */
    public final ThemeCategoryColorAdapter adapter;
    public final Object value;
    public final int position;
    /**
     * Chooses between the full rebinds for categories and the partial rebinds for colours.
     */
    public final boolean isColor;

    public FilterSelectAction(ThemeCategoryColorAdapter adapter, Object value, int position, boolean isColor) {
        this.adapter = adapter;
        this.value = value;
        this.position = position;
        this.isColor = isColor;
    }

    @Override
    public Unit invoke(View view) {
        if (!isColor) {
            if (value != null) {
                adapter.listener.invoke(value);
            }
            // The previous row is notified before selectedPosition changes, so both rows rebind.
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(position);
        } else {
            // requireNonNull throws NullPointerException before any row changes if a colour value
            // is null.
            adapter.listener.invoke(java.util.Objects.requireNonNull(value));
            // Saved first because selectedPosition is overwritten before the second notify.
            int previous = adapter.selectedPosition;
            // The position is sent as a one-item payload so the adapter can do a partial bind. For
            // example, if row 2 is selected and row 5 is tapped, row 2 gets [2] and row 5 gets
            // [5].
            adapter.notifyItemChanged(previous, Collections.singletonList(previous));
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(position, Collections.singletonList(position));
        }
        return Unit.INSTANCE;
    }
}
