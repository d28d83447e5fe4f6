/*
 * Read-only List over an array of enum constants that answers size, get and lookups straight from
 * the array. Lookups use a constant's ordinal as its array slot instead of scanning, which
 * requires entries[i] to have ordinal i. For Java serialization, writeReplace substitutes an
 * EnumEntriesSerialized that holds only the enum class, and its readResolve rebuilds the list.
 */
package com.selrabex.fotoaikeyboard.serial;

import com.selrabex.fotoaikeyboard.collections.BaseReadOnlyList;
import com.selrabex.fotoaikeyboard.common.ApiEndpoints;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EnumEntries extends BaseReadOnlyList implements EnumEntriesList, Serializable {
    public final Enum[] entries;

    public EnumEntries(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    private final Object writeReplace() {
        return new EnumEntriesSerialized(this.entries);
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        // Any value that is not an enum, including null, is reported absent.
        boolean isEnum = element instanceof Enum;
        if (!isEnum) {
            return false;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        int ordinal = entry.ordinal();
        Enum[] values = this.entries;
        Intrinsics.checkNotNullParameter(values, "<this>");
        // For entries {A, B, C}, B has ordinal 1 and entries[1] is B, so the result is true. A
        // constant of another enum with ordinal 1 fails the identity check, and an ordinal of 7 is
        // out of range, gives null, and returns false.
        boolean found = (ordinal >= 0 && ordinal <= values.length + (-1) ? values[ordinal] : null) == entry;
        if (found) {
            return found;
        }
        return false;
    }

    @Override
    public final Object get(int index) {
        Enum[] values;
        values = this.entries;
        // The index is checked against the array length before the array is read.
        ApiEndpoints.checkElementIndex(index, values.length);
        return values[index];
    }

    @Override
    public final int indexOf(Object element) {
        boolean isEnum = element instanceof Enum;
        if (!isEnum) {
            return -1;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        int ordinal = entry.ordinal();
        Enum[] values = this.entries;
        Intrinsics.checkNotNullParameter(values, "<this>");
        // Returns the ordinal only when that slot holds this exact constant; otherwise -1, as in
        // contains.
        return (ordinal >= 0 && ordinal <= values.length + (-1) ? values[ordinal] : null) == entry ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        // The ordinal lookup finds at most one slot, so this always returns the same as indexOf.
        return indexOf(entry);
    }
}
