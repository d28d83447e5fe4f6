/*
 * Holds the attribute values of one key-style element, which KeyboardBuilder consults when a key
 * names the style. readFrom copies, by attribute index, each string or integer value the element
 * sets. The getters prefer the key's own value, then this style's value, then the parent chain.
 * Parents are resolved by name through the shared styles map at lookup time, so a parent only has
 * to be registered before a key is looked up, not before the child style.
 */
package com.selrabex.fotoaikeyboard.keyboardlayout;

import android.content.res.TypedArray;
import android.util.SparseArray;

import java.util.HashMap;

/**
 * Attribute values declared by a {@code <key-style>}: a key naming the style gets them unless it
 * sets the attribute itself; a style falls back to its parent style.
 */
public final class KeyStyle {
    /**
     * Used for keys that name no style. Its parent name is null, so lookups end at its empty
     * values and never touch the null map.
     */
    public static final KeyStyle EMPTY = new KeyStyle(null, null);
    private final String parentName;
    private final HashMap<String, KeyStyle> styles;
    private final SparseArray<Object> values = new SparseArray<>();

    public KeyStyle(String parentName, HashMap<String, KeyStyle> styles) {
        this.parentName = parentName;
        this.styles = styles;
    }

    /** Copies every attribute the key-style element sets. */
    public final void readFrom(TypedArray keyAttrs) {
        for (int i = 0; i < keyAttrs.length(); i++) {
            if (!keyAttrs.hasValue(i)) {
                continue;
            }
            // Only string and integer-typed values are stored. Fractions, dimensions and other
            // types are skipped, so such attributes never come from a style.
            int type = keyAttrs.peekValue(i).type;
            if (type == android.util.TypedValue.TYPE_STRING) {
                values.put(i, keyAttrs.getString(i));
            } else if (type >= android.util.TypedValue.TYPE_FIRST_INT && type <= android.util.TypedValue.TYPE_LAST_INT) {
                values.put(i, keyAttrs.getInt(i, 0));
            }
        }
    }

    private Object lookup(int index) {
        Object value = values.get(index);
        if (value == null && parentName != null) {
            KeyStyle parent = styles.get(parentName);
            // An unknown parent name ends the chain with null instead of failing.
            return parent == null ? null : parent.lookup(index);
        }
        return value;
    }

    public final String getString(TypedArray a, int index) {
        if (a.hasValue(index)) {
            return a.getString(index);
        }
        Object value = lookup(index);
        // A stored value of the wrong type counts as absent, giving null here and the default in
        // getInt.
        return value instanceof String ? (String) value : null;
    }

    public final int getInt(TypedArray a, int index, int defaultValue) {
        if (a.hasValue(index)) {
            return a.getInt(index, defaultValue);
        }
        Object value = lookup(index);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    /** Flags of the key combined with those of the style and its parents. */
    public final int getFlags(TypedArray a, int index) {
        int flags = a.getInt(index, 0);
        // Unlike getInt, a flag set by the key does not hide the styles. The key's flags and those
        // of every style up the chain are OR-ed: key 0x1, style 0x4 and parent 0x10 give 0x15.
        for (KeyStyle style = this; style != null; style = style.parentName == null ? null : styles.get(style.parentName)) {
            Object value = style.values.get(index);
            if (value instanceof Integer) {
                flags |= (Integer) value;
            }
        }
        return flags;
    }
}
