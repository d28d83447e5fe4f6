/*
 * Declares no members, so implementing it adds no required methods.
 */
package com.selrabex.fotoaikeyboard.callback;

public interface EmptyMarker {}
