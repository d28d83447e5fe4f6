/*
 * Meant to sit behind a java.lang.reflect.Proxy, so every call made on the proxy arrives in
 * invoke. invoke answers the methods inherited from Object by itself and turns every other method
 * into a new preference object. It reads only the preferences field; adapter is never read here.
 */
package com.selrabex.fotoaikeyboard.preferences;

import android.content.SharedPreferences;

import com.selrabex.fotoaikeyboard.prefs.PreferenceKey;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Serves a typed preference store interface: each method annotated with PreferenceKey returns a
 * preference object of the method's return type (built from the preferences file and the key),
 * through which the caller reads and writes that one value.
 */
public final class PreferenceInvocationHandler implements InvocationHandler {
    public SharedPreferences preferences;
    public Object adapter;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Object methods have no PreferenceKey, so they are answered here: equals and hashCode go
        // by proxy identity, and toString (the default branch) names the preferences file.
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return "PreferenceStore(" + preferences + ")";
            }
        }
        PreferenceKey key = method.getAnnotation(PreferenceKey.class);
        if (key == null) {
            throw new IllegalStateException("No PreferenceKey on " + method.getName());
        }
        // The return type needs a public (SharedPreferences, String) constructor, as FlagSetting,
        // LongPreference and StringPreference have. A fresh instance is built on every call, so a
        // method tagged with key "k" and returning FlagSetting gives new FlagSetting(preferences,
        // "k").
        return method.getReturnType().getConstructor(SharedPreferences.class, String.class).newInstance(preferences, key.value());
    }
}
