package com.selrabex.fotoaikeyboard.download2;

import android.media.MediaPlayer;

import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;

/**
 * Starts a player once it is prepared. Variant 0 starts it from a coroutine on mainScope; any other
 * value starts it directly in this callback.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int variant;

    public PreparedListener(int i) {
        this.variant = i;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.variant) {
            case 0:
                // Start playback from a coroutine instead of directly in the callback
                CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null,
                        new PlayerStartTask(mediaPlayer, null), 3);
                return;
            default:
                mediaPlayer.start();
                return;
        }
    }
}
