/*
 * Marker interface with no methods, so implementing it adds no required behavior.
 */
package com.selrabex.fotoaikeyboard.processing;

public interface Callback {
}
