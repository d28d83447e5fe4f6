/*
 * Declares an empty interface with no members, so implementing it adds no methods.
 */
package com.selrabex.fotoaikeyboard.listener2;

public interface GifEventListener {
}
