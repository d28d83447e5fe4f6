package com.selrabex.fotoaikeyboard.callbacks4;

import com.example.commons.activities.CameraActivity;
import kotlin.jvm.functions.Function1;

import java.io.File;

/**
 * Holds what one takePicture call needs: the activity, the target file and the handler run after
 * saving.
 */
public final class PhotoCaptureRequest {
   public final CameraActivity cameraActivity;
   public final File file;

   public final Function1 callback;

   public PhotoCaptureRequest(CameraActivity activity, File file, CaptureActionHandler callback) {
      this.cameraActivity = activity;
      this.file = file;
      this.callback = callback;
   }
}
