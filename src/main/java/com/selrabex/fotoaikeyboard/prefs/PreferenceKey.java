/*
 * RUNTIME retention is what lets PreferenceInvocationHandler find the key through getAnnotation
 * while the app runs.
 */
package com.selrabex.fotoaikeyboard.prefs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the preference key that a typed preference store's method stands for. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PreferenceKey {
    String value();
}
