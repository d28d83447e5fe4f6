/*
 * Shared list of the active pointer trackers, with a size counter kept beside it. The list is raw,
 * so readers cast its elements themselves.
 */
package com.selrabex.fotoaikeyboard.keyboardstate;

import java.util.ArrayList;

/**
 * The pointer trackers whose finger is down, oldest first; readers and writers lock on trackers
 * and keep size equal to its length.
 */
public final class PointerTrackerList {
    public final ArrayList trackers = new ArrayList();
    public int size;
}
