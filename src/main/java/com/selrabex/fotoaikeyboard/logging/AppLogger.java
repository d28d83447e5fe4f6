/*
 * Writes the app's log lines and also serves as one shared holder of app-wide values. Warnings and
 * errors always reach Log; debug lines pass only after init has set isDebug. getInstance and its
 * five aliases all refresh that same object from AppConfig and return it. A reference a caller
 * keeps therefore sees later refreshes, and any writes other callers make to its public fields.
 */
package com.selrabex.fotoaikeyboard.logging;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.selrabex.common.utilities.subscription_module.model.PaywallUIModel;
import com.selrabex.fotoaikeyboard.app.AppConfig;

/**
 * The app's log, under defaultTag unless a tag is given. Errors and warnings are always written;
 * debug lines only while isDebug is set, which init turns on when the tag is loggable at DEBUG
 * level. Its one instance also carries the app-wide values (application, version, package, debug
 * flag, paywall model) that callers read through getInstance and the other accessors; each call
 * copies them afresh from AppConfig.
 */
public final class AppLogger {
    public static final String defaultTag = "AppName";
    /**
     * False until init runs, so debug lines are dropped before then.
     */
    public static boolean isDebug;
    /**
     * Created at class load; getInstance never builds another, it only overwrites this one's
     * fields.
     */
    private static final AppLogger holder = new AppLogger();

    public Application application;
    public Context context;
    public String versionName;
    public String packageName;
    /** The file-provider authority declared in the manifest: the package name plus ".provider". */
    public String authority;
    public boolean debugMode;
    public boolean debugEnabled;
    public PaywallUIModel paywallUIModel;
    /**
     * After getInstance it holds the same object as paywallUIModel.
     */
    public Object currentValue;
    /** The Remote Config client once the first fetch was requested. */
    public Object value;
    /** The theme-zip password from Remote Config; savedKey reads the same value. */
    public String zipPassword;
    public String savedKey;
    /** A base URL that takes the place of the Remote Config one when set. */
    public String baseUrlValue;
    public String apiKey;

    public static AppLogger getInstance() {
        AppConfig config = AppConfig.getInstance();
        AppLogger logger = holder;
        logger.application = config.application;
        logger.context = config.application;
        logger.versionName = config.appVersion;
        // packageName is null until AppConfig has an application.
        logger.packageName = config.application != null ? config.application.getPackageName() : null;
        logger.authority = logger.packageName + ".provider";
        // Both flags take config.isDebug; neither affects the static isDebug that gates log.
        logger.debugMode = logger.debugEnabled = config.isDebug;
        logger.paywallUIModel = config.paywallModel;
        logger.currentValue = config.paywallModel;
        // The theme-zip password, read afresh from Remote Config once Koin (which holds it) is started.
        if (org.koin.core.context.GlobalContext.INSTANCE.getOrNull() != null) {
            logger.zipPassword = com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager.getInstance().getZipPassword();
        }
        // A null password never overwrites a savedKey set earlier.
        if (logger.zipPassword != null) {
            logger.savedKey = logger.zipPassword;
        }
        return logger;
    }

    /** The running application, set by AppHolder.onCreate before it launches the start-up tasks (null before that). */
    public static Application get() {
        return com.selrabex.fotoaikeyboard.app.AppHolder.instance;
    }

    /**
     * Each alias reruns getInstance, refreshing the shared object.
     */
    public static AppLogger instance() {
        return getInstance();
    }

    public static AppLogger getConfig() {
        return getInstance();
    }

    public static AppLogger getAppInfo() {
        return getInstance();
    }

    public static AppLogger getPaywallState() {
        return getInstance();
    }

    public static AppLogger getClassResolver() {
        return getInstance();
    }

    /**
     * Returns AppConfig itself; unlike the aliases above, the holder is not refreshed.
     */
    public static AppConfig getAppConfig() {
        return AppConfig.getInstance();
    }

    /** The screen or receiver class registered under the key at start-up, or null. */
    public final Class resolveClass(String key) {
        // Looks up through AppConfig alone; this instance's fields play no part.
        return AppConfig.getInstance().getRegisteredClass(key);
    }

    public static void init() {
        // Log.isLoggable checks the level set for defaultTag, which is INFO unless changed (e.g.
        // with setprop log.tag.AppName DEBUG). The result then gates debug lines under every tag.
        isDebug = Log.isLoggable(defaultTag, Log.DEBUG);
    }

    public static void log(String message) {
        log(defaultTag, message);
    }

    public static void log(String tag, String message) {
        if (isDebug) {
            Log.d(tag, message);
        }
    }

    public static void debug(String tag, String message) {
        log(tag, message);
    }

    public static void logDebug(String message) {
        log(defaultTag, message);
    }

    public static void logDebug(String tag, String message) {
        log(tag, message);
    }

    public static void warn(String message) {
        Log.w(defaultTag, message);
    }

    public static void logWarning(String message) {
        Log.w(defaultTag, message);
    }

    public static void logError(String message) {
        Log.e(defaultTag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logErrorWithError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logException(String message) {
        Log.e(defaultTag, message);
    }

    /** Logs an exception caught in method of the named class. */
    public static void logException(String tag, String className, String method, Throwable error) {
        // The message reads "Class.method", and the error's stack trace follows it.
        Log.e(tag, className + "." + method, error);
    }
}
