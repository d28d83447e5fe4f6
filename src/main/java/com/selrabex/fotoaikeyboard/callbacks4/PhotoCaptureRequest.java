/*
 * Receives CameraX's save outcome for one capture, bound to the target file and to the mode 0
 * CaptureActionHandler.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.example.commons.activities.CameraActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import kotlin.jvm.functions.Function1;

import java.io.File;

public final class PhotoCaptureRequest implements ImageCapture.OnImageSavedCallback {
   public final CameraActivity cameraActivity;
   /**
    * The same file is given to OutputFileOptions, so the callback receives exactly the file
    * CameraX wrote.
    */
   public final File file;

   public final Function1 callback;

   public PhotoCaptureRequest(CameraActivity activity, File file, CaptureActionHandler callback) {
      this.cameraActivity = activity;
      this.file = file;
      this.callback = callback;
   }

   /** The photo is in the file: the handler switches the screen to its preview. */
   @Override
   public void onImageSaved(ImageCapture.OutputFileResults results) {
      callback.invoke(file);
   }

   @Override
   public void onError(ImageCaptureException e) {
      // On failure photoPath stays as it was, and only a generic toast appears.
      ToastUtils.showToast(cameraActivity, cameraActivity.getString(R.string.something_went_wrong));
   }
}
