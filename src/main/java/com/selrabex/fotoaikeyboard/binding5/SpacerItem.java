/*
 * Passes code -15, no label, hint, icon or flags, and zero gaps, so the drawn size is exactly the
 * given size.
 */
package com.selrabex.fotoaikeyboard.binding5;

/**
 * An empty gap in a keyboard row: takes room like a key, but is neither drawn nor hit.
 */
public class SpacerItem extends KeyTarget {
    public SpacerItem(int x, int y, int width, int height) {
        super(null, 0, -15, null, 0, 0, x, y, width, height, 0, 0);
    }
}
