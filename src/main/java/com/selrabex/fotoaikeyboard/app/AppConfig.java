package com.selrabex.fotoaikeyboard.app;

import android.app.Application;

import com.selrabex.common.utilities.subscription_module.model.PaywallUIModel;
import com.selrabex.fotoaikeyboard.startup.StartupHelper;

import java.util.HashMap;

/**
 * App-wide settings set up by the Application: version, debug flag, paywall model and the screens
 * registered by key.
 */
public final class AppConfig {
    public static AppConfig instance;
    /** Whether insta fonts are offered in this app's own text fields (the keyboard reads it). */
    public static boolean instaFontEnabled;
    public Application application;
    public String appVersion;
    public HashMap classRegistry;
    public String countryCode;
    public boolean isDebug;
    /** Set once the paywall settings (paywallModel) have been loaded. */
    public boolean isLoaded;
    public boolean isSubscribed;
    public String languageCode;
    public PaywallUIModel paywallModel;
    public StartupHelper subscriptionHelper;
    public String userId;

    /** The one instance, created on first use. */
    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
            instance.classRegistry = new HashMap();
        }
        return instance;
    }

    /**
     * Keeps the first non-null class for a key. A later call only fills a missing or null entry.
     * classRegistry must be set before use.
     */
    public final void registerClass(Class cls, String key) {
        HashMap hashMap = this.classRegistry;
        if (!hashMap.containsKey(key) || hashMap.get(key) == null) {
            hashMap.put(key, cls);
        }
    }

    /**
     * Returns null for an absent key and for a key mapped to null alike.
     */
    public final Class getRegisteredClass(String key) {
        HashMap hashMap = this.classRegistry;
        if (!hashMap.containsKey(key) || hashMap.get(key) == null) {
            return null;
        }
        return (Class) hashMap.get(key);
    }

    public String sessionId;
}
