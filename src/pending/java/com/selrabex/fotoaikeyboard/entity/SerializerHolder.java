/*
 * Holder whose serializer method always returns the single EntitySerializer instance; the marker
 * constructor only delegates to the private one.
 */
package com.selrabex.fotoaikeyboard.entity;

import com.selrabex.fotoaikeyboard.internal.ConstructorMarker;
import com.selrabex.fotoaikeyboard.serialization.Serializer;

public final class SerializerHolder {
    private SerializerHolder() {}

    public SerializerHolder(ConstructorMarker marker) {
        this();
    }

    public final Serializer serializer() {
        return EntitySerializer.INSTANCE;
    }
}
