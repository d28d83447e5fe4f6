/*
 * Single-step coroutine body whose only work is MediaPlayer.start on the player captured at
 * construction. create copies that player into a new instance for the given continuation, and
 * invoke runs the copy immediately, so start happens on the thread that executes the coroutine.
 */
package com.selrabex.fotoaikeyboard.download2;

import android.media.MediaPlayer;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that starts a player, launched by PreparedListener variant 0 on mainScope.
 */
public final class PlayerStartTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MediaPlayer player;

    public PlayerStartTask(MediaPlayer mediaPlayer, Continuation continuation) {
        super(2, continuation);
        this.player = mediaPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayerStartTask(this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerStartTask task = (PlayerStartTask) create(
                        (CoroutineScope) obj,
                        (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // When launched from PreparedListener, the player has already finished preparing, which
        // start needs.
        this.player.start();
        return Unit.INSTANCE;
    }
}
