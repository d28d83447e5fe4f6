/*
 * Listener for Google Play services module-install updates. An update with progress info either
 * reports completion to onInstalled with true, when the downloaded bytes equal the total, or
 * passes a whole-number percentage to onProgress. After that, it unregisters itself from the
 * installer's client once the install state is 3, 4 or 5.
 */
package com.selrabex.fotoaikeyboard.mediapicker;

import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.paywall.CallbackAdapter;
import com.selrabex.fotoaikeyboard.paywall.NoOpCallback;

public final class ModuleInstallProgressListener implements InstallStatusListener {
    public final ModuleInstaller installer;
    public final Function1 onInstalled;
    public final Function1 onProgress;

    public ModuleInstallProgressListener(ModuleInstaller installer, CallbackAdapter onInstalled) {
        NoOpCallback noOp = NoOpCallback.INSTANCE;
        this.installer = installer;
        this.onInstalled = onInstalled;
        // onProgress is always NoOpCallback.INSTANCE; the constructor takes no progress handler.
        this.onProgress = noOp;
    }

    @Override
    public final void onInstallStatusUpdated(ModuleInstallStatusUpdate update) {
        Intrinsics.checkNotNullParameter(update, "update");
        ModuleInstallStatusUpdate.ProgressInfo progressInfo = update.getProgressInfo();
        if (progressInfo != null) {
            // The multiply is done in long before the cast, so it cannot overflow int first; 30 of
            // 120 bytes gives 3000 / 120 = 25. A zero total throws ArithmeticException.
            int i = (int)((progressInfo.getBytesDownloaded() * 100L) / progressInfo.getTotalBytesToDownload());
            if (progressInfo.getBytesDownloaded() == progressInfo.getTotalBytesToDownload()) {
                Boolean b = true;
                this.onInstalled.invoke(b);
            } else {
                Integer total = i;
                this.onProgress.invoke(total);
            }
        }

        int installState = update.getInstallState();
        ModuleInstaller moduleInstaller = this.installer;
        // getClass() throws NullPointerException if installer is null, before the state check.
        moduleInstaller.getClass();
        // Stop listening once the install was canceled, completed or failed.
        if (installState == 3 || installState == 4 || installState == 5) {
            ModuleInstallClient client = moduleInstaller.client;
            if (client != null) {
                client.unregisterListener(this);
            }
        }
    }
}
