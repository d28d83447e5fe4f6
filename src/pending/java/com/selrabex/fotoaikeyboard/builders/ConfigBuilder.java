/*
 * Builds a ConfigMessage from its default instance. Its only setter calls copyOnWrite and then
 * passes the config to ConfigMessage.applyConfig.
 */
package com.selrabex.fotoaikeyboard.builders;

import com.selrabex.fotoaikeyboard.proto.ProtoBuilder;
import com.selrabex.fotoaikeyboard.proto.ProtoOrBuilder;

/**
 * Builder for {@link ConfigMessage}
 */
public final class ConfigBuilder extends ProtoBuilder<ConfigMessage, ConfigBuilder> implements ProtoOrBuilder {

    public ConfigBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public final void setConfig(ConfigData configData) {
        copyOnWrite();
        // This helper takes the data first and the message second, the reverse of the FeedbackApi
        // apply helpers.
        ConfigMessage.applyConfig(configData, (ConfigMessage) instance);
    }
}
