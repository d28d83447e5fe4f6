/*
 * Shows a loaded splash ad by adding a new RelativeLayout to the activity's content view and
 * handing that layout to the splash handler. splashHolder and activity come from BaseAppOpenAd,
 * and activity must already be set whenever splashHolder is non-null.
 */
package com.selrabex.fotoaikeyboard.appopen;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.selrabex.fotoaikeyboard.ads2.MBSplashHolder;
import com.selrabex.fotoaikeyboard.mediation.BaseAppOpenAd;
import com.mbridge.msdk.out.MBSplashHandler;

public final class AppOpenAdPresenter extends BaseAppOpenAd {

    public AppOpenAdPresenter(MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback) {
        super(mediationAppOpenAdConfiguration, mediationAdLoadCallback);
    }

    /**
     * Shows the ad.
     */
    @Override
    public final void showAd(Context context) {
        // With no holder nothing is added and no ad shows; the context argument is not used, only
        // the activity field.
        if (splashHolder != null) {
            RelativeLayout bottomView = new RelativeLayout(activity);
            ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // The layout is added before the handler check, so a holder with a null handler still
            // leaves an empty layout in the content view.
            contentView.addView(bottomView);
            MBSplashHolder holder = splashHolder;
            MBSplashHandler handler = holder.splashHandler;
            if (handler != null) {
                handler.show(bottomView);
            }
        }
    }
}
