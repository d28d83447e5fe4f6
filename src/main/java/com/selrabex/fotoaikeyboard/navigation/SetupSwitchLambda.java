/*
 * Same shape as the enable coroutine, but it stores its boolean under the f_kv_kdb_setup_switch
 * resource key. Each create copies $enabled into a new instance bound to the given continuation.
 * invoke runs the body directly and returns Unit. The body rethrows a failed result, then ensures
 * remote config is initialized, then hands the value to o00oO0o.setFlagForResource.
 */
package com.selrabex.fotoaikeyboard.navigation;

import com.facebook.o00oO0o;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class SetupSwitchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;

    public SetupSwitchLambda(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SetupSwitchLambda(this.$enabled, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope but otherwise unused; only the continuation
        // is kept.
        SetupSwitchLambda setupSwitchLambda = (SetupSwitchLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setupSwitchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Ordered ahead of the flag write; if it throws, nothing is stored.
        RemoteConfigManager.ensureInitialized();
        o00oO0o.setFlagForResource(R.string.f_kv_kdb_setup_switch, $enabled);
        return Unit.INSTANCE;
    }
}
