/*
 * Runs one coroutine step that either reports an already-saved avatar or opens the preview screen.
 * If the activity's avatarSaved flag is set it calls onAvatarAlreadySaved. Otherwise it prepares
 * the activity, builds an AvatarPreviewActivity Intent filled by AvatarPreviewIntentBuilder with
 * the stored path, launches it and finishes the current activity. create copies activity and path
 * into a new instance per continuation, and invoke runs that copy at once; the body never
 * suspends.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.content.Intent;

import com.example.presentation.aiAvatar.activities.AvatarPreviewActivity;
import com.example.presentation.aiAvatar.activities.AvatarSaveOrExitActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.BitmapCallback;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AvatarSaveExitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String   path;
    public final AvatarSaveOrExitActivity activity;

    public AvatarSaveExitCoroutine(AvatarSaveOrExitActivity act, String path, Continuation cont) {
        super(2, cont);
        this.activity = act;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return (Continuation) (new AvatarSaveExitCoroutine(this.activity, this.path, cont));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy runs with the given continuation; its result is discarded and Unit
        // returned.
        AvatarSaveExitCoroutine coroutine = (AvatarSaveExitCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failure carried by the incoming result before the activity is touched.
        ResultKt.throwOnFailure(result);
        if (this.activity.avatarSaved) {
            this.activity.onAvatarAlreadySaved();
        } else {
            // prepareForPreview runs before the builder is invoked, so the builder reads faceSwap
            // and mediaFile as that call left them.
            this.activity.prepareForPreview();
            BitmapCallback intentBuilder = new AvatarPreviewIntentBuilder(this.activity, this.path);
            Intent intent = new Intent(this.activity, AvatarPreviewActivity.class);
            intentBuilder.invoke(intent);
            // A negative request code means no result comes back to this activity, and finish
            // right after the launch lets the preview replace this screen.
            this.activity.startActivityForResult(intent, -1, null);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
