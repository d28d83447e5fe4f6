/*
 * Defers one of two Unity Ads init steps behind a Runnable. run either passes the stored listener
 * to UnityAdsImplementation.HISPj7KHQ7 or calls the listener's onInitializationComplete directly,
 * chosen by kind.
 */
package com.selrabex.fotoaikeyboard.unityads;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class UnityAdsInitTask
        implements Runnable {

    public final IUnityAdsInitializationListener listener;
    // 0 hands the listener to the SDK, any other value reports completion directly
    public final int kind;

    public UnityAdsInitTask(IUnityAdsInitializationListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        int i = this.kind;
        IUnityAdsInitializationListener notificationManager = this.listener;
        // Only kind 0 reaches the SDK method; kind 2, for example, calls onInitializationComplete
        // at once on the thread running the task.
        switch (i) {
            case 0:
                UnityAdsImplementation.HISPj7KHQ7(notificationManager);
                return;
            default:
                notificationManager.onInitializationComplete();
                return;
        }
    }
}
