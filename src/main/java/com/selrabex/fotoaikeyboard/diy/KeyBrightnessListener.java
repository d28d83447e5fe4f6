/*
 * Applies a seek bar's progress as key brightness: it stores the value on DIYActivity and on the
 * custom key view as keyAlpha, copies it into the view's key model data when a model is present,
 * and asks the view to redraw.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.widget.SeekBar;

import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.diy.presentation.key.model.KeyModel;
import com.selrabex.diy.utils.helper.MyView;
import com.selrabex.fotoaikeyboard.binding4.PanelLayoutBinding;

public final class KeyBrightnessListener implements SeekBar.OnSeekBarChangeListener {
   public final DIYActivity activity;
   public final PanelLayoutBinding binding;

   public KeyBrightnessListener(DIYActivity activity, PanelLayoutBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      this.activity.keyBrightness = progress;
      MyView customView = this.binding.customView;
      customView.keyAlpha = progress;
      KeyModel keyModel = customView.keyModel;
      // With no key model the data update is skipped, but the view still redraws with the new
      // keyAlpha.
      KeyModel.KeyboardKeyData keyBoardKeyData = keyModel != null ? keyModel.getKeyboard_key_data() : null;
      if (keyBoardKeyData != null) {
         keyBoardKeyData.setKey_brightness(customView.keyAlpha);
      }

      // postInvalidate schedules the redraw and may be called from any thread.
      customView.postInvalidate();
   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
   }
}
