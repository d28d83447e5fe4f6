/*
 * Turns a SeekBar's progress into either a float volume or an int delay, shows the chosen value in
 * textFour, and previews it when the drag ends. The constructor picks the mode. The FloatRef
 * variant (index 0) stores progress/100 only for user drags and, on release, plays a sound effect
 * through the activity's AudioManager. The IntRef variant (index 1) stores the progress on every
 * change, shows it with an "ms" suffix, and on release vibrates through FeedbackPlayer when
 * MemoryUtils.isHighRamDevice is true. The caller passes in the Ref holders, so the caller sees
 * every value written here.
 */
package com.selrabex.fotoaikeyboard.settingactions;

import android.media.AudioManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.SeekBarPanelBinding;
import com.selrabex.fotoaikeyboard.feedback4.FeedbackPlayer;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.MemoryUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity;

import java.io.Serializable;
import java.util.Arrays;

public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 for the FloatRef constructor and 1 for the IntRef one; each branch casts state to the
     * matching Ref type.
     */
    public final int switchIndex;
    public final SeekBarPanelBinding sliderViews;
    /**
     * Holds a Ref.FloatRef or a Ref.IntRef behind one Serializable field, and a cast in the wrong
     * branch would throw ClassCastException.
     */
    public final Serializable state;
    public final SettingPreferencesActivity activity;

    /**
     * The IntRef comes first in one constructor and the SettingPreferencesActivity comes first in
     * the other, and this order selects the mode.
     */
    public VolumeSeekBarListener(SeekBarPanelBinding seekBarPanelBinding, Ref.IntRef counter, SettingPreferencesActivity settingPreferencesActivity) {
        this.switchIndex = 1;
        this.sliderViews = seekBarPanelBinding;
        this.state = counter;
        this.activity = settingPreferencesActivity;
    }
    public VolumeSeekBarListener(SeekBarPanelBinding seekBarPanelBinding, SettingPreferencesActivity settingPreferencesActivity, Ref.FloatRef volumeHolder) {
        this.switchIndex = 0;
        this.state = volumeHolder;
        this.sliderViews = seekBarPanelBinding;
        this.activity = settingPreferencesActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.switchIndex) {
            case 0:
                // Progress changes made in code are ignored here, so only a user drag updates the
                // volume and the label.
                if (fromUser) {
                    Serializable serializable = this.state;
                    Ref.FloatRef volumeHolder = (Ref.FloatRef) serializable;
                    Integer valueOf = progress;
                    if (progress == 0) {
                        valueOf = null;
                    }
                    // A progress of 0 becomes 1 before dividing, so 0 stores 0.01, 50 stores 0.5
                    // and 100 stores 1.0.
                    volumeHolder.element = (float) (valueOf != null ? valueOf.intValue() : 1) / 100.0f;
                    TextView textView = this.sliderViews.textFour;
                    // The resource is used as a format string with one argument, the adjusted
                    // progress as text, so a progress of 0 is shown as 1.
                    String string = ResourceUtils.getString(this.activity, R.string.volume_progress_in_ms);
                    Object[] objArr = new Object[1];
                    Integer num = progress;
                    if (progress == 0) {
                        num = null;
                    }
                    objArr[0] = String.valueOf(num != null ? num.intValue() : 1);
                    String format = String.format(string, Arrays.copyOf(objArr, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    textView.setText(format);
                    return;
                }
                return;
            default:
                // a progress of 0 is shown and stored as 1
                Integer num2 = progress;
                // Unlike branch 0, this branch runs for changes made in code as well as for user
                // drags.
                if (progress == 0) {
                    num2 = null;
                }
                this.sliderViews.textFour.setText((num2 == null ? 1 : num2) + "ms");
                ((Ref.IntRef) this.state).element = num2 == null ? 1 : num2;
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.switchIndex) {
            case 0:
                // Without an AudioManager the release plays nothing and the stored volume is kept.
                AudioManager audioManager = this.activity.audioManager;
                if (audioManager != null) {
                    Intrinsics.checkNotNull(seekBar);
                    // The volume is the raw progress divided by 100, so a release at 0 plays at
                    // volume 0.0, while 0.01 was stored.
                    audioManager.playSoundEffect(5, ((float) seekBar.getProgress()) / 100.0f);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // The vibration preview plays only when isHighRamDevice returns true; otherwise
                // the release does nothing.
                if (MemoryUtils.isHighRamDevice(this.activity)) {
                    FeedbackPlayer company = FeedbackPlayer.INSTANCE;
                    // Passes the raw progress to vibrate, which is not clamped to 1 the way the
                    // stored value is.
                    company.vibrate(seekBar.getProgress());
                    return;
                }
                return;
        }
    }
}
