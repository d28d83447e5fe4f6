package com.selrabex.fotoaikeyboard.ads2;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.selrabex.fotoaikeyboard.dispatchers.Dispatchers;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.iodispatcher.IoDispatcher;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.maindispatcher.MainDispatcher;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.scope.ViewUtils;

/**
 * Called once the ads SDK finishes initialising; it forwards the status to the stored callback
 * through a coroutine.
 */
public final class AdsInitCompleteListener implements OnInitializationCompleteListener {
    public final Function1 callback;

    public AdsInitCompleteListener(Function1 function1) {
        callback = function1;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        if (!AdRegistry.testDeviceIds.isEmpty()) {
            // The built configuration is discarded here, so the test device ids set on this
            // builder are not applied by this line.
            new RequestConfiguration.Builder().setTestDeviceIds(AdRegistry.testDeviceIds);
        }
        IoDispatcher ioDispatcher = Dispatchers.IO;
        // The coroutine is launched in a scope on the main dispatcher, so the callback runs on the
        // main thread even though the IO dispatcher is fetched above.
        CoroutineLauncher.launch(ViewUtils.scopeOf(MainDispatcher.MAIN), null, null,
                new AdInitStatusCoroutine(callback, initializationStatus, null), 3);
    }
}
