/*
 * Lists two flush modes, AUTO and EXPLICIT_ONLY, as plain enum constants.
 */
package com.facebook.appevents;

public enum FlushBehavior {
    AUTO,

    EXPLICIT_ONLY,
}
