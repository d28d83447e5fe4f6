/*
 * Singleton ObjectEncoder whose four field names, event name, system info and two model log
 * events, are built when the class initializes, right after INSTANCE is created.
 */
package com.selrabex.fotoaikeyboard.serialization;

import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.encoder.FieldNames;
import com.selrabex.fotoaikeyboard.encoder.ObjectEncoder;
import com.selrabex.fotoaikeyboard.encoder.ObjectEncoderContext;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    static {
        FieldNames.of("eventName");
        FieldNames.of("systemInfo");
        FieldNames.of("modelDownloadLogEvent");
        FieldNames.of("deleteModelLogEvent");
    }

    /**
     * The context must be an ObjectEncoderContext; any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object encoderContext) {
        BundleUtils.checkNotNull(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
