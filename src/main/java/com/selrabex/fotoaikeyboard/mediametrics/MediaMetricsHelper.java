/*
 * Declares an empty abstract class with no members, state or behaviour.
 */
package com.selrabex.fotoaikeyboard.mediametrics;

public abstract class MediaMetricsHelper {}
