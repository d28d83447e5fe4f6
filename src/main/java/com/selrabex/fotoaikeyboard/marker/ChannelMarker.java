/*
 * Declares an empty interface with no methods, so implementing it adds a type and nothing else.
 */
package com.selrabex.fotoaikeyboard.marker;

public interface ChannelMarker {
}
