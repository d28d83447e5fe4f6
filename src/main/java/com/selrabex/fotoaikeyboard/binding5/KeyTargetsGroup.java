/*
 * Builds a fixed snapshot of a keyboard layout from layout params and finds keys by code. The
 * constructor copies sizes, padding, style and icons, wraps the key, row and popup lists as
 * unmodifiable, and builds a KeyBucketGrid from the grid size, width, height and keys. getKey
 * memoizes code-to-key lookups in a SparseArray guarded by that array's lock.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.util.SparseArray;

import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardCacheKey;
import com.selrabex.fotoaikeyboard.layout.BaseLayoutParams;
import com.selrabex.fotoaikeyboard.layout.DrawableProvider;
import com.selrabex.fotoaikeyboard.keydraw.TextStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class KeyTargetsGroup {

    public final KeyBucketGrid keyboardLayout;
    public final KeyboardCacheKey id;
    public final TextStyle styleSet;
    public final int height;
    public final int columnCount;
    public final int width;
    public final int topPadding;
    public final int bottomPadding;
    public final int gapSize;
    public final float mostCommonKeyWidth;
    public final float mostCommonKeyHeight;
    public final List rows;
    public final List<KeyTarget> keys;
    public final List popupKeys;
    public final DrawableProvider iconsSet;
    public final SparseArray keysById = new SparseArray();

    public KeyTargetsGroup(BaseLayoutParams params) {
        this.id = params.themeInfo;
        this.height = params.rowCount;
        this.columnCount = params.columnCount;
        this.width = params.mode;
        this.topPadding = params.topPadding;
        this.bottomPadding = params.bottomPadding;
        this.gapSize = params.gapSize;
        this.styleSet = params.keyStyle;
        this.mostCommonKeyWidth = params.keyWidthRatio;
        this.mostCommonKeyHeight = params.keyHeightRatio;
        // The key list is copied before it is wrapped, so later changes to params.keys do not show
        // here. Rows and popupKeys are only wrapped, so changes to those params lists stay visible
        // through them.
        this.keys = Collections.unmodifiableList(new ArrayList(params.keys));
        this.rows = Collections.unmodifiableList(params.rows);
        this.popupKeys = Collections.unmodifiableList(params.popupKeys);
        this.iconsSet = params.layoutInfo;
        // The grid is built last because it takes this.keys and this.width, which must already be
        // set.
        this.keyboardLayout = new KeyBucketGrid(params.gridColumns, params.gridRows, this.width, this.height, this.keys);
    }

    public final KeyTarget getKey(int code) {
        // Code -13 never reaches the cache and always yields null.
        if (code == -13) {
            return null;
        } else {
            // One lock covers both the read and the cache fill, so concurrent callers never change
            // the SparseArray at the same time.
            synchronized (keysById) {
                int index = this.keysById.indexOfKey(code);
                if (index >= 0) {
                    return (KeyTarget) this.keysById.valueAt(index);
                } else {
                    Iterator iterator = this.keys.iterator();

                    KeyTarget key;
                    while (iterator.hasNext()) {
                        key = (KeyTarget) iterator.next();
                        // If several keys share a code, the first one in list order is returned
                        // and cached.
                        if (key.code == code) {
                            this.keysById.put(code, key);
                            return key;
                        }
                    }

                    // Misses are cached as null so the list is scanned only once per code
                    this.keysById.put(code, null);
                    key = null;
                    return key;
                }
            }
        }
    }

    @Override
    public final String toString() {
        // Prints the cache key id, so two groups with equal ids print alike.
        return this.id.toString();
    }

}
