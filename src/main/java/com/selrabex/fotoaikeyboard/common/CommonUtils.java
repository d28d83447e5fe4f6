/*
 * Static helpers shared by the app's screens. They cover binding view lookups, base URL
 * normalising, analytics events for screens and premium status, and opening the paywall. The
 * paywall launcher registers a one-off result callback on a ComponentActivity and unregisters it
 * on the first result; any other Activity gets a plain start with no result.
 */
package com.selrabex.fotoaikeyboard.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

import java.io.File;

import kotlin.jvm.functions.Function1;

/** Small shared helpers: view lookups for bindings, base URLs, analytics of screens, the paywall launch. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The descendant of root with the id, or null. */
    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(id, root);
    }

    /** The URL with a trailing slash, as Retrofit wants a base URL and as paths are appended to it. */
    public static String toBaseUrl(String url) {
        // Adds at most one slash. For example, "a/b" becomes "a/b/" and "a/b/" stays the same.
        return url.endsWith("/") ? url : url + "/";
    }

    public static String fixUrl(String url) {
        return toBaseUrl(url);
    }

    public static File toFile(String path) {
        return new File(path);
    }

    /** Parameters sent with keyboard events: whether the user is premium. */
    public static Bundle getEventParams(Context context) {
        Bundle bundle = new Bundle();
        // String.valueOf gives "true" or "false", so the parameter is sent as text rather than as
        // a boolean.
        bundle.putString("is_premium", String.valueOf(AppUtilsKt.isSubscribed(context)));
        return bundle;
    }

    /** Reports the screen as the current one (a screen_view event). */
    public static void logScreen(Activity activity, int screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", activity.getString(screenName));
        // screen_class is the activity's simple class name, so every screen of one activity
        // reports the same class.
        bundle.putString("screen_class", activity.getClass().getSimpleName());
        AnalyticsTracker.getInstance().logEvent("screen_view", bundle);
    }

    /** Logs one event named after the screen each time it opens. */
    public static void logScreenOpen(Activity activity, int screenName) {
        AnalyticsTracker.getInstance().logEvent(activity.getString(screenName));
    }

    /**
     * Opens the paywall with openFrom as its source; configure adds the caller's extras, and
     * onResult receives the paywall's result.
     */
    public static void launchSubscriptionActivity(Activity activity, String openFrom, Function1<? super Intent, ?> configure, Function1<? super ActivityResult, ?> onResult) {
        Intent intent = new Intent(activity, PaywallActivity.class);
        intent.putExtra(activity.getString(R.string.open_from), openFrom);
        // configure runs after open_from is set, so it can still overwrite that extra.
        if (configure != null) configure.invoke(intent);
        // Without a ComponentActivity there is no result registry, so the paywall is started
        // plainly and onResult is never called.
        if (!(activity instanceof ComponentActivity)) {
            activity.startActivity(intent);
            return;
        }
        // The one-slot array lets the callback refer to the launcher, which is assigned only after
        // register returns.
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("subscription",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Unregistering on the first result frees the "subscription" key for the next
                    // launch before the caller's callback runs.
                    launcher[0].unregister();
                    if (onResult != null) onResult.invoke(result);
                });
        launcher[0].launch(intent);
    }
}
