/*
 * Records the current theme's name and type as two user properties from inside a coroutine. Both
 * property keys are string resources resolved with the captured Context. The values are read from
 * the captured ThemeInfoModel. RemoteConfigManager.ensureInitialized runs before each of the two
 * o00oO0o.setUserProperty calls, and the job completes with Unit.
 */
package com.selrabex.fotoaikeyboard.keyboardtasks;

import android.content.Context;

import com.facebook.o00oO0o;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ThemeNameLogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Supplies both values written below; each getter is read once per run.
     */
    public final ThemeInfoModel themeInfo;

    public ThemeNameLogJob(Context context, ThemeInfoModel themeInfoModel,
                           Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.themeInfo = themeInfoModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeNameLogJob(this.context, this.themeInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemeNameLogJob) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RemoteConfigManager.ensureInitialized();
        // The name is written first and the type second, each under its own resource key.
        o00oO0o.setUserProperty(ResourceUtils.getString(this.context, R.string.f_kv_theme_name)
                , this.themeInfo.getTheme_name());
        RemoteConfigManager.ensureInitialized();
        o00oO0o.setUserProperty(ResourceUtils.getString(this.context, R.string
                .f_kv_theme_type), this.themeInfo.getTheme_type());
        return Unit.INSTANCE;
    }
}
