package com.selrabex.fotoaikeyboard.keyboardtasks;

import android.content.Context;

import com.facebook.SupportHelper;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.firebase.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.result.ResultKt;
import com.selrabex.fotoaikeyboard.core.Unit;
import com.selrabex.fotoaikeyboard.lambdas.SuspendLambda;
import com.selrabex.fotoaikeyboard.continuation.Continuation;
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.scope.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;

public final class ThemeNameLogJob extends SuspendLambda implements Function2 {
    public final Context context;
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
        SupportHelper.setUserProperty(ResourceUtils.getString(this.context, R.string.f_kv_theme_name)
                , this.themeInfo.getTheme_name());
        RemoteConfigManager.ensureInitialized();
        SupportHelper.setUserProperty(ResourceUtils.getString(this.context, R.string
                .f_kv_theme_type), this.themeInfo.getTheme_type());
        return Unit.INSTANCE;
    }
}
