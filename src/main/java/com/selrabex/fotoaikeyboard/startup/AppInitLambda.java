/*
 * Acts as either a Koin startup block or an Intent setup block for the application, picked by the
 * kind code given at construction. Kind 0 receives the KoinApplication, binds the application as
 * the Android context and registers six modules. Any other kind receives an Intent and prepares it
 * to be launched from the application. Both branches return Unit, as a Kotlin Function1 must.
 */
package com.selrabex.fotoaikeyboard.startup;

import android.content.Intent;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.MyApp;
import kotlin.collections.CollectionsKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import kotlin.Unit;
import org.koin.android.ext.koin.KoinExtKt;
import com.selrabex.fotoaikeyboard.di.ModuleRegistry;
import com.selrabex.fotoaikeyboard.di2.AppModule;
import com.selrabex.fotoaikeyboard.di2.SecondaryModule;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.gifsearch.GifViewModelModule;
import com.selrabex.fotoaikeyboard.injection.ModuleHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;
import com.selrabex.fotoaikeyboard.tasks.ApiClients;

import java.util.List;
import java.util.Map;

public final class AppInitLambda extends Lambda implements Function1 {
    public final int kind;
    public final MyApp app;

    /**
     * kind selects the branch in invoke, and the app serves both as the Koin context and as the
     * source of string resources.
     */
    public AppInitLambda(MyApp myApp, int i) {
        super(1);
        this.kind = i;
        this.app = myApp;
    }

    // kind 0 configures the dependency container, any other kind prepares a launch Intent
    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 0) {
            // The cast throws ClassCastException if a kind 0 lambda is passed anything but a
            // KoinApplication.
            KoinApplication koinDeclaration = (KoinApplication) arg;
            Intrinsics.checkNotNullParameter(koinDeclaration, "$this$startKoin");
            Intrinsics.checkNotNullParameter(this.app, "androidContext");
            Koin koin = koinDeclaration.getKoin();
            Level level = Level.INFO;
            if (koin.getLogger().isAt(level)) {
                koin.getLogger().isAt(level);
            }
            MyApp myApp = this.app;
            KoinExtKt.androidContext(koinDeclaration, myApp);
            List modules = CollectionsKt.listOf(new Module[]{ApiClients.koin, AppModule.MODULE, GifViewModelModule.viewModelFactory, ModuleRegistry.appModule, ModuleHolder.appModule, SecondaryModule.MODULE});
            // Whether later definitions may replace earlier ones follows the declaration's
            // setting.
            // Timing is measured only when INFO logging is enabled; both branches load the same
            // modules.
            if (koin.getLogger().isAt(level)) {
                long nanoTime = System.nanoTime();
                koinDeclaration.modules(modules);
                // elapsed time in milliseconds
                double doubleValue = Double.valueOf(((double) (System.nanoTime() - nanoTime)) / 1.0E6d).doubleValue();
                // Counts the instance definitions registered so far to build the startup summary
                // with the elapsed milliseconds.
                Map map = koin.getInstanceRegistry().getInstances();
                String message = "Koin started with " + map.size() + " definitions in " + doubleValue + " ms";
                Intrinsics.checkNotNullParameter(message, "msg");
            } else {
                koinDeclaration.modules(modules);
            }
        } else {
            // The cast throws ClassCastException if anything but an Intent is passed.
            Intent intent = (Intent) arg;
            Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity
            // is started from a non-activity context such as the Application.
            intent.addFlags(268435456);
            // The extra's key comes from a string resource, so the receiving screen must look it
            // up with the same resource to read the true value.
            intent.putExtra(this.app.getString(R.string.isFromPaywallSuccess), true);
        }
        return Unit.INSTANCE;
    }
}
