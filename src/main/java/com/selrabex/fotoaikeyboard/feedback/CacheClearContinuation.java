/*
 * Runs after a successful upload result: it deletes the "compressor" folder under the activity's
 * cache directory, hides the progress overlay, passes imagePath to ToastUtils.attachImage and
 * finishes the activity. create binds a fresh copy to a new continuation. invoke builds such a
 * copy and runs invokeSuspend at once, and invokeSuspend does all of the work without ever
 * suspending.
 */
package com.selrabex.fotoaikeyboard.feedback;

import android.widget.RelativeLayout;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.io.File;

public final class CacheClearContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ FeedBackActivity activity;
    public final /* synthetic */ String imagePath;

    public /* synthetic */ CacheClearContinuation(FeedBackActivity feedBackActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = feedBackActivity;
        this.imagePath = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheClearContinuation(this.activity, this.imagePath, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // Each call gets its own instance, so no continuation state carries over between launches;
        // only the captured activity and path are reused.
        CacheClearContinuation continuation = (CacheClearContinuation) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any file or view is touched.
        ResultKt.throwOnFailure(obj);
        FeedBackActivity feedBackActivity = this.activity;
        // This runs before the binding check, so the folder is deleted even when mBinding is unset
        // and the method then throws. A missing folder is not an error, and the returned success
        // flag is ignored.
        FilesKt.deleteRecursively(new File(feedBackActivity.getCacheDir(), "compressor"));
        ThemeDetailsHolder themeDetailsHolder = feedBackActivity.mBinding;
        if (themeDetailsHolder != null) {
            RelativeLayout relativeLayout = (RelativeLayout) themeDetailsHolder.listLayout;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "progressBar");
            ViewUtils.hide(relativeLayout);
            ToastUtils.attachImage(feedBackActivity, this.imagePath);
            // finish comes last, after the path has been handed to attachImage.
            feedBackActivity.finish();
            return Unit.INSTANCE;
        }
        // An unset mBinding ends in UninitializedPropertyAccessException; the throw null after it
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
