/*
 * Keeps typed app settings in the "photo_ai_keyboard" SharedPreferences file with an in-memory map
 * in front of it. Reads go through getOrLoad, which serves a cached value or falls back to
 * readPref, caches the result and then launches a logging coroutine; writes go through write,
 * which updates the map first and then applies the change through an editor. The preferences
 * object comes from prefsLazy and may be null, in which case reads return the caller's default and
 * writes only touch the map. The alias fields and methods all lead to this same map and these two
 * methods.
 */
package com.selrabex.fotoaikeyboard.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PreferenceStore2 {
    /**
     * One process-wide map from key to last known value, shared by reads, writes and remove. A
     * stored null counts as absent, so getOrLoad rereads such a key from SharedPreferences each
     * time.
     */
    public static final LinkedHashMap cache = new LinkedHashMap<>();
    /**
     * Built by SharedPrefsProvider on the first getValue; a kotlin Lazy keeps that first result,
     * null included, for the rest of the process.
     */
    public static final Lazy prefsLazy = LazyKt.lazy(SharedPrefsProvider.INSTANCE);
    /** Other names the callers use for the cache (the same map). */
    public static final LinkedHashMap values = cache, cachedValues = cache, valueMap = cache, preferenceMap = cache;

    // Lazily created preferences; null while no application context is available.
    public static SharedPreferences getPrefs() {
        return (SharedPreferences) prefsLazy.getValue();
    }

    /**
     * Opens the same file directly but prefers AppLogger's context over the one passed in, so the
     * argument is used only when AppLogger has no context. Mode 0 is Context.MODE_PRIVATE.
     */
    public static SharedPreferences openPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Context applicationContext = AppLogger.getInstance().context;
        if (applicationContext != null) {
            context = applicationContext;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("photo_ai_keyboard", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    /**
     * Argument order is default first, key second, and the default's runtime type picks the typed
     * getter in readPref. Example: getOrLoad(Boolean.FALSE, "k") with nothing cached or stored
     * returns false and caches it; a second call skips SharedPreferences and returns the cached
     * false.
     */
    public static Object getOrLoad(Object defaultValue, String str) {
        Object obj;
        LinkedHashMap map = cache;
        Intrinsics.checkNotNullParameter(str, "key");
        try {
            // A failure while probing the map is treated as a cache miss instead of reaching the
            // caller.
            obj = map.containsKey(str) ? map.get(str) : null;
        } catch (Exception unused) {
            obj = null;
        }
        if (obj == null) {
            obj = readPref(defaultValue, str);
            map.put(str, obj);
        }
        // Every read, cached or not, launches a logging coroutine on ioScope (the IO dispatcher) with the key
        // and value.
        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new LogPrefLoadCoroutine(str, obj, null), 3);
        return obj;
    }

    /**
     * Only Boolean, Integer, Float, Long and String defaults reach SharedPreferences; any other
     * type, a null default or missing preferences yield the default itself. If the key holds a
     * different stored type, the typed getter throws ClassCastException, which is not caught here.
     */
    public static Object readPref(Object defaultValue, String key) {
        Object value;
        if (defaultValue instanceof Boolean) {
            SharedPreferences prefs = getPrefs();
            value = prefs != null ? Boolean.valueOf(prefs.getBoolean(key, ((Boolean) defaultValue).booleanValue())) : null;
        } else if (defaultValue instanceof Integer) {
            SharedPreferences prefs = getPrefs();
            value = prefs != null ? Integer.valueOf(prefs.getInt(key, ((Number) defaultValue).intValue())) : null;
        } else if (defaultValue instanceof Float) {
            SharedPreferences prefs = getPrefs();
            value = prefs != null ? Float.valueOf(prefs.getFloat(key, ((Number) defaultValue).floatValue())) : null;
        } else if (defaultValue instanceof Long) {
            SharedPreferences prefs = getPrefs();
            value = prefs != null ? Long.valueOf(prefs.getLong(key, ((Number) defaultValue).longValue())) : null;
        } else if (defaultValue instanceof String) {
            SharedPreferences prefs = getPrefs();
            value = prefs != null ? prefs.getString(key, (String) defaultValue) : null;
        } else {
            value = null;
        }
        // Maps every null outcome above back to the caller's default.
        return value != null ? value : defaultValue;
    }

    /**
     * Null is cached and nothing is put into the editor; unsupported non-null types end in a
     * RuntimeException after the map has already been updated.
     */
    public static void write(Object value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            cache.put(key, value);
        } catch (Exception e) { /* ignore */ }

        SharedPreferences prefs = getPrefs();
        SharedPreferences.Editor editor = prefs != null ? prefs.edit() : null;

        if (value instanceof Boolean) {
            if (editor != null) {
                editor.putBoolean(key, (Boolean) value);
            }
        } else if (value instanceof Integer) {
            if (editor != null) {
                editor.putInt(key, (Integer) value);
            }
        } else if (value instanceof Float) {
            if (editor != null) {
                editor.putFloat(key, (Float) value);
            }
        } else if (value instanceof Long) {
            if (editor != null) {
                editor.putLong(key, (Long) value);
            }
        } else if (value instanceof String) {
            if (editor != null) {
                editor.putString(key, (String) value);
            }
        } else if (value != null) {
            throw new RuntimeException("Attempting to save non-supported preference");
        }

        if (editor != null) {
            // apply queues the disk write without waiting; since the map already holds the new
            // value, an immediate getOrLoad returns it.
            editor.apply();
        }
    }

    /** Other names the callers use for getOrLoad(defaultValue, key). */
    public static Object get(Object defaultValue, String key) { return getOrLoad(defaultValue, key); }
    public static Object getValue(Object defaultValue, String key) { return getOrLoad(defaultValue, key); }
    public static Object read(Object defaultValue, String key) { return getOrLoad(defaultValue, key); }

    /** Other names the callers use for write(value, key). */
    public static void put(Object value, String key) { write(value, key); }
    public static void save(Object value, String key) { write(value, key); }
    public static void setValue(Object value, String key) { write(value, key); }
    public static void putValue(Object value, String key) { write(value, key); }
    /**
     * Despite their names, putInt, putString and putBoolean accept any value and dispatch on its
     * runtime type inside write.
     */
    public static void putInt(Object value, String key) { write(value, key); }
    public static void putString(Object value, String key) { write(value, key); }
    public static void putBoolean(Object value, String key) { write(value, key); }
    public static void writeBoolean(Object value, String key) { write(value, key); }

    /**
     * Acts only when the stored preferences contain the key; then both the cached entry and the
     * stored entry are dropped, the latter through apply. A key present only in the map stays
     * cached, and exceptions inside the block are swallowed.
     */
    public static void remove(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences prefs = getPrefs();
        if (BooleanHelper.isTrue(prefs != null ? Boolean.valueOf(prefs.contains(str)) : null)) {
            try {
                Map map = cache;
                if (map.containsKey(str)) {
                    map.remove(str);
                }
                SharedPreferences prefs2 = getPrefs();
                SharedPreferences.Editor editor = prefs2 != null ? prefs2.edit() : null;
                if (editor != null) {
                    SharedPreferences.Editor editorRemove = editor.remove(str);
                    if (editorRemove != null) {
                        editorRemove.apply();
                    }
                }
            } catch (Exception unused) {
            }
        }
    }
}
