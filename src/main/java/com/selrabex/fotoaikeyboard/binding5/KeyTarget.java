/*
 * The constructor turns a layout cell and its gaps into a drawn rectangle (x, y, width, height)
 * and a larger hit box (bounds). The finder uses isOnKey and distanceTo on these, while the draw
 * code asks resolveTypeface and resolveTextSize for the label font. Equality covers the key's
 * place and output but not its look or press state.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.Arrays;

import com.selrabex.fotoaikeyboard.keydraw.KeyDrawParams;
import com.selrabex.fotoaikeyboard.keydraw.TextStyle;
import com.selrabex.fotoaikeyboard.keys.MoreKeySpec;

/**
 * One key of a keyboard layout: its code, labels, icon, flags and geometry, as the layout builder
 * made it. The view draws it and the touch finder hits it through {@link #bounds}.
 */
public class KeyTarget {
    /** Label flag: font follows the letter size. */
    static final int FOLLOW_LETTER = 0x40, FOLLOW_LARGE_LETTER = 0x80, FOLLOW_LABEL = 0xC0,
            FOLLOW_HINT_LABEL = 0x140, FOLLOW_MASK = 0x1C0;

    /**
     * Key code. When keys tie on distance, the finder picks the one with the larger code.
     */
    public final int code;
    public final String label;
    public final String hint;
    public final int iconId;
    public final int labelFlags;
    /** Background kind, which picks the key drawable. */
    public final int keyType;
    /** Action flags; 2 means no key preview, 4 means the key stays opaque while typing. */
    public int flags;
    /**
     * Left edge of the drawn key, moved right by half the horizontal gap.
     */
    public final int x;
    public final int y;
    /**
     * Drawn width and height, with the gaps removed.
     */
    public final int width;
    public final int height;
    /** Hit box, larger than the drawn key by the gaps around it. */
    public final Rect bounds = new Rect();
    /**
     * The constructor does not set these, so they start at 0.
     */
    public int marginLeft, marginTop, marginRight, marginBottom;
    public TextStyle textStyle;
    /** Keys of the long-press panel; null when the key has none. */
    public MoreKeySpec[] moreKeys;
    /** Text the key types instead of its code (code -4), or null. */
    public String outputText;
    public boolean pressed;

    /**
     * In this constructor, x and width name the parameters, not the fields. With x 100, width 60
     * and gap 6, the drawn key spans 103 to 157, while bounds span 100 to 161. The vertical gap is
     * taken only from the bottom.
     */
    public KeyTarget(String label, int iconId, int code, String hint, int labelFlags, int keyType,
                     int x, int y, int width, int height, int horizontalGap, int verticalGap) {
        this.label = label;
        this.iconId = iconId;
        this.code = code;
        this.hint = hint;
        this.labelFlags = labelFlags;
        this.keyType = keyType;
        this.width = width - horizontalGap;
        this.height = height - verticalGap;
        this.x = x + horizontalGap / 2;
        this.y = y;
        bounds.set(x, y, x + width + 1, y + height);
    }

    public final Typeface resolveTypeface(KeyDrawParams params) {
        // Flag 0x10 is tested first, so it wins when 0x20 is also set.
        if ((labelFlags & 0x10) != 0) return Typeface.DEFAULT;
        if ((labelFlags & 0x20) != 0) return Typeface.MONOSPACE;
        return params.typeface;
    }

    /** Text size from the label flags; without one, a single character takes the letter size. */
    public final float resolveTextSize(KeyDrawParams params) {
        // The mask keeps bits 0x40, 0x80 and 0x100. Only the four listed values match, and
        // combinations such as 0x100 or 0x1C0 go to the default branch.
        switch (labelFlags & FOLLOW_MASK) {
            case FOLLOW_LETTER: return params.textSize;
            case FOLLOW_LARGE_LETTER: return params.largeTextSize;
            case FOLLOW_LABEL: return params.labelTextSize;
            case FOLLOW_HINT_LABEL: return params.hintTextSize;
            default:
                // Counting code points lets one emoji made of a surrogate pair count as a single
                // character. So "A" takes the letter size, while "Shift" or a null label takes the
                // label size.
                return label != null && label.codePointCount(0, label.length()) == 1
                        ? params.textSize : params.labelTextSize;
        }
    }

    /** True when the hint is a shifted letter drawn in the corner (label flag 0x400). */
    public final boolean isLarge() {
        return (labelFlags & 0x400) != 0 && hint != null && !hint.isEmpty();
    }

    public final boolean drawsOpaque() {
        return (flags & 4) != 0;
    }

    public final boolean isOnKey(int px, int py) {
        // Rect.contains counts the left and top edges as inside and the right and bottom edges as
        // outside.
        return bounds.contains(px, py);
    }

    /** Squared distance from a point to the nearest edge of the drawn key, 0 inside it. */
    public final int distanceTo(int px, int py) {
        // The point is clamped into the drawn rectangle. With x 103, a touch at 100 clamps to 103,
        // so dx is -3 and the result is 9. A touch in the gap is a hit but has a nonzero distance.
        int edgeX = px < x ? x : Math.min(px, x + width);
        int edgeY = py < y ? y : Math.min(py, y + height);
        int dx = px - edgeX, dy = py - edgeY;
        return dx * dx + dy * dy;
    }

    /** Two keys are equal when they sit at the same place and type the same thing. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeyTarget)) return false;
        KeyTarget k = (KeyTarget) o;
        // Key type, flags, margins, text style and pressed state are left out, so two keys that
        // differ only in look are equal.
        return code == k.code && iconId == k.iconId && x == k.x && y == k.y && width == k.width
                && height == k.height && labelFlags == k.labelFlags && TextUtils.equals(label, k.label)
                && TextUtils.equals(hint, k.hint) && TextUtils.equals(outputText, k.outputText)
                && Arrays.equals(moreKeys, k.moreKeys);
    }

    @Override
    public int hashCode() {
        // It hashes the same fields that equals compares, so equal keys get equal hashes. The
        // moreKeys array is folded in by content.
        return Arrays.hashCode(new Object[]{x, y, width, height, code, label, hint, iconId,
                labelFlags, outputText, Arrays.hashCode(moreKeys)});
    }
}
