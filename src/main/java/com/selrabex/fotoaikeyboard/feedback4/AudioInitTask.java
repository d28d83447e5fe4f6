/*
 * Sets up shared services or reloads settings, depending on kind, when invoked. Kind 0 fills the
 * FeedbackPlayer singleton from a Context: audio manager, main media player with an error
 * listener, vibrator, and a pool of up to 12 spare players. Kind 1 runs a Runnable. Any other kind
 * rebuilds the SettingsLoader's current KeyboardSettings while holding its lock. The target is
 * cast without checks, so its type must match the kind.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;
import com.selrabex.fotoaikeyboard.settings.SettingsLoader;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class AudioInitTask implements Function0 {
    public final int kind;
    public final Object target;

    public AudioInitTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Context context = (Context) obj;
                FeedbackPlayer feedbackPlayer = FeedbackPlayer.INSTANCE;
                feedbackPlayer.audioManager = (AudioManager) context.getSystemService("audio");
                feedbackPlayer.mediaPlayer = new MediaPlayer();
                // The error listener gets the same singleton, so a later playback error can act on
                // this player state.
                feedbackPlayer.mediaPlayer.setOnErrorListener(new ErrorRecoveryListener(feedbackPlayer));
                try {
                    // Stream type 3 is AudioManager.STREAM_MUSIC; if setting it throws, the player
                    // is reset instead of left half-configured.
                    feedbackPlayer.mediaPlayer.setAudioStreamType(3);
                } catch (Exception unused) {
                    FeedbackPlayer.resetPlayer(feedbackPlayer.mediaPlayer);
                }
                feedbackPlayer.vibrator = (Vibrator) context.getSystemService("vibrator");
                Vibrator vibrator = feedbackPlayer.vibrator;
                // With no vibrator service the method ends here, so the pool below is not filled.
                if (vibrator == null) {
                    return null;
                }
                try {
                    if (!vibrator.hasVibrator()) {
                        return null;
                    }
                } catch (Exception unused2) {
                }
                // fill the pool up to 12 players
                ArrayList arrayList = feedbackPlayer.playerPool;
                // Only the missing players are created: with 5 already pooled, 7 are added; with
                // 12 or more, size is zero or less and the loop does nothing.
                int size = 12 - arrayList.size();
                int i2 = 0;
                while (i2 < size) {
                    try {
                        arrayList.add(new MediaPlayer());
                        i2++;
                    } catch (Exception unused3) {
                        // The first MediaPlayer that fails to construct hands the pool over to
                        // initPlayerPool and ends the loop.
                        feedbackPlayer.initPlayerPool();
                        return null;
                    }
                }
                return null;
            case 1:
                ((Runnable) obj).run();
                return null;
            default:
                SettingsLoader settings = (SettingsLoader) obj;
                ReentrantLock reentrantLock = settings.lock;
                // The lock covers both the null check and the replacement, and the finally block
                // releases it on the early return too.
                reentrantLock.lock();
                try {
                    KeyboardSettings current = settings.current;
                    if (current == null) {
                        AppLogger.log("onSharedPreferenceChanged called before loadSettings.");
                        return null;
                    }
                    var editorConfig = current.dictionaryHolder;
                    // The new settings keep the previous dictionaryHolder, so only the values read
                    // from resources and context are refreshed.
                    settings.current = new KeyboardSettings(settings.resources, editorConfig, settings.context);
                    return null;
                } finally {
                    reentrantLock.unlock();
                }
        }
    }
}
