/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.selrabex.fotoaikeyboard.auth2;

public interface AuthMarker {}
