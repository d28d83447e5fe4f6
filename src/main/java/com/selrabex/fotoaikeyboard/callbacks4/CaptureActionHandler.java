/*
 * Drives the face-capture screen from one class, whose mode picks the job. Mode 1 handles the
 * capture button: CameraX writes a JPEG to the cache directory and, on success,
 * PhotoCaptureRequest calls back a mode 0 instance. That instance stores the path in photoPath and
 * swaps the live camera views for the preview and retake panels. Any other mode handles the
 * continue button: it guards with isBusy, shows the spinner, checks photoPath and the network,
 * then starts ProcessCapturedPhotoLambda on ioScope. The activity's photoPath and isBusy fields
 * carry state between these steps, so a continue tap with no captured photo only hides the spinner
 * again.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.commons.activities.CameraActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.avatar.camera.FaceCheckState;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.dialog2.NoInternetDialog;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.storage.CameraPermissions;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.camera.core.ImageCapture;
import androidx.camera.view.LifecycleCameraController;

import java.io.File;
import java.util.concurrent.Executor;

public final class CaptureActionHandler extends Lambda implements Function1 {

   /**
    * 0 is the file-saved callback, 1 the capture click, and any other value the continue click;
    * both invoke and onViewClicked read it.
    */
   public final int mode;

   public final CameraActivity cameraActivity;

   /**
    * Binding for the camera screen: mode 0 shows and hides its panels, and the click modes use its
    * spinner.
    */
   public final ThemeDetailsBinding binding;

   public CaptureActionHandler(CameraActivity activity, ThemeDetailsBinding binding, int mode) {
      super(1);
      this.mode = mode;
      cameraActivity = activity;
      this.binding = binding;
   }

   /**
    * Reached only from invoke for non-zero modes, so view is the clicked View.
    */
   public final void onViewClicked(View view) {
      ThemeDetailsBinding views = this.binding;
      CameraActivity activity = this.cameraActivity;
      switch (this.mode) {
         case 1:
            Intrinsics.checkNotNullParameter(view, "it");
            if (activity.cameraController != null) {
               // The timestamped name gives each capture its own file, e.g. face_1234.jpg for a
               // millis value of 1234.
               File file = new File(activity.getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
               // A mode 0 instance is handed to the save callback, so the switch to the preview
               // runs only once the file is written.
               CaptureActionHandler onSaved = new CaptureActionHandler(activity, views, 0);
               FaceCheckState state = activity.faceCheckState;
               if (state != null) {
                  state.viewHolder = null;
               }

               LifecycleCameraController cam = activity.cameraController;
               if (cam != null) {
                  // The main executor makes onImageSaved and onError run on the UI thread, where
                  // the mode 0 handler touches views.
                  Executor mainExecutor = ContextCompat.getMainExecutor(activity);
                  PhotoCaptureRequest callback = new PhotoCaptureRequest(activity, file, onSaved);
                  cam.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(), mainExecutor, callback);
               }
            }
            return;
         default:
            Intrinsics.checkNotNullParameter(view, "it");
            // isBusy blocks a second tap while processing, and a repeat tap shows the please-wait
            // toast instead.
            if (!activity.isBusy) {
               // isProcessing is reset here, and the spinner hidden, when photoPath is invalid or
               // the network is down.
               activity.isBusy = true;
               LottieAnimationView progress = (LottieAnimationView)views.cameraProgress;
               Intrinsics.checkNotNullExpressionValue(progress, "cameraProgress");
               ViewUtils.show(progress);
               progress.playAnimation();
               // An invalid photoPath, e.g. when nothing has been captured yet, undoes the busy
               // flag and the spinner and shows no message.
               if (StringUtils.isValid(activity.photoPath)) {
                  if (!AppUtilsKt.isNetworkConnected(activity)) {
                     activity.isBusy = false;
                     progress.cancelAnimation();
                     ViewUtils.hide(progress);
                     activity.noInternetDialog = new NoInternetDialog(activity, NoOpUnitFunction.ZERO_ARG);
                     // The dialog is kept on the activity but shown only while the activity is not
                     // finishing, so no window opens for an activity on its way out.
                     if (!activity.isFinishing()) {
                        Dialog dialog = activity.noInternetDialog;
                        if (dialog != null) {
                           dialog.show();
                        }
                     }
                  } else {
                     // This mode 2 handler is the callback that ProcessCapturedPhotoLambda later
                     // reaches, through ImagePathLambda, with the saved image path.
                     CameraActionHandler handler = new CameraActionHandler(activity, 2);
                     // Runs on ioScope (the IO dispatcher); the save inside it hands results to mainScope.
                     CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new ProcessCapturedPhotoLambda(activity, null, handler), 3);
                  }
               } else {
                  activity.isBusy = false;
                  progress.cancelAnimation();
                  ViewUtils.hide(progress);
               }
            } else {
               ToastUtils.showToastRes(activity, R.string.please_wait);
            }
            return;
      }
   }

   /**
    * Mode 0 receives the saved File. Every other mode receives the clicked View and defers to
    * onViewClicked, which switches on mode again.
    */
   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch(this.mode) {
         case 0 : {
            File file = (File)value;
            Intrinsics.checkNotNullParameter(file, "it");
            String absolutePath = file.getAbsolutePath();

            // Stored before the views change, so the continue click can validate it.
            this.cameraActivity.photoPath = absolutePath;
            ThemeDetailsBinding views = this.binding;
            ConstraintLayout layout = (ConstraintLayout)views.clPreview;
            Intrinsics.checkNotNullExpressionValue(layout, "clPreview");
            ViewUtils.show(layout);
            layout = (ConstraintLayout)views.clRetake;
            Intrinsics.checkNotNullExpressionValue(layout, "clRetake");
            ViewUtils.show(layout);
            AppCompatTextView label = (AppCompatTextView) views.captureLabel;
            // Text, background and tint are cleared before the label is hidden, so nothing of the
            // old prompt remains if it is shown again.
            label.setText("");
            label.setBackground(null);
            label.setBackgroundTintList(null);
            ViewUtils.hide(label);
            PreviewView preview = (PreviewView)views.cameraPreview;
            Intrinsics.checkNotNullExpressionValue(preview, "cameraPreview");
            ViewUtils.hide(preview);
            layout = (ConstraintLayout)views.clTopView;
            Intrinsics.checkNotNullExpressionValue(layout, "clTopView");
            ViewUtils.hide(layout);
            layout = (ConstraintLayout)views.clCapture;
            Intrinsics.checkNotNullExpressionValue(layout, "clCapture");
            ViewUtils.hide(layout);
            break;
         }
         case 1 :
            this.onViewClicked((View)value);
            break;
         default :
            this.onViewClicked((View)value);
      }

      return unit;
   }
}
