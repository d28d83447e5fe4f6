/*
 * Marker subtype of Provider that adds no methods of its own.
 */
package com.selrabex.fotoaikeyboard.service;

public interface RawProvider extends Provider { }
