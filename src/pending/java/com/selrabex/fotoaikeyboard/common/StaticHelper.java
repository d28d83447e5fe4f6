package com.selrabex.fotoaikeyboard.common;

import com.selrabex.fotoaikeyboard.internal.ConstructorMarker;

public final class StaticHelper {
    private StaticHelper() {}
    /**
     * The only constructor reachable from outside; the marker argument is ignored.
     */
    public StaticHelper(ConstructorMarker marker) {
        this();
    }
}
