/*
 * Orders input methods alphabetically by their loaded label, breaking ties by id so that two
 * keyboards with equal labels never compare as the same. The kind is stored but the ordering does
 * not depend on it.
 */
package com.selrabex.fotoaikeyboard.compare;

import android.content.pm.PackageManager;
import android.view.inputmethod.InputMethodInfo;

import java.util.Comparator;

/**
 * Orders input methods by their label as the package manager loads it, then by id, so that two
 * keyboards with the same label both stay in a sorted set.
 */
public final class LabelComparator implements Comparator<InputMethodInfo> {
    public final PackageManager packageManager;
    /** Which list the order is for; the keyboard picker uses 2. */
    public final int kind;

    public LabelComparator(PackageManager packageManager, int kind) {
        this.packageManager = packageManager;
        this.kind = kind;
    }

    @Override
    public int compare(InputMethodInfo first, InputMethodInfo second) {
        // String.compareTo is case-sensitive, so for example "Zeta" sorts before "alpha". Labels
        // are loaded fresh on every comparison.
        int byLabel = first.loadLabel(packageManager).toString().compareTo(second.loadLabel(packageManager).toString());
        return byLabel != 0 ? byLabel : first.getId().compareTo(second.getId());
    }
}
