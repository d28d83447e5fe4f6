/*
 * Tracks the layout state of one row while KeyboardBuilder walks its keys. For each key, the
 * builder asks getKeyX and then getKeyWidth, and setXPos moves the running x past the key. Key
 * defaults sit on a stack whose bottom entry comes from the Row element. An include inside the row
 * pushes an entry layered on the one below and pops it afterwards, so keys always read the
 * innermost defaults. Every getter relies on the bottom entry being present, so pops must match
 * pushes.
 */
package com.selrabex.fotoaikeyboard.keyboardlayout;

import android.content.res.TypedArray;
import android.util.TypedValue;

import java.util.ArrayDeque;

/**
 * One row while a keyboard is built: its y and height, the x where the next key goes, and the key
 * width, label flags and background type its keys default to (nested includes push their own).
 */
public final class KeyRow {
    /**
     * Indices into the key attribute array (attrIdsG) and the Keyboard array; KeyboardBuilder
     * reads KEY_WIDTH, LABEL_FLAGS and BACKGROUND_TYPE through them too.
     */
    static final int KEY_WIDTH = 29, KEY_X_POS = 30, LABEL_FLAGS = 13, BACKGROUND_TYPE = 2;
    private final KeyboardOptions params;
    public final int y;
    public final int height;
    private float currentX;
    /**
     * Each entry is {width, labelFlags, backgroundType}; the flags and the type are stored as
     * floats and cast back to int on read.
     */
    private final ArrayDeque<float[]> defaults = new ArrayDeque<>();

    public KeyRow(KeyboardOptions params, TypedArray keyboardAttr, TypedArray keyAttr, int y) {
        this.params = params;
        this.y = y;
        TypedValue rowHeight = keyboardAttr.peekValue(25);
        // If the row sets no height, it uses the layout default. A dimension value is read in
        // pixels. Any other value is a fraction of baseHeight, so 25% of 800 gives 200.
        height = rowHeight == null ? params.defaultRowHeight
                : rowHeight.type == TypedValue.TYPE_DIMENSION ? keyboardAttr.getDimensionPixelSize(25, params.defaultRowHeight)
                : (int) keyboardAttr.getFraction(25, params.baseHeight, params.baseHeight, params.defaultRowHeight);
        defaults.push(new float[]{keyAttr.getFraction(KEY_WIDTH, params.baseWidth, params.baseWidth, params.defaultKeyWidth),
                keyAttr.getInt(LABEL_FLAGS, 0), keyAttr.getInt(BACKGROUND_TYPE, 1)});
        currentX = 0;
    }

    public final void pushDefaults(TypedArray keyAttr) {
        float[] top = defaults.peek();
        // Width and background type replace the enclosing values only when the include sets them.
        // Label flags are OR-ed, so an include can add flags but never clear the row's flags.
        defaults.push(new float[]{keyAttr.getFraction(KEY_WIDTH, params.baseWidth, params.baseWidth, top[0]),
                (int) top[1] | keyAttr.getInt(LABEL_FLAGS, 0), keyAttr.getInt(BACKGROUND_TYPE, (int) top[2])});
    }

    public final void popDefaults() {
        defaults.pop();
    }

    public final float getDefaultKeyWidth() {
        return defaults.peek()[0];
    }

    public final int getDefaultKeyLabelFlags() {
        return (int) defaults.peek()[1];
    }

    public final int getDefaultBackgroundType() {
        return (int) defaults.peek()[2];
    }

    public final void setXPos(float x) {
        currentX = x;
    }

    public final void advanceXPos(float width) {
        currentX += width;
    }

    /** keyXPos, counted from the right edge when negative, else the next free x. */
    public final float getKeyX(TypedArray keyAttr) {
        if (keyAttr == null || !keyAttr.hasValue(KEY_X_POS)) {
            return currentX;
        }
        // With no key attributes, or no keyXPos, the key goes at the running x.
        float xPos = keyAttr.getFraction(KEY_X_POS, params.baseWidth, params.baseWidth, 0);
        if (xPos >= 0) {
            // A non-negative position is measured from the inner left edge, so the left padding is
            // added: 10% of a 1000 base with padding 40 gives 140.
            return xPos + params.leftPadding;
        }
        // A negative value counts back from the right edge. For example, -20% of a 1000 base, with
        // a width (mode) of 1080 and right padding 40, gives -200 + 1080 - 40 = 840. The max keeps
        // the key from landing left of keys already placed.
        return Math.max(xPos + params.mode - params.rightPadding, currentX);
    }

    /** keyWidth; fillRight (-1) stretches the key to the right edge. */
    public final float getKeyWidth(TypedArray keyAttr, float keyX) {
        if (keyAttr == null || !keyAttr.hasValue(KEY_WIDTH)) {
            return getDefaultKeyWidth();
        }
        TypedValue value = keyAttr.peekValue(KEY_WIDTH);
        // Only a non-fraction value of -1 means fill-right. The width is then what is left from
        // keyX to the inner right edge: 1080 - 40 - 840 = 200.
        if (value.type != TypedValue.TYPE_FRACTION && keyAttr.getInt(KEY_WIDTH, 0) == -1) {
            return params.mode - params.rightPadding - keyX;
        }
        return keyAttr.getFraction(KEY_WIDTH, params.baseWidth, params.baseWidth, getDefaultKeyWidth());
    }
}
