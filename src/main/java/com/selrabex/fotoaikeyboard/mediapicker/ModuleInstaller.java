/*
 * Wraps a Play services ModuleInstallClient and asks whether a detector's optional modules are
 * available. Both outcomes of that task end in the same ModuleInstallCallback, which receives this
 * installer, the detector and the caller's callback. Success is routed through an extra
 * CallbackAdapter before reaching it.
 */
package com.selrabex.fotoaikeyboard.mediapicker;

import android.content.Context;

import com.google.android.gms.common.moduleinstall.ModuleInstall;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.tasks.Task;
import com.selrabex.fotoaikeyboard.callbacks3.SuccessListenerAdapter;
import com.selrabex.fotoaikeyboard.callbacks3.ModuleInstallCallback;
import com.selrabex.fotoaikeyboard.facedetection2.FaceDetectorClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.paywall.CallbackAdapter;

public final class ModuleInstaller {
    /**
     * Public and reassignable; ModuleInstallProgressListener reads it to unregister itself.
     */
    public ModuleInstallClient client;

    public ModuleInstaller(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.client = ModuleInstall.getClient(context);
    }

    public final void checkModuleAvailability(FaceDetectorClient detector, Function1 callback) {
        ModuleInstallCallback switchCallback = new ModuleInstallCallback(this, detector, callback);
        ModuleInstallClient client = this.client;
        // If the client or either returned task is null, no listener is attached and callback is
        // never invoked.
        if (client != null) {
            Task task = client.areModulesAvailable(detector);
            if (task != null) {
                CallbackAdapter adapter = new CallbackAdapter(1, switchCallback);
                Task afterSuccess = task.addOnSuccessListener(new SuccessListenerAdapter(7, adapter));
                if (afterSuccess != null) {
                    afterSuccess.addOnFailureListener(new SuccessListenerAdapter(8, switchCallback));
                }
            }
        }
    }
}
