/*
 * A Runnable that appends into a caller-owned list, which the caller reads after run; anything
 * already in out also blocks equal items of second.
 */
package com.selrabex.fotoaikeyboard.listtask;

import java.util.ArrayList;
import java.util.List;

/**
 * Merges two suggestion lists into out: every entry of the first (emoji suggestions) in order,
 * then the entries of the second (words) that are not in out yet. Null lists count as empty.
 */
public final class ListMergeTask implements Runnable {
    public final List first;
    public final List second;
    public final ArrayList out;

    public ListMergeTask(List first, List second, ArrayList out) {
        this.first = first;
        this.second = second;
        this.out = out;
    }

    @Override
    public void run() {
        if (first != null) {
            out.addAll(first);
        }
        if (second != null) {
            for (Object item : second) {
                // A linear equals check: duplicates from second are dropped, while duplicates
                // within first are kept.
                if (!out.contains(item)) {
                    out.add(item);
                }
            }
        }
    }
}
