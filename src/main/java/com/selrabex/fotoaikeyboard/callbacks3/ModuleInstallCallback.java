/*
 * Runs after an availability check for an optional Play services module. A true answer goes
 * straight to the callback. A false one builds a ModuleInstallRequest for the one api and sends it
 * through the installer's ModuleInstallClient. One CallbackAdapter wraps the callback for both the
 * progress listener and the failure listener, and a further wrapped copy serves the success
 * listener, so every install outcome reaches the same callback. The installer's client field is
 * read when invoke runs, not at construction, so it must be set by then.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;
import com.google.android.gms.tasks.Task;
import com.selrabex.fotoaikeyboard.mediapicker.ModuleInstallProgressListener;
import com.selrabex.fotoaikeyboard.mediapicker.ModuleInstaller;
import com.selrabex.fotoaikeyboard.paywall.CallbackAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of a module availability check: reports TRUE when the detector's module is there,
 * otherwise asks Play services to install it and reports the outcome to the callback.
 */
public final class ModuleInstallCallback extends Lambda implements Function1 {
    /**
     * Supplies the install client when invoke runs and is also handed to the progress listener.
     */
    public final ModuleInstaller moduleInstaller;
    public final OptionalModuleApi api;
    /**
     * Receives Boolean.TRUE directly in the already-available case; install outcomes reach it only
     * through the CallbackAdapter wrappers.
     */
    public final Function1 callback;

    public ModuleInstallCallback(ModuleInstaller moduleInstaller, OptionalModuleApi api, Function1 callback) {
        super(1);
        this.moduleInstaller = moduleInstaller;
        this.api = api;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        // Unboxes the generic argument, so only a Boolean may be passed; any other type fails the
        // cast.
        invoke(((Boolean) argument).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean p) {
        // p true means the module is already available, so the callback gets TRUE and no
        // install request is made.
        if (p) {
            this.callback.invoke(Boolean.TRUE);
            return;
        }
        ModuleInstaller moduleInstaller = this.moduleInstaller;
        CallbackAdapter callbackAdapter = new CallbackAdapter(2, this.callback);
        // The request carries only this one api, and its listener gets the installer and the
        // shared adapter, so progress updates use the same callback path as success and failure.
        ModuleInstallRequest buildModuleInstallRequest = new ModuleInstallRequest.Builder().addApi(this.api).setListener(new ModuleInstallProgressListener(moduleInstaller, callbackAdapter)).build();
        Intrinsics.checkNotNullExpressionValue(buildModuleInstallRequest, "build(...)");
        ModuleInstallClient moduleInstallClient = moduleInstaller.client;
        // With no client, or with a null task, the install is dropped and the callback is
        // never called.
        if (moduleInstallClient == null) {
            return;
        }
        Task task = moduleInstallClient.installModules(buildModuleInstallRequest);
        if (task == null) {
            return;
        }
        // The failure listener is attached to the task returned by the success listener,
        // so both hang off one chain; a null at any step ends it quietly.
        Task addOnSuccessListener = task.addOnSuccessListener(new SuccessListenerAdapter(5, new CallbackAdapter(3, callbackAdapter)));
        if (addOnSuccessListener == null) {
            return;
        }
        addOnSuccessListener.addOnFailureListener(new SuccessListenerAdapter(6, callbackAdapter));
    }
}
