/*
 * Marker interface that adds no members beyond those inherited from Density.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import com.selrabex.fotoaikeyboard.unit.Density;

public interface CoroutineJob extends Density {}
