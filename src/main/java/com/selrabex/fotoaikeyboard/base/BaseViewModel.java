/*
 * Base view model that is also a coroutine scope on the main dispatcher with a supervisor job,
 * cancelled when the model is cleared. fetchWithRetry hands the context and task to a background
 * runner. scheduleRetry counts attempts and either posts a deferred action to the main thread or,
 * past the limit, publishes a SocketTimeoutException that observers such as BaseFragment receive
 * through errorEvent.
 */
package com.selrabex.fotoaikeyboard.base;

import android.content.Context;

import com.selrabex.fotoaikeyboard.callbacks3.TokenCheckCallback;
import com.selrabex.fotoaikeyboard.callbacks3.TokenResultCallback;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import kotlinx.coroutines.SupervisorKt;
import com.selrabex.fotoaikeyboard.tasks.DeferredAction;

import java.net.SocketTimeoutException;

public class BaseViewModel extends ViewModel implements CoroutineScope {
    /**
     * Attempts already scheduled by scheduleRetry; it starts at 0 and is only ever incremented in
     * this class.
     */
    public int retryCount;
    public final MutableLiveData errorEvent = new MutableLiveData();
    public final MutableLiveData retryEvent = new MutableLiveData();
    /**
     * Starts out holding null, unlike the other two events; it receives a SocketTimeoutException
     * together with errorEvent once retries run out.
     */
    public final MutableLiveData timeoutEvent = new MutableLiveData(null);
    public final CompletableJob scope = SupervisorKt.SupervisorJob(null);

    public static final void scheduleRetry(BaseViewModel visibleObjectManager, Context mContext, Function0 function0) {
        int i = visibleObjectManager.retryCount;
        // A retry is scheduled while the count is 0 to 3, so four deferred attempts happen; the
        // fifth call, at count 4, posts the timeout to both events instead.
        if (i <= 3) {
            visibleObjectManager.retryCount = i + 1;
            TokenResultCallback runnable = new TokenResultCallback(function0, visibleObjectManager, mContext);
            Intrinsics.checkNotNullParameter(mContext, "mContext");
            ThemeDownloadHelper.postToMainThread(new DeferredAction(mContext, true, runnable, 1));
            return;
        }
        visibleObjectManager.errorEvent.postValue(new SocketTimeoutException());
        visibleObjectManager.timeoutEvent.postValue(new SocketTimeoutException());
    }

    @Override 
    public final CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain().plus(this.scope);
    }

    public final void fetchWithRetry(Context mContext, Function2 task) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        DeviceInfo.runOnBackground(mContext, new TokenCheckCallback(this, mContext, task));
    }

    @Override
    public void onCleared() {
        // Cancelling the supervisor job stops every coroutine launched in this scope once the view
        // model is discarded.
        this.scope.cancel(null);
    }
}
