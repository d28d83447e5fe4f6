/*
 * Holds configuration made from ModelOptions; the constructor reads modelName, so null options
 * raise NullPointerException.
 */
package com.selrabex.fotoaikeyboard.serialization;

import com.selrabex.fotoaikeyboard.model.ModelOptions;

public final class SdkConfig {

    public SdkConfig(ModelOptions modelOptions) {
        String modelName = modelOptions.modelName;
    }
}
