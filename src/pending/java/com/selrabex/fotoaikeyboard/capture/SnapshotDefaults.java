/*
 * Holds one shared IndexedCallback constant, built with index 7.
 */
package com.selrabex.fotoaikeyboard.capture;

import com.selrabex.fotoaikeyboard.callbacks.IndexedCallback;

public abstract class SnapshotDefaults {
    public static final IndexedCallback DEFAULT_PRIORITY = new IndexedCallback(7);
}
