/*
 * Coroutine body that copies the app's theme colors and launcher icon id into the
 * AppRedirectorPrefs shared preferences. Each of the seven keys is written the same way: resolve
 * the value, open the preferences in private mode, then apply a one-key edit. It completes in one
 * pass without suspending.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.content.Context;
import android.content.SharedPreferences;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.SplashActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SplashColorPrefsSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashColorPrefsSaver(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashColorPrefsSaver(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashColorPrefsSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SplashActivity splashActivity = this.activity;
        // Preferences come from the activity's self context, which must be non-null, while colors
        // are resolved through the activity itself.
        Context context = splashActivity.self;
        Intrinsics.checkNotNullParameter(context, "activity");
        // ResourceUtils resolves the color resource to an Integer; checkNotNull below throws if it
        // returns null, and preferences written before that point stay saved.
        Integer valueOf = ResourceUtils.getColorInt(splashActivity, R.color.buttonColor);
        // Mode 0 is Context.MODE_PRIVATE. Reopening the same name returns the same preferences
        // object, so splitting the writes into separate edits only costs extra asynchronous
        // commits.
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppRedirectorPrefs", 0);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNull(valueOf);
        // apply updates memory at once and disk in the background, so a later read in this process
        // sees the value even before it is persisted.
        edit.putInt("appMainColor", valueOf.intValue()).apply();
        Integer valueOf2 = ResourceUtils.getColorInt(splashActivity, R.color.card_background_color);
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("AppRedirectorPrefs", 0);
        Intrinsics.checkNotNull(sharedPreferences2);
        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
        Intrinsics.checkNotNull(valueOf2);
        edit2.putInt("appDialogBg", valueOf2.intValue()).apply();
        Integer valueOf3 = ResourceUtils.getColorInt(splashActivity, R.color.black);
        SharedPreferences sharedPreferences3 = context.getSharedPreferences("AppRedirectorPrefs", 0);
        Intrinsics.checkNotNull(sharedPreferences3);
        SharedPreferences.Editor edit3 = sharedPreferences3.edit();
        Intrinsics.checkNotNull(valueOf3);
        edit3.putInt("appTitleTextColor", valueOf3.intValue()).apply();
        Integer valueOf4 = ResourceUtils.getColorInt(splashActivity, R.color.textGray);
        SharedPreferences sharedPreferences4 = context.getSharedPreferences("AppRedirectorPrefs", 0);
        Intrinsics.checkNotNull(sharedPreferences4);
        SharedPreferences.Editor edit4 = sharedPreferences4.edit();
        Intrinsics.checkNotNull(valueOf4);
        edit4.putInt("appDescriptionTextColor", valueOf4.intValue()).apply();
        // The not-now button text reuses the same gray as the description text.
        Integer valueOf5 = ResourceUtils.getColorInt(splashActivity, R.color.textGray);
        SharedPreferences sharedPreferences5 = context.getSharedPreferences("AppRedirectorPrefs", 0);
        Intrinsics.checkNotNull(sharedPreferences5);
        SharedPreferences.Editor edit5 = sharedPreferences5.edit();
        Intrinsics.checkNotNull(valueOf5);
        edit5.putInt("appNotNowButtonTextColor", valueOf5.intValue()).apply();
        Integer valueOf6 = ResourceUtils.getColorInt(splashActivity, R.color.white);
        SharedPreferences sharedPreferences6 = context.getSharedPreferences("AppRedirectorPrefs", 0);
        Intrinsics.checkNotNull(sharedPreferences6);
        SharedPreferences.Editor edit6 = sharedPreferences6.edit();
        Intrinsics.checkNotNull(valueOf6);
        edit6.putInt("appButtonTextColor", valueOf6.intValue()).apply();
        // The launcher icon is stored as a drawable resource id rather than a resolved color, so
        // readers of this key must treat it as an id.
        Integer valueOf7 = Integer.valueOf(R.drawable.ic_app_launcher_icon);
        SharedPreferences sharedPreferences7 = context.getSharedPreferences("AppRedirectorPrefs", 0);
        Intrinsics.checkNotNull(sharedPreferences7);
        SharedPreferences.Editor edit7 = sharedPreferences7.edit();
        // Boxing a constant cannot give null, so this check always passes.
        Intrinsics.checkNotNull(valueOf7);
        edit7.putInt("appLauncherIcon", valueOf7.intValue()).apply();
        return Unit.INSTANCE;
    }
}
