/*
 * Lets one Kotlin six-parameter function be called under two names: both default methods pass
 * their arguments to invoke in the same order, so an implementation writes only invoke and tells
 * the two uses apart by the values it receives.
 */
package com.selrabex.fotoaikeyboard.functions;

import kotlin.jvm.functions.Function6;

/**
 * A six-argument ad logger: the open-ad event callback (event, placement, activity, ad unit id,
 * mediation adapter, error) and the paid-impression handler (ad unit, event, value in micros,
 * currency, precision, tracking id), both set through AdModuleController.
 */
public interface AdAnalyticsLogger extends Function6<Object, Object, Object, Object, Object, Object, Object> {
    default void logEvent(Object event, Object placement, Object activity, Object adUnitId, Object mediation, Object error) {
        // The value that invoke returns is discarded.
        invoke(event, placement, activity, adUnitId, mediation, error);
    }

    default void logPaidImpression(Object adUnit, Object event, Object valueMicros, Object currency, Object precision, Object trackingId) {
        invoke(adUnit, event, valueMicros, currency, precision, trackingId);
    }
}
