/*
 * Maps invalidated table ids back to the names of the tables one observer watches, and forwards
 * only the names that match. tableIds and tableNames are parallel arrays, and the constructor
 * checks that their lengths are equal. dispatch walks the two arrays together and calls
 * onInvalidated only when at least one watched id is in the given set.
 */
package com.selrabex.fotoaikeyboard.database;

import kotlin.collections.builders.SetBuilder;
import com.selrabex.fotoaikeyboard.collections.RequestType;
import com.selrabex.fotoaikeyboard.util.StringUtils;

import java.util.Set;

public final class InvalidatedTablesFilter {
    public final TableInvalidationObserver observer;
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set singleTable;

    public InvalidatedTablesFilter(TableInvalidationObserver tableObserver, int[] iArr, String[] strArr) {
        Set<String> set = RequestType.EMPTY;
        boolean z = !(strArr.length == 0);
        this.observer = tableObserver;
        this.tableIds = iArr;
        this.tableNames = strArr;
        // The one-element set holding the first name is built once here, so the single-table case
        // in dispatch reuses it instead of building a new set each time.
        if (z) {
            set = StringUtils.setOf(strArr[0]);
        }
        this.singleTable = set;
        if (iArr.length != strArr.length) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    // Notifies the observer with the names of its tables whose ids were invalidated
    public final void dispatch(Set invalidatedTablesIds) {
        Set set = RequestType.EMPTY;
        int[] iArr = this.tableIds;
        if (iArr.length != 0) {
            if (iArr.length != 1) {
                SetBuilder setBuilder = new SetBuilder();
                int i = 0;
                for (int i2 : this.tableIds) {
                    int i3 = i + 1;
                    // Example: ids {3, 7}, names {a, b} and invalidated {7, 9} give the set {b};
                    // index i keeps each name aligned with its id.
                    if (invalidatedTablesIds.contains(Integer.valueOf(i2))) {
                        setBuilder.add(this.tableNames[i]);
                    }
                    i = i3;
                }
                set = StringUtils.build(setBuilder);
            } else if (invalidatedTablesIds.contains(Integer.valueOf(this.tableIds[0]))) {
                set = this.singleTable;
            }
        }
        if (!set.isEmpty()) {
            this.observer.onInvalidated(set);
        }
    }
}
