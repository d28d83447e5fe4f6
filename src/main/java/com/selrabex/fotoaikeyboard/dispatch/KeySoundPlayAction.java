/*
 * The view owns the player pool, the lock, the volume and the sound model. This action only picks
 * a player and starts its asynchronous preparation.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import android.media.MediaPlayer;

import com.selrabex.diy.presentation.sound.model.KeySoundModel;
import com.selrabex.diy.utils.helper.MyView;
import com.selrabex.fotoaikeyboard.download2.PreparedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Plays the key sound of the preview keyboard in single-sound mode on the first idle player; when
 * every player is busy the sound is skipped, not queued, and setup errors leave the key silent.
 */
public final class KeySoundPlayAction implements Function0<Unit> {
    public final MyView view;

    public KeySoundPlayAction(MyView view) {
        this.view = view;
    }

    @Override
    public Unit invoke() {
        // Players are claimed under the view's lock so two key presses cannot take the same one.
        synchronized (view.getLock()) {
            try {
                MediaPlayer idlePlayer = null;
                // The first idle player in list order wins: with three players and the first two
                // playing, the third is used.
                for (MediaPlayer player : view.mediaPlayers) {
                    if (!player.isPlaying()) {
                        idlePlayer = player;
                        break;
                    }
                }
                // Stored even when null, so with every player busy the view's current player
                // becomes null.
                view.setMediaPlayer(idlePlayer);
                if (idlePlayer != null) {
                    // reset returns the player to the idle state that MediaPlayer requires before
                    // setDataSource.
                    idlePlayer.reset();
                    KeySoundModel sound = view.getSoundDataModel();
                    // The path is the base path, a slash, then the file name: base /sounds and
                    // click.mp3 give /sounds/click.mp3.
                    idlePlayer.setDataSource(sound.getBasePath() + "/" + sound.getSound_name());
                    // The same volume is used for the left and right channels.
                    idlePlayer.setVolume(view.mediaVolume, view.mediaVolume);
                    // Playback starts from the prepared listener.
                    idlePlayer.prepareAsync();
                    idlePlayer.setOnPreparedListener(new PreparedListener(2));
                }
            } catch (Exception e) {
            }
        }
        return Unit.INSTANCE;
    }
}
