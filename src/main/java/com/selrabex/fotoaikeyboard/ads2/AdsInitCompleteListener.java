/*
 * Runs when the mobile ads SDK reports that initialization is complete. When AdRegistry.isLoading
 * holds any IDs, it passes them to a new RequestConfiguration builder as test device IDs. It then
 * launches AdInitStatusCoroutine on a main-dispatcher scope with the stored callback and the
 * reported status.
 */
package com.selrabex.fotoaikeyboard.ads2;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.utils.ViewUtils;

public final class AdsInitCompleteListener implements OnInitializationCompleteListener {
    /**
     * Never invoked in this class; it is only handed on to AdInitStatusCoroutine.
     */
    public final Function1 callback;

    public AdsInitCompleteListener(Function1 function1) {
        callback = function1;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        if (!AdRegistry.isLoading.isEmpty()) {
            new RequestConfiguration.Builder().setTestDeviceIds(AdRegistry.isLoading);
        }
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CoroutineLauncher.launch(ViewUtils.createScope(Dispatchers.getMain()), null, null,
                new AdInitStatusCoroutine(callback, initializationStatus, null), 3);
    }
}
