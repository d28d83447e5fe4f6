/*
 * Holds one static, mutable Job shared across the whole process; it is null until a lookup assigns
 * it.
 */
package com.selrabex.fotoaikeyboard.indic;

import kotlinx.coroutines.Job;

/**
 * The running lookup of Indic suggestions for the word being typed; a new lookup cancels it, so
 * at most one runs at a time.
 */
public final class IndicLookup {
    public static Job currentJob;
}
