/*
 * Builds a PreferenceStore that reads and writes the app's private SharedPreferences file. The
 * preferences are first wrapped in a PreferenceStoreBuilder, which gets a ValueAdapter when it has
 * no handler yet. The preferences and adapter are then pulled back out and given to a
 * PreferenceInvocationHandler. The result is a dynamic proxy whose interface calls go to that
 * handler.
 */
package com.selrabex.fotoaikeyboard.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.basemodule.utils.preference.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.store.PreferenceStoreBuilder;

import java.lang.reflect.Proxy;

public final class PreferenceStoreFactory {


    public static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();


     public static PreferenceStore createStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The file name is the package name plus a suffix; for package "a.b" it is
        // "a.b_preferences". MODE_PRIVATE keeps the file readable by this app only.
        SharedPreferences defaultSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");

        PreferenceStoreBuilder handler=new PreferenceStoreBuilder(defaultSharedPreferences);
        // A fresh ValueAdapter is supplied only when the builder left the handler null, so the
        // cast below always gets an adapter.
        if (handler.handler == null) {
            handler.handler = new ValueAdapter();
        }
        SharedPreferences preferences = (SharedPreferences) handler.preferences;
        ValueAdapter adapter = (ValueAdapter) handler.handler;
        Intrinsics.checkNotNull(adapter);
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        // The store interface is served by a dynamic proxy over the preferences.
        PreferenceInvocationHandler invocationHandler = new PreferenceInvocationHandler();
        invocationHandler.preferences = preferences;
        invocationHandler.adapter = adapter;
        // The proxy implements PreferenceStore alone, and every call on it is routed to
        // invocationHandler.
        return (PreferenceStore) Proxy.newProxyInstance(PreferenceStore.class.getClassLoader(), new Class[]{PreferenceStore.class},
                 invocationHandler);
    }
}
