/*
 * Base for listeners that are given the names of changed tables; tableNames lists the tables each
 * one watches.
 */
package com.selrabex.fotoaikeyboard.database;

import java.util.Set;

public abstract class TableInvalidationObserver {
    public final String[] tableNames;

    public TableInvalidationObserver(String[] strArr) {
        this.tableNames = strArr;
    }

    public abstract void onInvalidated(Set<String> set);
}
