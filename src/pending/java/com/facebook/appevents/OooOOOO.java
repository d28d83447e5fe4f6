/*
 * Carries a HashMap through Java serialization; readResolve then swaps it for an OooOo00 built
 * from the same map.
 */
package com.facebook.appevents;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

public final class OooOOOO implements Serializable {
    /**
     * Every key and value must be serializable, or writing this object fails.
     */
    public final HashMap OoooO;

    public OooOOOO(HashMap proxyEvents) {
        OoooO = proxyEvents;
    }

    // Replaced by the events holder when deserialized
    private final Object readResolve() throws ObjectStreamException {
        return new OooOo00(OoooO);
    }
}
