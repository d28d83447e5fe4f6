/*
 * Feeds a seek bar's progress into DIYActivity: variant 0 sets brightnessShift and any other
 * variant sets intensity, each followed by refreshPreview so the preview redraws.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.widget.SeekBar;

import com.selrabex.diy.presentation.diy.ui.DIYActivity;

public final class DIYSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   public final int variant;
   public final DIYActivity activity;

   public DIYSeekBarListener(DIYActivity activity, int i) {
      this.variant = i;
      this.activity = activity;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      int i = this.variant;
      DIYActivity dIYActivity = this.activity;
      switch (i) {
         case 0:
            // shift the 0..510 seek range to -255..255
            dIYActivity.brightnessShift = (float)progress - 255.0F;
            // Example: progress 100 gives a shift of -155; the refresh runs on every change
            // whether or not fromUser is set.
            DIYActivity.refreshPreview(dIYActivity);
            break;
         default:
            // Progress is stored unshifted, so 120 becomes intensity 120.
            dIYActivity.intensity = progress;
            DIYActivity.refreshPreview(dIYActivity);
      }
   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
   }
}
