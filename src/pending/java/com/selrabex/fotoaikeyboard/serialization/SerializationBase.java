/*
 * Abstract subclass adding nothing to SerializerConfig beyond inheriting its shared DEFAULT_JSON.
 */
package com.selrabex.fotoaikeyboard.serialization;

public abstract class SerializationBase extends SerializerConfig {
}
