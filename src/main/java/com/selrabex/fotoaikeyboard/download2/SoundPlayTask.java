/*
 * Coroutine body that plays the sound file at path on the first idle player of a view.
 * invokeSuspend picks the first entry of view.mediaPlayers that is not playing, resets it, points
 * it at path and applies view.mediaVolume to both channels. It then prepares the player
 * asynchronously and registers PreparedListener variant 1, which starts playback directly inside
 * the prepared callback rather than through another coroutine.
 */
package com.selrabex.fotoaikeyboard.download2;

import android.media.MediaPlayer;

import com.selrabex.diy.utils.helper.MyView;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;

public final class SoundPlayTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Data source for the player; unlike in PlayerPrepareTask, the sound comes from this argument,
     * not from the view.
     */
    public final String path;

    public final MyView view;

    public SoundPlayTask(MyView view, String str, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.path = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SoundPlayTask(this.view, this.path, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SoundPlayTask task = (SoundPlayTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // Pick the first player that is not currently playing
            Iterator it = this.view.mediaPlayers.iterator();
            Object next = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next2 = it.next();
                if (!((MediaPlayer) next2).isPlaying()) {
                    next = next2;
                    break;
                }
            }
            // Null if no player is free or the list is empty; every later step checks for this and
            // then does nothing.
            MediaPlayer mediaPlayer = (MediaPlayer) next;
            if (mediaPlayer != null) {
                // Brings a reused player back to idle so that setDataSource is accepted.
                mediaPlayer.reset();
            }
            if (mediaPlayer != null) {
                mediaPlayer.setDataSource(this.path);
            }
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(this.view.mediaVolume,
                        this.view.mediaVolume);
            }
            if (mediaPlayer != null) {
                mediaPlayer.prepareAsync();
            }
            if (mediaPlayer != null) {
                mediaPlayer.setOnPreparedListener(new PreparedListener(1));
            }
        } catch (Exception e) {
            // Failures, for example a path setDataSource cannot open, are printed, and the task
            // still completes with Unit.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
