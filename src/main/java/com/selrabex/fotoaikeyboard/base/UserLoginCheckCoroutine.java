/*
 * A suspend lambda that BaseActivity.onCreate launches on ioScope. It calls
 * RemoteConfigManager.ensureInitialized, then passes R.string.f_kv_is_user_login to
 * o00oO0o.setFlagForResource together with whether StringUtils.isValid accepts the device id read
 * from the activity. create copies the activity reference into a fresh instance for each run, and
 * invoke runs it immediately.
 */
package com.selrabex.fotoaikeyboard.base;

import com.facebook.o00oO0o;
import com.foto.ai.keyboard.R;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.text.StringUtils;

public final class UserLoginCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds a strong reference to the activity until the coroutine finishes, independent of the
     * activity's own job.
     */
    public final BaseActivity activity;

    public UserLoginCheckCoroutine(BaseActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new UserLoginCheckCoroutine(this.activity, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UserLoginCheckCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, outside the try block, so it is not swallowed.
        ResultKt.throwOnFailure(result);

        // Any exception from initialisation or the device-id read is swallowed, and the flag is
        // left as it was.
        try {
            RemoteConfigManager.ensureInitialized();
            o00oO0o.setFlagForResource(R.string.f_kv_is_user_login,
                    StringUtils.isValid(DeviceInfo.getDeviceId(activity)));
        } catch (Exception e) {
        }

        return Unit.INSTANCE;
    }
}
