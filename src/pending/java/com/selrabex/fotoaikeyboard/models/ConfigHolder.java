/*
 * Immutable holder wrapping one SourceConfig that is supplied at construction.
 */
package com.selrabex.fotoaikeyboard.models;

import com.selrabex.fotoaikeyboard.sources.SourceConfig;

public final class ConfigHolder {

    public final SourceConfig source;

    public ConfigHolder(SourceConfig config) {
        this.source = config;
    }

}
