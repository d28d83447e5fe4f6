package com.selrabex.fotoaikeyboard.feedback4;

import android.media.MediaPlayer;
import android.os.Handler;


// Posts a task for the prepared player to the owner's Handler.
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final FeedbackPlayer owner;

    public PlayerPreparedListener(FeedbackPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Handler handler = owner.handler;
        // The work runs on the owner's Handler looper instead of inside the prepare callback.
        handler.post(mediaPlayer::start);
    }
}
