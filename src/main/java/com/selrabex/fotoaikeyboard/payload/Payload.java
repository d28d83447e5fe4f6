/*
 * Empty marker interface implemented by payload types such as LongPayload.
 */
package com.selrabex.fotoaikeyboard.payload;

public interface Payload {}
