/*
 * Runs once an avatar image string is ready and decides between going on to generate and showing
 * the preview. In generate-next mode it only asks the activity to fetch the generation limit.
 * Otherwise it dismisses the activity's dialog and fills an AvatarPreviewActivity intent through
 * AvatarPreviewExtrasSetter using aiBitmap. It then starts that screen and finishes the current
 * one.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.content.Intent;

import com.example.presentation.aiAvatar.activities.AvatarPreviewActivity;
import com.example.presentation.aiAvatar.activities.AvatarSaveOrExitActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class AvatarPreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AvatarSaveOrExitActivity activity;
    public final String aiBitmap;

    public AvatarPreviewCoroutine(AvatarSaveOrExitActivity avatarSaveOrExitActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = avatarSaveOrExitActivity;
        this.aiBitmap = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance that holds the same activity and image string and is
        // bound to the new continuation.
        return new AvatarPreviewCoroutine(this.activity, this.aiBitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AvatarPreviewCoroutine avatarPreviewCoroutine = (AvatarPreviewCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invokeSuspend runs to the end right here and Unit is
        // returned.
        avatarPreviewCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, it is rethrown before any activity state is
        // touched.
        ResultKt.throwOnFailure(obj);
        AvatarSaveOrExitActivity avatarSaveOrExitActivity = this.activity;
        if (avatarSaveOrExitActivity.generateNextMode) {
            avatarSaveOrExitActivity.fetchGenerationLimit();
        } else {
            avatarSaveOrExitActivity.dismissDialog();
            Function1 avatarPreviewExtrasSetter = new AvatarPreviewExtrasSetter(avatarSaveOrExitActivity, this.aiBitmap);
            Intent intent = new Intent(avatarSaveOrExitActivity, (Class<?>) AvatarPreviewActivity.class);
            avatarPreviewExtrasSetter.invoke(intent);
            avatarSaveOrExitActivity.startActivityForResult(intent, -1, null);
            avatarSaveOrExitActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
