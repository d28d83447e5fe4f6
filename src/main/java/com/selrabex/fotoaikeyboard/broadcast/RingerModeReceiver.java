/*
 * Keeps FeedbackPlayer's playing flag in step with the ringer. Each ringer-mode broadcast
 * recomputes the flag from the shared player's settings and its AudioManager. LatinIME is read
 * only for its useBatchInput flag.
 */
package com.selrabex.fotoaikeyboard.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.selrabex.fotoaikeyboard.feedback4.FeedbackPlayer;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;

/**
 * The keyboard's ringer-mode receiver (BottomMenuPlacement kind 9): on a ringer change, key sounds
 * play only when sound on keypress is on and the ringer is normal.
 */
public final class RingerModeReceiver extends BroadcastReceiver {
    public final LatinIME ime;

    public RingerModeReceiver(LatinIME ime) {
        this.ime = ime;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Starts as true, and any one failing check below turns it off, so playing ends true only
        // when every condition holds.
        boolean soundEnabled = true;
        String action5 = intent.getAction();
        // Only the ringer-mode change is handled, and only when useBatchInput is set.
        // playing is recomputed on each such broadcast.
        if (ime.useBatchInput && action5.equals("android.media.RINGER_MODE_CHANGED")) {
            FeedbackPlayer feedbackPlayer = FeedbackPlayer.INSTANCE;
            KeyboardSettings settingsState = feedbackPlayer.settings;
            AudioManager audioManager;
            // 2: AudioManager.RINGER_MODE_NORMAL
            if (settingsState == null || !settingsState.soundOnKeypress || (audioManager = feedbackPlayer.audioManager) == null || audioManager.getRingerMode() != 2) {
                soundEnabled = false;
            }
            // Written on every handled broadcast, even when the value has not changed.
            feedbackPlayer.playing = soundEnabled;
        }
    }
}
