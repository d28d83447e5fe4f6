/*
 * A mutable holder that the keyboard builder fills while it parses. Each onAddKey call files the
 * key into its lists and updates running counts, from which the most common key size is read.
 */
package com.selrabex.fotoaikeyboard.layout;

import com.selrabex.fotoaikeyboard.binding5.KeyTarget;
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardCacheKey;
import com.selrabex.fotoaikeyboard.keydraw.TextStyle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Everything the keyboard builder collects for one keyboard: its id, size, paddings, gaps, the
 * default row height and key width, the keys in order and the key styles declared so far.
 */
public class BaseLayoutParams {
    public KeyboardCacheKey themeInfo;
    /** Occupied height and width of the keyboard in pixels. */
    public int rowCount;
    public int mode;
    /** More-keys keyboard template xml. */
    public int columnCount;
    public int topPadding, bottomPadding, leftPadding, rightPadding;
    /** Vertical gap between rows. */
    public int gapSize;
    public int horizontalGap;
    public int baseWidth, baseHeight, defaultRowHeight, defaultKeyWidth;
    public int maxMoreKeysColumn;
    public TextStyle keyStyle;
    /** Most common key width and height, gaps included. */
    public float keyWidthRatio, keyHeightRatio;
    public final ArrayList<KeyTarget> keys = new ArrayList<>();
    /** Shift keys. */
    public final ArrayList<KeyTarget> rows = new ArrayList<>();
    /** Keys that keep their look while typing (action flag 4). */
    public final ArrayList<KeyTarget> popupKeys = new ArrayList<>();
    public final DrawableProvider layoutInfo = new DrawableProvider();
    public final int gridColumns = 32, gridRows = 16;
    private final HashMap<Integer, Integer> widthHistogram = new HashMap<>(), heightHistogram = new HashMap<>();
    private int maxWidthCount, maxHeightCount;

    /**
     * gapSize and horizontalGap are read on every call, so they must be set before the first key
     * is added; keys added earlier keep their old contributions.
     */
    public void onAddKey(KeyTarget key) {
        keys.add(key);
        // Key code -1 also goes to rows, and a key with flag bit 4 also goes to popupKeys, so one
        // key can land in all three lists.
        if (key.code == -1) {
            rows.add(key);
        }
        if ((key.flags & 4) != 0) {
            popupKeys.add(key);
        }
        int height = key.height + gapSize;
        int heightCount = heightHistogram.merge(height, 1, Integer::sum);
        // Only a strictly higher count moves the ratio, so ties keep the size that got there
        // first. Heights 50, 60, 60, 50, 60 with a gap of 4 give 54 after the first key and 64 at
        // the third, and 64 stays.
        if (heightCount > maxHeightCount) {
            maxHeightCount = heightCount;
            keyHeightRatio = height;
        }
        int width = key.width + horizontalGap;
        int widthCount = widthHistogram.merge(width, 1, Integer::sum);
        if (widthCount > maxWidthCount) {
            maxWidthCount = widthCount;
            keyWidthRatio = width;
        }
    }
}
