/*
 * Singleton ObjectEncoder whose five field names, covering app identity, API key, project and SDK
 * version, are built when the class initializes, right after INSTANCE is created.
 */
package com.selrabex.fotoaikeyboard.serialization;

import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.encoder.FieldNames;
import com.selrabex.fotoaikeyboard.encoder.ObjectEncoder;
import com.selrabex.fotoaikeyboard.encoder.ObjectEncoderContext;

public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    static {
        FieldNames.of("appId");
        FieldNames.of("appVersion");
        FieldNames.of("apiKey");
        FieldNames.of("firebaseProjectId");
        FieldNames.of("mlSdkVersion");
    }

    /**
     * The value goes to BundleUtils.checkNotNull first; a context of any type other than
     * ObjectEncoderContext then fails the cast with ClassCastException.
     */
    @Override
    public final void encode(Object value, Object encoderContext) {
        BundleUtils.checkNotNull(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
