/*
 * Shows a Mintegral splash ad as an app-open ad. The constructor hands the mediation configuration
 * and load callback to AppOpenAdBase. Later, showAd draws through the splash handler held by the
 * inherited splashAdHolder. The bidToken field must be set before showAd runs.
 */
package com.selrabex.fotoaikeyboard.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.selrabex.fotoaikeyboard.appopen.AppOpenAdBase;
import com.selrabex.fotoaikeyboard.mintegral.SplashAdHolder;
import kotlin.jvm.internal.Intrinsics;
import com.mbridge.msdk.out.MBSplashHandler;

public final class MintegralAppOpenAd extends AppOpenAdBase {
    public String bidToken;

    // Adds a container to the activity's content view and shows the splash ad inside it.
    @Override
    public final void showAd(Context context) {
        // With no holder, nothing is added and nothing is shown.
        if (this.splashAdHolder != null) {
            RelativeLayout relativeLayout = new RelativeLayout(this.activity);
            ((ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(relativeLayout);
            SplashAdHolder splashAdHolder = this.splashAdHolder;
            String str = this.bidToken;
            // A null bidToken throws here, before the handler is touched.
            Intrinsics.checkNotNullParameter(str, "bidToken");
            MBSplashHandler mBSplashHandler = splashAdHolder.splashHandler;
            if (mBSplashHandler != null) {
                mBSplashHandler.show(relativeLayout, str);
            }
        }
    }

    public MintegralAppOpenAd(MediationAppOpenAdConfiguration configuration, MediationAdLoadCallback callback) {
        super(configuration, callback);
    }
}
