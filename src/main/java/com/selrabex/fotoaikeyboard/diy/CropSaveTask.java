/*
 * Runs one of two steps of saving a crop, picked by which constructor built the object. Variant 0
 * draws the crop image view into an ARGB_8888 bitmap and replaces main_background.jpg in the app's
 * files directory with a full-quality JPEG of it. It records that file in the activity's
 * saveMainBackground and, when the launching intent says the camera was used, deletes the camera's
 * source file. Variant 1 logs an analytics event, hides the progress bar, returns RESULT_OK with
 * the saved file's path and finishes the activity, so it reads the saveMainBackground that variant
 * 0 assigns.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ProgressBar;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.ImageCropAct;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.io.CloseableKt;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Zero-argument Kotlin function; invoke always runs perform and returns Unit.
 */
public final class CropSaveTask extends Lambda implements Function0 {
   /**
    * 0 for the save-to-disk step, 1 for the finish step; only the constructors set it.
    */
   public final int variant;
   public final ImageCropAct activity;
   public final StickerGridBinding viewHolder;

   /**
    * Binding-first parameter order selects variant 0; the reversed order below selects variant 1.
    */
   public CropSaveTask(StickerGridBinding viewHolder, ImageCropAct activity) {
      super(0);
      this.variant = 0;
      this.viewHolder = viewHolder;
      this.activity = activity;
   }

   public CropSaveTask(ImageCropAct activity, StickerGridBinding viewHolder) {
      super(0);
      this.variant = 1;
      this.activity = activity;
      this.viewHolder = viewHolder;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0:
            this.perform();
            break;
         default:
            this.perform();
      }

      return unit;
   }

   public final void perform() {
      switch (this.variant) {
         case 0:
            // Width comes from the crop image view but height from the overlay view, so the bitmap
            // matches those two view sizes rather than the source image.
            Bitmap bitmap = Bitmap.createBitmap(
               ((UCropView)this.viewHolder.stub).getCropImageView().getWidth(),
               ((UCropView)this.viewHolder.stub).getOverlayView().getHeight(),
               Bitmap.Config.ARGB_8888
            );
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(bitmap);
            ((UCropView)this.viewHolder.stub).getCropImageView().draw(canvas);
            File filesDir = this.activity.getFilesDir();
            File oldBackground = new File(filesDir, "main_background.jpg");
            // The field is set before the existence check, so it holds the path even when no
            // earlier file exists.
            this.activity.saveMainBackground = oldBackground;
            if (!oldBackground.exists()) {
               oldBackground = null;
            }

            if (oldBackground != null) {
               oldBackground.delete();
            }

            File backgroundFile = this.activity.saveMainBackground;
            if (backgroundFile == null) {
               Intrinsics.throwUninitializedPropertyAccessException("saveMainBackground");
               throw null;
            }

            try {
               // An IOException here is rethrown unchecked and sits outside the try below, so it
               // leaves perform instead of being printed.
               backgroundFile.createNewFile();
            } catch (IOException e) {
               throw sneakyThrow(e);
            }

            try {
               backgroundFile = this.activity.saveMainBackground;
               if (backgroundFile == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("saveMainBackground");
                  throw null;
               }

               FileOutputStream stream = new FileOutputStream(backgroundFile);
               // Handing the caught failure to closeFinally keeps an error from close from hiding
               // the compression error.
               Throwable failure = null;

               try {
                  // Quality 100 is the highest JPEG setting.
                  bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
               } catch (Throwable e) {
                  failure = e;
                  throw e;
               } finally {
                  CloseableKt.closeFinally(stream, failure);
               }

               Intent intent = this.activity.getIntent();
               // A null intent or a missing flag counts as not using the camera.
               if (intent != null && intent.getBooleanExtra(this.activity.getString(R.string.isUsingCamera), false)) {
                  String cameraPath = this.activity.getIntent().getStringExtra(this.activity.getString(R.string.to_crop_filepath));
                  // Throws if the camera flag is set but no file path extra was passed.
                  Intrinsics.checkNotNull(cameraPath);
                  File cameraFile = new File(cameraPath);
                  File staleFile = null;
                  if (cameraFile.exists()) {
                     staleFile = cameraFile;
                  }

                  if (staleFile != null) {
                     staleFile.delete();
                  }
               }
            } catch (IOException e) {
               // Failures opening or writing the file are only printed, and the camera file is
               // then left in place.
               e.printStackTrace();
            }
            break;
         default:
            AnalyticsTracker tracker = AnalyticsTracker.companion.getInstance();
            String eventName = this.activity.getString(R.string.diy_crop_save);
            Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");
            AnalyticsTracker.trackEvent(tracker, eventName, null, false, 6);
            ProgressBar progressBar = (ProgressBar)this.viewHolder.image;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressbar");
            ViewUtils.hide(progressBar);
            Intent resultIntent = new Intent();
            // Path of the file variant 0 wrote; the caller reads it under the mFilePath key.
            resultIntent.putExtra(this.activity.getString(R.string.mFilePath), this.activity.saveMainBackground.getPath());
            // -1 is RESULT_OK.
            this.activity.setResult(-1, resultIntent);
            this.activity.finish();
      }

   }

   // lets a checked exception pass through a method that does not declare it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure makes this cast unchecked, so the original exception is thrown unchanged;
      // the RuntimeException return type only lets callers write throw sneakyThrow(e).
      throw (T)thrown;
   }
}
