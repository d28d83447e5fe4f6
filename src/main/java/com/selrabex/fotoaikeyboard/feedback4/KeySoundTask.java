/*
 * Gives feedback for one key press through the shared FeedbackPlayer. Key code 0 may start a
 * vibration. Then, when a theme is loaded, an audio manager exists and the player's playing flag
 * is set, a sound file under the theme's sound folder is chosen. A file that exists is played by
 * launching KeySoundPlayer through CoroutineScopes. The path fields trackName, currentNote and
 * tempFile, along with melodyIndex and timer, live on the singleton and carry over between
 * presses.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import android.os.CountDownTimer;
import android.os.Vibrator;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import unnamed.ViewInflater;

import java.io.File;
import java.util.List;

public final class KeySoundTask implements Function0 {
    public final LatinIME latinIME;
    public final String keyLabel;
    public final MainKeyboardView keyboardView;
    public final int keyCode;

    public KeySoundTask(LatinIME latinIME, int i, MainKeyboardView mainKeyboardView, String str) {
        this.latinIME = latinIME;
        this.keyCode = i;
        this.keyboardView = mainKeyboardView;
        this.keyLabel = str;
    }

    @Override
    public final Object invoke() {
        MainKeyboardView mainKeyboardView = this.keyboardView;
        LatinIME latinIME = this.latinIME;
        FeedbackPlayer feedbackPlayer = FeedbackPlayer.INSTANCE;
        // Only key code 0 can trigger vibration; sound selection below runs for every code.
        if (this.keyCode == 0) {
            // a missing vibrator skips vibration; errors while checking for it are ignored
            boolean hasVibrator = true;
            try {
                Vibrator vibrator = feedbackPlayer.vibrator;
                if (vibrator == null || !vibrator.hasVibrator()) {
                    hasVibrator = false;
                }
            } catch (Exception unused) {
            }
            if (hasVibrator && feedbackPlayer.settings.vibrationEnabled) {
                // Any running vibration timer is cancelled first, so at most one VibrationTimer
                // stays attached to the player.
                CountDownTimer countDownTimer = feedbackPlayer.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                feedbackPlayer.timer = new VibrationTimer(feedbackPlayer, mainKeyboardView, 100L, 50L).start();
            }
        }
        ThemeInfoModel themeInfoModel = latinIME.themeModel;
        if (themeInfoModel != null && feedbackPlayer.audioManager != null && feedbackPlayer.playing) {
            String str = feedbackPlayer.trackName;
            // The theme folder path is cached and rebuilt only when it no longer contains the
            // current theme's name, so switching themes refreshes it.
            if (str == null || !str.contains(themeInfoModel.getTheme_name())) {
                feedbackPlayer.trackName = AppNavigator.getThemePath(latinIME, themeInfoModel.getTheme_type(), themeInfoModel.getTheme_name());
                feedbackPlayer.currentNote = latinIME.getString(R.string.folder_sound);
            }
            // Without piano notes, the sound comes from the key label or the theme's fixed sound;
            // with notes, presses step through the note list.
            if (themeInfoModel.getPiano_note_list().isEmpty()) {
                String str2 = this.keyLabel;
                if (str2 != null && themeInfoModel.getKeyboard_sound_data().is_multiple_sound()) {
                    // For a key labelled "A" this is "<trackName>/<currentNote>/a.ogg"; if that
                    // file is missing, function.ogg in the same folder is used.
                    feedbackPlayer.tempFile = new File(feedbackPlayer.trackName + "/" + feedbackPlayer.currentNote + "/" + str2.toLowerCase() + ".ogg");
                    if (!feedbackPlayer.tempFile.exists() || !feedbackPlayer.tempFile.isFile()) {
                        feedbackPlayer.tempFile = new File(feedbackPlayer.trackName + "/" + feedbackPlayer.currentNote + "/function.ogg");
                    }
                } else {
                    // A null label with multiple sounds also falls back to function.ogg;
                    // single-sound themes use the configured sound file name.
                    feedbackPlayer.tempFile = new File(feedbackPlayer.trackName + "/" + feedbackPlayer.currentNote + "/" + (themeInfoModel.getKeyboard_sound_data().is_multiple_sound() ? "function.ogg" : themeInfoModel.getKeyboard_sound_data().getSound_name()));
                }
            } else {
                List<String> piano_note_list = themeInfoModel.getPiano_note_list();
                // The note is picked by melodyIndex modulo the list size: with 3 notes and index
                // 4, note 1 is used, and the index then moves on for the next press.
                feedbackPlayer.tempFile = new File(ViewInflater.appendToString(new StringBuilder().append(feedbackPlayer.trackName).append("/").append(feedbackPlayer.currentNote).append("/"), piano_note_list.get(feedbackPlayer.melodyIndex % piano_note_list.size()), ".mp3"));
                feedbackPlayer.melodyIndex++;
            }
            // A missing file or a directory yields an empty path, which is checked with isValid
            // before playback is launched.
            String absolutePath = (feedbackPlayer.tempFile.exists() && feedbackPlayer.tempFile.isFile()) ? feedbackPlayer.tempFile.getAbsolutePath() : "";
            if (StringUtils.isValid(absolutePath)) {
                CoroutineScopes.launchInScope(new KeySoundPlayer(feedbackPlayer, absolutePath), new ActionRunner(1));
            }
        }
        return null;
    }
}
