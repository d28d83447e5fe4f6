/*
 * Builds one JSON configuration, shared through DEFAULT_JSON, when the class first initializes.
 */
package com.selrabex.fotoaikeyboard.serialization;

import com.selrabex.fotoaikeyboard.jsonformat.WindowDecorHelper;
import com.selrabex.fotoaikeyboard.jsonconfig.JsonBuilder;

public abstract class SerializerConfig {
    public static final WindowDecorHelper DEFAULT_JSON;

    static {
        JsonBuilder jsonBuilder = new JsonBuilder();
        JsonConfigurator.INSTANCE.configure(jsonBuilder);
        // Set after the configurator runs, so null-ignoring stays on whatever configure chooses.
        jsonBuilder.ignoreNullValues = true;
        DEFAULT_JSON = jsonBuilder.build();
    }
}
