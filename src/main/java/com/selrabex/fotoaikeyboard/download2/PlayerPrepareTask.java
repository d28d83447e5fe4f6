/*
 * Coroutine body that loads the view's multipleSoundPath into a free player and leaves the start
 * of playback to the prepared listener. invokeSuspend scans view.mediaPlayers for the first one
 * not playing, then resets it and sets its source and volume from the view. It then prepares the
 * player asynchronously and attaches PreparedListener variant 0, which starts it from a coroutine
 * on mainScope.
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

public final class PlayerPrepareTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MyView view;

    public PlayerPrepareTask(MyView view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayerPrepareTask(this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerPrepareTask task = (PlayerPrepareTask) create(
                        (CoroutineScope) obj,
                        (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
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
        // Null when the list is empty or every player is busy; each step below is then skipped and
        // no sound is queued.
        MediaPlayer mediaPlayer = (MediaPlayer) next;
        if (mediaPlayer != null) {
            // reset returns a previously used player to the idle state, which MediaPlayer requires
            // before setDataSource.
            mediaPlayer.reset();
        }
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setDataSource(this.view.multipleSoundPath);
            }
            if (mediaPlayer != null) {
                // The same volume is applied to both the left and right channels.
                mediaPlayer.setVolume(this.view.mediaVolume,
                        this.view.mediaVolume);
            }
            if (mediaPlayer != null) {
                mediaPlayer.prepareAsync();
            }
            if (mediaPlayer != null) {
                mediaPlayer.setOnPreparedListener(new PreparedListener(0));
            }
        } catch (Exception e) {
        }
        // An exception in any setup step stops the remaining steps and is dropped; the task still
        // returns Unit.
        return Unit.INSTANCE;
    }
}
