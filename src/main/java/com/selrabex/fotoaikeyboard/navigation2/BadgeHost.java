/*
 * Declares an empty marker interface that adds no methods to implementers.
 */
package com.selrabex.fotoaikeyboard.navigation2;

public interface BadgeHost {}
