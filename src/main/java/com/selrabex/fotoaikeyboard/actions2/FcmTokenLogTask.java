/*
 * A coroutine body that reads the value stored under the FCM token preference key from
 * PreferenceStore2. It writes that value to the error log under the tag "FCM Token". invoke builds
 * a fresh copy through create and runs invokeSuspend at once; nothing suspends, and the result is
 * always Unit.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.util.Log;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

public final class FcmTokenLogTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public FcmTokenLogTask(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FcmTokenLogTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FcmTokenLogTask fcmTokenLogTask = (FcmTokenLogTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fcmTokenLogTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LinkedHashMap cache = PreferenceStore2.cache;
        // Concatenating with "" turns a null stored value into the text "null", so concat below
        // always gets a non-null string.
        String str = "" + PreferenceStore2.getOrLoad("", ResourceUtils.getString(this.activity, R.string.fcm_token));
        // Log.e writes the line at error priority.
        Log.e("FCM Token", "FCM Token => ".concat(str));
        return Unit.INSTANCE;
    }
}
