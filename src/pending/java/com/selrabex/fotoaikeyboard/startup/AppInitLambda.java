package com.selrabex.fotoaikeyboard.startup;

import android.content.Intent;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.callbacks2.ModuleBlock;
import com.selrabex.fotoaikeyboard.collections.ArrayUtils;
import com.selrabex.fotoaikeyboard.container.DialogHost;
import com.selrabex.fotoaikeyboard.container.InstanceRegistry;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.declaration.KoinDeclaration;
import com.selrabex.fotoaikeyboard.di.ModuleRegistry;
import com.selrabex.fotoaikeyboard.di2.DataModule;
import com.selrabex.fotoaikeyboard.di2.DiAppModule;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.gifsearch.GifSearchModule;
import com.selrabex.fotoaikeyboard.injection.ModuleHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.logs.Level;
import com.selrabex.fotoaikeyboard.logs.Logger;
import com.selrabex.fotoaikeyboard.modules.Module;
import com.selrabex.fotoaikeyboard.tasks.ApiClients;
import com.selrabex.fotoaikeyboard.text.CharSplitter;

import java.util.List;
import java.util.Map;

/**
 * Function of one argument; kind decides whether it configures the container or fills a launch
 * Intent.
 */
public final class AppInitLambda extends Lambda implements Function1 {
    public final int kind;
    public final MyApp app;

    public AppInitLambda(MyApp myApp, int i) {
        super(1);
        this.kind = i;
        this.app = myApp;
    }

    // kind 0 configures the dependency container, any other kind prepares a launch Intent
    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 0) {
            KoinDeclaration koinDeclaration = (KoinDeclaration) arg;
            Intrinsics.checkNotNullParameter(koinDeclaration, "$this$startKoin");
            Intrinsics.checkNotNullParameter(this.app, "androidContext");
            DialogHost koin = koinDeclaration.koin;
            Level level = Level.INFO;
            // The INFO level check has no effect here because its result is not used.
            if (((Logger) koin.logger).isAt(level)) {
                ((Logger) koin.logger).isAt(level);
            }
            MyApp myApp = this.app;
            // The app's own module is built first and loaded on its own, so later modules can rely
            // on it.
            ModuleBlock block = new ModuleBlock(myApp, 2);
            Module module = new Module(false);
            block.invoke(module);
            koin.loadModules(CharSplitter.asList(module), true, false);
            // These modules are loaded together in one call after the app module.
            List modules = ArrayUtils.listOf(new Module[]{ApiClients.koin, DiAppModule.module, GifSearchModule.module, ModuleRegistry.appModule, ModuleHolder.appModule, DataModule.module});
            // Whether later definitions may replace earlier ones follows the declaration's
            // setting.
            boolean z = koinDeclaration.allowOverride;
            // Timing is measured only when INFO logging is enabled; both branches load the same
            // modules.
            if (((Logger) koin.logger).isAt(level)) {
                long nanoTime = System.nanoTime();
                koin.loadModules(modules, z, false);
                // elapsed time in milliseconds
                double doubleValue = Double.valueOf(((double) (System.nanoTime() - nanoTime)) / 1.0E6d).doubleValue();
                Map map = (Map) ((InstanceRegistry) koin.registry).definitions;
                String message = "Koin started with " + map.size() + " definitions in " + doubleValue + " ms";
                Intrinsics.checkNotNullParameter(message, "msg");
            } else {
                koin.loadModules(modules, z, false);
            }
        } else {
            Intent intent = (Intent) arg;
            Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
            // Flag value 0x10000000 is FLAG_ACTIVITY_NEW_TASK, which lets the activity start from
            // a non-activity context.
            intent.addFlags(268435456);
            intent.putExtra(this.app.getString(R.string.isFromPaywallSuccess), true);
        }
        return Unit.INSTANCE;
    }
}
