/*
 * Base Application that stores itself in a static field, starts Firebase and then launches
 * remote-config setup through CoroutineScopes when created. startPaywallCheck runs
 * StartupCheckLambda on the IO scope, which starts mobile ads using the subscription state.
 * refreshSubscription hands the app to PaywallDataLoaderKt.
 */
package com.selrabex.fotoaikeyboard.app;

import android.content.Context;

import com.selrabex.fotoaikeyboard.ads2.AppOpenAdApplication;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.dispatch.AppStartupAction;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.markers.AdSession;
import com.google.firebase.FirebaseApp;
import com.selrabex.fotoaikeyboard.startup.StartupHelper;

public abstract class AppHolder extends AppOpenAdApplication {
    public static AdSession adSession;
    public static StartupHelper appStartTracker;
    public static AppHolder instance;
    public static StartupHelper billingManager;

    public final void startPaywallCheck(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new StartupCheckLambda(this, mContext, null), 3);
    }

    public final void refreshSubscription() {
        PaywallDataLoaderKt.refreshPaywallData(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before Firebase and the startup action, so the static instance is already set
        // when that work begins.
        instance = this;
        FirebaseApp.initializeApp(this);
        CoroutineScopes.launchInScope(InitDataLambda.instance, new AppStartupAction(this));
    }
}
