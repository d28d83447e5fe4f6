/*
 * Java face for a Kotlin seven-parameter function: implementations supply invoke, and logEvent
 * forwards its arguments to it unchanged and in order, discarding the result.
 */
package com.selrabex.fotoaikeyboard.functions;

import kotlin.jvm.functions.Function7;

/**
 * The app's ad event logger, set through AdModuleController.setEvents: a seven-argument function
 * (event name, ad event, placement, ad unit id, screen, mediation adapter, error) logging one ad
 * event.
 */
public interface AdEventLogger extends Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    default void logEvent(Object eventName, Object adEvent, Object placement, Object adUnitId, Object screen, Object mediation, Object error) {
        invoke(eventName, adEvent, placement, adUnitId, screen, mediation, error);
    }
}
