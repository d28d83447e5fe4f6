package com.selrabex.fotoaikeyboard.share;

import android.content.Context;
import android.os.Looper;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public abstract class ThemeDownloadHelper {
    public static final Gson threadHelper = new Gson();
    public static final Gson gson = threadHelper;

    // On the main thread the action is handed to a coroutine on the main dispatcher, elsewhere it
    // runs directly on the calling thread
    public static final void deferOnMainThread(Function0 action) {
        // Comparing the current thread's looper with the main looper is how the main thread is
        // detected; a thread with no looper returns null and counts as a background thread.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // The action is handed to the main scope, so it returns before the action has run on
            // the main thread; callers can't rely on its side effects right after this call.
            CoroutineLauncher.launch(CoroutineScopes.Main, null, null, new ShareLaunchCoroutine(action, null), 3);
        } else {
            action.invoke();
        }
    }

    // On the main thread the action runs directly, elsewhere it is handed to a coroutine
    public static final void postToMainThread(Function0 action) {
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            action.invoke();
        } else {
            // From a background thread the action is queued on ioScope, which runs on the IO
            // dispatcher (its callers write to Room), and runs later, not before this method returns.
            CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new PrefsInitCoroutine(action, null), 3);
        }
    }

    // Counts calls in the preferences and invokes the action on every fourth one
    public static final void runAfterDownloadLimit(Context context, Function0 action) {
        Intrinsics.checkNotNullParameter(context, "context");
        final LinkedHashMap map = PreferenceStore2.cache;
        final String key = ResourceUtils.getString(context, R.string.pref_key_theme_download_count);
        Integer defaultCount = 1;
        // The stored count starts at 1 when no value exists, so the first call reads 1 and stores
        // 2.
        final int intValue = ((Number) PreferenceStore2.getOrLoad(defaultCount, key)).intValue();
        // Starting from an empty store, calls read 1, 2, 3 and only increment; the fourth reads 4,
        // resets the count to 1 and runs the action, so it fires on every fourth call.
        if (intValue >= 4) {
            // The count is reset before the action runs, so an action that throws still starts a
            // new cycle.
            PreferenceStore2.write(defaultCount, ResourceUtils.getString(context, R.string.pref_key_theme_download_count));
            action.invoke();
        } else {
            final String key1 = ResourceUtils.getString(context, R.string.pref_key_theme_download_count);
            PreferenceStore2.write(intValue + 1, key1);
        }
    }
}
