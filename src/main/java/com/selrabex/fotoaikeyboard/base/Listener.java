/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.selrabex.fotoaikeyboard.base;

public interface Listener { }
