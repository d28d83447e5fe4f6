/*
 * A function object that one key press runs to play its sound. It holds the pool lock while
 * choosing and preparing a player, so two presses never set up the same one. At most one player is
 * tried per call.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

/**
 * Plays one key sound file on the first idle player of the pool, at the key-press volume; the
 * player starts once prepared. A busy pool or a bad file plays nothing.
 */
public final class KeySoundPlayer implements Function0 {
    public final FeedbackPlayer owner;
    public final String path;

    public KeySoundPlayer(FeedbackPlayer owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public final Object invoke() {
        synchronized (owner.poolLock) {
            for (Object o : owner.playerPool) {
                MediaPlayer player = (MediaPlayer) o;
                // A playing player is skipped. If every player is playing, the loop ends and
                // nothing plays.
                if (player.isPlaying()) continue;
                try {
                    // reset returns the player to its idle state, which setDataSource requires
                    // after an earlier playback.
                    player.reset();
                    player.setDataSource(path);
                    // Missing settings or a negative volume fall back to 1f, full volume, so -1
                    // gives 1f while 0.5 stays 0.5.
                    float volume = owner.settings == null || owner.settings.keypressVolume < 0 ? 1f : owner.settings.keypressVolume;
                    player.setVolume(volume, volume);
                    player.setOnPreparedListener(new PlayerPreparedListener(owner));
                    player.prepareAsync();
                } catch (Exception e) {
                    // After a failure the player is reset and the loop still breaks, so no other
                    // player is tried.
                    FeedbackPlayer.resetPlayer(player);
                }
                break;
            }
        }
        return null;
    }
}
