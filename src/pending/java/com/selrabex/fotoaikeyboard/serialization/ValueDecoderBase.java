/*
 * Abstract subclass of BaseDecoder that declares no members of its own.
 */
package com.selrabex.fotoaikeyboard.serialization;

public abstract class ValueDecoderBase extends BaseDecoder {
}
