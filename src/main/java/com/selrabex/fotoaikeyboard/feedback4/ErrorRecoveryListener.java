package com.selrabex.fotoaikeyboard.feedback4;

import android.media.MediaPlayer;

// On a player error, resets the owner's player and refills the pool when it
// holds fewer than 12 players. Returns false.
public final class ErrorRecoveryListener implements MediaPlayer.OnErrorListener {
    public final FeedbackPlayer owner;

    public ErrorRecoveryListener(FeedbackPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        FeedbackPlayer feedbackPlayer = owner;
        FeedbackPlayer.resetPlayer(feedbackPlayer.mediaPlayer);
        // Refills only while the pool holds fewer than 12 players.
        if (feedbackPlayer.playerPool.size() < 12) {
            feedbackPlayer.initPlayerPool();
        }
        // Returning false marks the error as unhandled, so MediaPlayer then calls its
        // OnCompletionListener.
        return false;
    }
}
