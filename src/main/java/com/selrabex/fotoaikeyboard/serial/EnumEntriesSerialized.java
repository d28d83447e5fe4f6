/*
 * Serialized form of an enum entries list that records only the array's element class. After
 * deserialization, readResolve returns a new entries list built from that class's constants.
 */
package com.selrabex.fotoaikeyboard.serial;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EnumEntriesSerialized implements Serializable {
    public final Class elementType;

    public EnumEntriesSerialized(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        // An array of Color constants, for example, yields Color.class here.
        Class<?> componentType = entries.getClass().getComponentType();
        Intrinsics.checkNotNull(componentType);
        this.elementType = componentType;
    }

    private final Object readResolve() {
        Object[] enumConstants = this.elementType.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(enumConstants, "getEnumConstants(...)");
        return kotlin.enums.EnumEntriesKt.enumEntries((Enum[]) enumConstants);
    }
}
