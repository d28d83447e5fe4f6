/*
 * Runs one step of application startup, selected by the kind code given at construction:
 * third-party SDK setup, sizing of the image memory cache, or resolving the app language. Kind 0
 * initializes attribution, Facebook, Firebase analytics and the Adapty paywall SDK. It then copies
 * user and device details into the static fields of MutableMapUtils. The language step writes
 * ApiEndpoints.appLanguage only when ColorUtil.adLoader is set, which kind 0 does, so within this
 * class that step needs kind 0 to run first. Most SDK calls sit in try blocks so that one failing
 * library does not abort the others.
 */
package com.selrabex.fotoaikeyboard.startup;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.adapty.Adapty;
import com.adapty.models.AdaptyConfig;
import com.example.basemodule.utils.preference.PreferenceStore;
import com.facebook.LoggingBehavior;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.o00oO0o;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.api.ApiEndpoints;
import com.selrabex.fotoaikeyboard.provider.AppContextProvider;
import com.singular.sdk.SingularConfig;
import com.singular.sdk.Singular;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import com.bumptech.glide.GlideBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.tasks5.LanguageCode;
import com.selrabex.fotoaikeyboard.tasks5.PreferenceStoreProvider;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.userinfo.MutableMapUtils;
import com.selrabex.fotoaikeyboard.util.ColorUtil;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class AppStartupTask extends Lambda implements Function0 {
    public final MyApp app;
    public final int kind;

    public AppStartupTask(MyApp app, int i) {
        super(0);
        this.kind = i;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        // Every kind calls the same execute, which switches on kind again, so this outer switch
        // does not change behaviour.
        switch (this.kind) {
            case 0:
                execute();
                break;
            case 1:
                execute();
                break;
            default:
                execute();
                break;
        }
        return Unit.INSTANCE;
    }

    // kind 0 sets up the third-party SDKs, kind 1 the image memory cache, any other kind the app language
    public final void execute() {
        String string;
        String string2;
        int i = this.kind;
        MyApp myApp = this.app;
        switch (i) {
            case 0:
                MyApp myApp2 = MyApp.instance;
                Intrinsics.checkNotNull(myApp);
                // Errors from Singular are swallowed so that the Facebook setup and later steps
                // still run.
                try {
                    Singular.init(myApp, new SingularConfig(ResourceUtils.getString(myApp, R.string.singular_api_key),
                            ResourceUtils.getString(myApp, R.string.singular_secret)));
                    // An empty string is passed as the token when none has been stored under the
                    // fcm_token key.
                    String string4 = PreferenceStore2.openPrefs(myApp).getString(ResourceUtils.getString(myApp, R.string.fcm_token), "");
                    Singular.setFCMDeviceToken(string4);
                } catch (Exception e) {
                }
                myApp = this.app;
                Intrinsics.checkNotNull(myApp);
                try {
                    // The application ID and client token are set before sdkInitialize because the
                    // Facebook SDK reads them during initialization.
                    String string5 = ResourceUtils.getString(myApp, R.string.application_id);
                    FacebookSdk.setApplicationId(string5);
                    FacebookSdk.setClientToken(ResourceUtils.getString(myApp, R.string.client_token));
                    FacebookSdk.sdkInitialize(myApp);
                    FacebookSdk.fullyInitialize();
                    AppEventsLogger.activateApp(myApp);
                    FacebookSdk.setAutoLogAppEventsEnabled(true);
                    FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
                    FacebookSdk.setIsDebugEnabled(false);
                } catch (Exception e4) {
                }
                Application application = this.app;
                Intrinsics.checkNotNull(application);
                AnalyticsTracker orCreate = AnalyticsTracker.Companion.getTracker();
                ResourceUtils.getString(application, R.string.mix_panel_token);
                // Stores the Firebase Analytics instance on the shared tracker so that later
                // tracking calls reuse it.
                orCreate.firebaseAnalytics = FirebaseAnalytics.getInstance(application);
                com.selrabex.fotoaikeyboard.support.ColorUtil.adLoader = new o00oO0o();
                // Throws NullPointerException if the device token is null.
                Intrinsics.checkNotNullParameter(DeviceInfo.getToken(application), "<set-?>");
                PreferenceStore.Companion.getClass();
                LanguageCode languageCode = PreferenceStoreProvider.get(application).getLanguageCode();
                // Uses languageCode.localize applied to the default-language resource. When no
                // language is stored, or localize returns null, the default-language resource is
                // used as it is.
                if (languageCode == null || (string2 = languageCode.localize(ResourceUtils.getString(application, R.string.default_app_language))) == null) {
                    string2 = ResourceUtils.getString(application, R.string.default_app_language);
                }
                // adLoader was assigned a new object just above, so on this path appLanguage is
                // set.
                if (com.selrabex.fotoaikeyboard.support.ColorUtil.adLoader != null) {
                    ApiEndpoints.appLanguage = string2;
                }
                String userName = DeviceInfo.getUserName(application);
                String userEmail = DeviceInfo.getUserEmail(application);
                LinkedHashMap linkedHashMap = PreferenceStore2.cache;
                // Reads through the PreferenceStore2 cache, unlike the Singular step, which opened
                // the preferences directly; the literal "in" is passed together with the
                // country-code key.
                String countryCode = (String) PreferenceStore2.getOrLoad("in", ResourceUtils.getString(application, R.string.pref_country_code));
                String token = DeviceInfo.getToken(application);
                String string7 = application.getResources().getString(R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                LanguageCode languageCode2 = PreferenceStoreProvider.get(application).getLanguageCode();
                // code is null when no language has been chosen, and StringUtils.orDefault then
                // receives it together with the en resource.
                String code = languageCode2 != null ? languageCode2.getCode() : null;
                // string2 is reused here; its earlier language value was already consumed above.
                string2 = application.getResources().getString(R.string.en);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String orDefault = StringUtils.orDefault(code, string2);
                String str2 = (String) PreferenceStore2.getOrLoad("", ResourceUtils.getString(application, R.string.fcm_token));
                String userId = ColorUtil.getUserId(application);
                // A missing user ID becomes an empty string so the static field never holds null.
                if (userId == null) {
                    userId = "";
                }
                // Each check throws NullPointerException on a null value before any
                // MutableMapUtils field is written, so the fields below are either all written or
                // none is.
                Intrinsics.checkNotNullParameter(userName, "userName");
                Intrinsics.checkNotNullParameter(userEmail, "userEmailId");
                Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                Intrinsics.checkNotNullParameter(token, "token");
                String str3 = str2;
                Intrinsics.checkNotNullParameter(str3, "fcmToken");
                String str4 = userId;
                MutableMapUtils.userName = userName;
                MutableMapUtils.userEmail = userEmail;
                MutableMapUtils.countryCode = countryCode;
                MutableMapUtils.token = token;
                MutableMapUtils.appName = string7;
                // The version is a fixed literal rather than a value read from the package
                // manager.
                MutableMapUtils.appVersion = "2.0.22";
                MutableMapUtils.localeCode = orDefault;
                MutableMapUtils.fcmToken = str3;
                MutableMapUtils.userId = str4;
                try {
                    Context applicationContext2 = application.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                    // With observer mode off, Adapty handles purchases itself, and IP address
                    // collection stays enabled.
                    AdaptyConfig.Builder builder = new AdaptyConfig.Builder(ResourceUtils.getString(application, R.string.adapty_public_sdk_key));
                    Adapty.activate(applicationContext2, builder.withObserverMode(false).withIpAddressCollectionDisabled(false).build());
                    return;
                } catch (Exception e5) {
                    // An exception without a message is logged as "Adapty error", so the logged
                    // text is never null.
                    String message = e5.getMessage();
                    if (message == null) {
                        message = "Adapty error";
                    }
                    AppLogger.logError(message);
                    return;
                }
            case 1:
                MyApp myApp3 = MyApp.instance;
                Application application2 = this.app;
                Intrinsics.checkNotNull(application2);
                try {
                    // Example: a 256 MB heap gives 25.6 MB, which is below the 50 MB floor, so
                    // 52428800 bytes are used, while a 1 GB heap (1073741824 bytes) gives
                    // 107374182 bytes. If maxMemory reports no limit (Long.MAX_VALUE), the cast
                    // from double to int saturates at Integer.MAX_VALUE.
                    long maxMemory = Runtime.getRuntime().maxMemory();
                    // at least 50 MB, or a tenth of the heap
                    int max = Math.max(52428800, (int) (((double) maxMemory) * 0.1d));
                    GlideBuilder withMemoryCache = new GlideBuilder();
                    LruResourceCache memoryCache = new LruResourceCache(max);
                    withMemoryCache.setMemoryCache(memoryCache);
                    return;
                } catch (Exception e6) {
                    AppLogger.logError("Check Glide issue : " + e6);
                    return;
                }
            default:
                // The stored language is read through the app from AppContextProvider, while the
                // default string is resolved through this task's app.
                PreferenceStoreProvider provider = PreferenceStore.Companion;
                MyApp myApp41 = MyApp.instance;
                MyApp myApp51 = AppContextProvider.getApp();
                provider.getClass();
                LanguageCode languageCode3 = PreferenceStoreProvider.get(myApp51).getLanguageCode();
                MyApp myApp6 = this.app;
                // Same fallback as kind 0: the localize result, or the default-language resource
                // when no language is stored or localize yields null.
                if (languageCode3 == null || (string = languageCode3.localize(ResourceUtils.getString(myApp6, R.string.default_app_language))) == null) {
                    string = ResourceUtils.getString(myApp6, R.string.default_app_language);
                }
                // When adLoader is not set, the resolved language is dropped and appLanguage keeps
                // its previous value.
                if (com.selrabex.fotoaikeyboard.support.ColorUtil.adLoader != null) {
                    ApiEndpoints.appLanguage = string;
                    return;
                }
                return;
        }
    }
}
