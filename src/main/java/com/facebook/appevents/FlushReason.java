/*
 * Lists six flush reasons as plain constants with no fields or methods.
 */
package com.facebook.appevents;

public enum FlushReason {
    EXPLICIT,

    TIMER,

    SESSION_CHANGE,

    PERSISTED_EVENTS,

    EVENT_THRESHOLD,

    EAGER_FLUSHING_EVENT,
}
