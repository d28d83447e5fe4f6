/*
 * The four flush outcomes, from success to an unclassified error.
 */
package com.facebook.appevents;

/**
 * Constant order sets ordinal(); reordering changes each value's ordinal.
 */
public enum FlushResult {
    SUCCESS,

    SERVER_ERROR,

    NO_CONNECTIVITY,

    UNKNOWN_ERROR,
}
