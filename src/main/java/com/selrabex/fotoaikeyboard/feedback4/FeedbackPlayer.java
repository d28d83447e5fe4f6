/*
 * Process-wide singleton that holds keyboard feedback state: a MediaPlayer with its audio and file
 * fields, a pool of reusable players, a vibrator, and a note-name melody with a play position. The
 * public fields are set from outside and read through INSTANCE. The methods shown here reset a
 * player, fill the pool and trigger a vibration. The pool is guarded by poolLock. The melody
 * position has its own lock object.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FeedbackPlayer {

    /**
     * The single shared instance is created when the class is first loaded.
     */
    public static final FeedbackPlayer INSTANCE = new FeedbackPlayer();

    public MediaPlayer mediaPlayer;
    public String trackName;
    public String currentNote;
    public AudioManager audioManager;
    public File soundFile;
    public File tempFile;
    public Vibrator vibrator;

    /**
     * Holds up to MAX_POOL_SIZE new, unprepared MediaPlayer objects. It is filled by
     * initPlayerPool while that method holds poolLock.
     */
    public final ArrayList playerPool = new ArrayList<>();
    private final int MAX_POOL_SIZE = 12;
    public final Object poolLock = new Object();
    /**
     * Set while the pool is being rebuilt, so that a second call that arrives meanwhile returns
     * without doing anything.
     */
    public boolean poolInitializing = false;
    public KeyboardSettings settings;
    public boolean playing;

    /**
     * Arrays.asList gives a fixed-size list: set() works, but add() and remove() throw
     * UnsupportedOperationException. It holds 70 note names, so valid indexes are 0 to 69.
     */
    public final List melody = Arrays.asList(
            "B4", "B4", "B4", "Db5", "D5", "Gb5", "E5", "Gb5", "E5", "D5", "B4", "Gb5", "E5", "E5", "D5", "Gb5",
            "E5", "D5", "Db5", "Db5", "D5", "Db5", "B4", "B4", "B4", "B4", "Db5", "D5", "Gb5", "E5", "Gb5", "E5",
            "D5", "B4", "Gb5", "E5", "D5", "Gb5", "E5", "E5", "D5", "Gb5", "E5", "E5", "D5", "Db5", "Gb4", "D5",
            "Db5", "D5", "B4", "Gb4", "B4", "Db5", "D5", "Db5", "B4", "A4", "Gb4", "D5", "Db5", "D5", "B4",
            "Gb4", "B4", "Db5", "D5", "Db5", "B4", "A4"
    );

    /**
     * Position in melody, valid from 0 to 69.
     */
    public int melodyIndex = 0;
    public final Object lock = new Object();

    /**
     * The no-argument Handler binds to the Looper of the thread that loads this class, and throws
     * if that thread has no Looper.
     */
    public final Handler handler = new Handler();
    public CountDownTimer timer = null;

    public FeedbackPlayer() {
        // Builds a note sequence that is not kept afterwards
        AbstractCollection collection = new ArrayList();
        collection.add("C4");
        collection.add("C4");
        collection.add("D4");
        collection.add("C4");
        collection.add("F4");
        collection.add("E4");
        collection.add("C4");
        collection.add("C4");
        collection.add("D4");
        collection.add("C4");
        collection.add("G4");
        collection.add("F4");
        collection.add("C4");
        collection.add("C4");
        collection.add("C5");
        collection.add("A4");
        collection.add("F4");
        collection.add("E4");
        collection.add("D4");
        collection.add("Bb4");
        collection.add("Bb4");
        collection.add("A4");
        collection.add("F4");
        collection.add("G4");
        collection.add("F4");
    }

    /**
     * A null player is ignored. stop() is called only while the player is playing or looping.
     * reset() returns it to the idle state, so it needs a new data source and prepare() before it
     * plays again. Any exception is swallowed.
     */
    public static void resetPlayer(MediaPlayer player) {
        if (player != null) {
            try {
                if (player.isPlaying() || player.isLooping()) {
                    player.stop();
                }
                player.reset();
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Replaces the pool contents with MAX_POOL_SIZE new players. If anything throws, the flag is
     * cleared so that a later call can try again.
     */
    public void initPlayerPool() {
        try {
            if (poolInitializing) {
                return;
            }

            poolInitializing = true;

            synchronized (poolLock) {
                playerPool.clear();

                for (int i = 0; i < MAX_POOL_SIZE; i++) {
                    MediaPlayer player = new MediaPlayer();
                    playerPool.add(player);
                }
                poolInitializing = false;
            }
        } catch (Exception e) {
            poolInitializing = false;
        }
    }

    /**
     * Does nothing without a vibrator. A positive duration is used as given. Zero or negative
     * falls back to 50 ms, because createOneShot rejects durations that are not positive. For
     * example, vibrate(0) gives a 50 ms buzz.
     */
    public void vibrate(long duration) {
        if (vibrator == null) return;
        if (duration > 0) {
            vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
