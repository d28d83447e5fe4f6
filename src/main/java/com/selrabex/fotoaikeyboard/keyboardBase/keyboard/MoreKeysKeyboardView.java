/*
 * setMoreKeys builds a small KeyTargetsGroup from the long-pressed key's MoreKeySpec list, sizes
 * the view to it and places it in window coordinates through layout margins. showInParent then
 * adds the view to a parent, and while it shows, detectKey maps pointer positions from the main
 * keyboard view onto its keys. detectKey reads the left, top, keyWidth, keyHeight and columns
 * fields that setMoreKeys writes, so setMoreKeys must run first. showInParent detaches the view
 * before adding it, so it never has two parents.
 */
package com.selrabex.fotoaikeyboard.keyboardBase.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding5.KeyTarget;
import com.selrabex.fotoaikeyboard.binding5.KeyTargetsGroup;
import com.selrabex.fotoaikeyboard.binding5.KeyboardKeyView;
import com.selrabex.fotoaikeyboard.binding5.ThemeDefaults;
import com.selrabex.fotoaikeyboard.keys.MoreKeySpec;
import com.selrabex.fotoaikeyboard.layout.BaseLayoutParams;

/**
 * The panel of more keys that a long press opens above a key, as in Android's stock keyboard:
 * a small keyboard view shown inside the main keyboard view's preview placer until dismissed.
 */
public final class MoreKeysKeyboardView extends KeyboardKeyView implements ThemeDefaults {
    /** The panel's top left corner in the main keyboard view, its key size and keys in a row. */
    public int left, top, keyWidth, keyHeight, columns;

    public MoreKeysKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.mainKeyboardViewStyle);
    }

    /** Shows the panel in parent, taking it out of any view that held it before. */
    public final void showInParent(ViewGroup parent) {
        removeFromParent();
        parent.addView(this);
    }

    /**
     * Lays the parent key's more keys out in rows of keys of its size, as many in a row as the
     * keyboard holds, just above the key and centred on it within the keyboard.
     */
    public final void setMoreKeys(KeyTarget parent, MainKeyboardView view) {
        KeyTargetsGroup main = view.getKeyboard();
        MoreKeySpec[] specs = parent.moreKeys;
        keyWidth = parent.width;
        keyHeight = parent.height;
        // Columns are capped by how many keys fit across the keyboard and by the key count, and
        // never fall below 1. Eight more keys of width 100 on a 600-wide keyboard give 6 columns.
        columns = Math.max(1, Math.min(specs.length, main.width / keyWidth));
        BaseLayoutParams params = new BaseLayoutParams();
        // The panel's layout reuses the main keyboard's id and style set.
        params.themeInfo = main.id;
        params.keyStyle = main.styleSet;
        // mode is used here as the panel's width and rowCount as its height, both passed to the
        // LayoutParams below; 6 columns of width 100 give 600.
        params.mode = columns * keyWidth;
        // The row count rounds up: 8 keys in 6 columns give (8 + 6 − 1) / 6 = 2 rows, times
        // keyHeight.
        params.rowCount = (specs.length + columns - 1) / columns * keyHeight;
        for (int i = 0; i < specs.length; i++) {
            // Keys fill the rows left to right: with 6 columns, key 7 sits in row 1, column 1, at
            // x = keyWidth and y = keyHeight. Each key copies its label, icon and code from its
            // spec and its type from the parent key.
            KeyTarget key = new KeyTarget(specs[i].label, specs[i].iconId, specs[i].code, null, 0, parent.keyType,
                    i % columns * keyWidth, i / columns * keyHeight, keyWidth, keyHeight, 0, 0);
            key.outputText = specs[i].outputText;
            params.onAddKey(key);
        }
        // Copies the main view's themeInfo, so the panel shares its theme value.
        themeInfo = view.themeInfo;
        setKeyboard(new KeyTargetsGroup(params));
        // Centres the panel on the key, then clamps it inside the keyboard. A key at x 550 and
        // width 100, with a 600-wide panel on a 600-wide keyboard, gives 550 + 50 − 300 = 300, and
        // min(300, 0) clamps it to 0.
        left = view.getPaddingLeft() + Math.max(0, Math.min(parent.x + parent.width / 2 - params.mode / 2, main.width - params.mode));
        // The panel sits directly above the key: its top is the key's y minus the panel's height,
        // which is negative for keys in the top rows.
        top = view.getPaddingTop() + parent.y - params.rowCount;
        int[] origin = new int[2];
        // The margins add the main view's window position to left and top, so the panel lines up
        // with the key when its parent starts at the window's top left.
        view.getLocationInWindow(origin);
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(params.mode, params.rowCount);
        layout.setMargins(origin[0] + left, origin[1] + top, 0, 0);
        setLayoutParams(layout);
    }

    /** The more key under the point (in the main keyboard view), or the nearest one. */
    public final KeyTarget detectKey(int x, int y) {
        // Positions outside the panel clamp to the nearest column, so a drag past an edge still
        // picks an edge key; x 250 with left 0 and key width 100 gives column 2.
        int column = Math.max(0, Math.min(columns - 1, (x - left) / keyWidth));
        // floorDiv turns a point above the panel into a negative row, which the clamp makes 0; the
        // last row is keyboard.height / keyHeight − 1.
        int row = Math.max(0, Math.min(keyboard.height / keyHeight - 1, Math.floorDiv(y - top, keyHeight)));
        // A partly filled last row leaves empty cells, and one past the last key maps to the last
        // key: with 8 keys and 6 columns, row 1 column 4 gives index 10, clamped to 7.
        return keyboard.keys.get(Math.min(keyboard.keys.size() - 1, row * columns + column));
    }

    public final boolean isShowingInParent() {
        return getParent() != null;
    }

    public final void dismissMoreKeysPanel() {
        // Dismissing a panel that is not shown does nothing.
        if (isShowingInParent()) {
            removeFromParent();
        }
    }

    private void removeFromParent() {
        // The check also keeps a parent that is not a ViewGroup from being cast.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
