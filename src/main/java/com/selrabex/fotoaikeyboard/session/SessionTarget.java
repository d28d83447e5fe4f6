/*
 * Enumerates three session targets; the constants carry no fields or behavior.
 */
package com.selrabex.fotoaikeyboard.session;

public enum SessionTarget {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI;
}
