/*
 * View model that loads an image from a file path, scales it to fit within 4096 pixels and runs
 * face detection on it, reporting through a two-argument callback of a Boolean and a message.
 * Detection is asynchronous: the task's success goes to FaceCheckCallback, which also receives
 * this helper and the activity, and its failure goes to DetectionFailureListener. When no bitmap
 * can be produced, the callback is answered at once with false and the error string, and no
 * detection starts.
 */
package com.selrabex.fotoaikeyboard.facedetection;

import android.graphics.Bitmap;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import com.foto.ai.keyboard.R;
import com.google.android.gms.internal.mlkit_vision_common.zzlg;
import com.google.android.gms.internal.mlkit_vision_common.zzli;
import com.google.android.gms.tasks.Task;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.callbacks3.SuccessListenerAdapter;
import com.selrabex.fotoaikeyboard.callbacks3.FaceCheckCallback;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.data.StateHolder;
import com.selrabex.fotoaikeyboard.facedetection2.FaceDetectorClient;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.visioninput.DetectionInput;
import com.selrabex.fotoaikeyboard.visiondetector.ImageInput;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

public final class FaceDetectorHelper extends BaseViewModel {
    public final ApiService host;
    public boolean processing;
    public final StateHolder resultHolder;
    /** The server's avatar-limit answer (LimitLoader posts it) and a failed check's error. */
    public final MutableLiveData avatarLimitLiveData = new MutableLiveData();
    public final MutableLiveData error = new MutableLiveData();

    public FaceDetectorHelper(ApiService api) {
        this.host = api;
        this.resultHolder = new StateHolder();
    }

    /**
     * Returns before detection finishes, so on the success and failure paths callback runs after
     * this method has returned.
     */
    public final void detectFaces(BaseActivity activity, ImageInput input, String path, Function2 callback) {
        // A null path skips decoding and yields a null bitmap, which leads to the failure branch
        // below; decoding is sampled against 4096 by 4096 and the result is again limited to 4096.
        Bitmap bitmap = ResourceUtils.constrainBitmap(path != null ? ResourceUtils.decodeSampledBitmap(4096, 4096, path) : null, 4096);
        if (bitmap != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            DetectionInput detectionInput = new DetectionInput(bitmap);
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            int allocationByteCount = bitmap.getAllocationByteCount();
            zzli.zza(zzlg.zzb("vision-common"), -1, 1, elapsedRealtime, height, width, allocationByteCount, 0);
            // input must be a FaceDetectorClient, or this cast throws ClassCastException.
            Task task = ((FaceDetectorClient)input).detect(detectionInput);
            FaceCheckCallback switchCallback = new FaceCheckCallback(this, callback, activity);
            task.addOnSuccessListener(new SuccessListenerAdapter(9, switchCallback)).addOnFailureListener(new DetectionFailureListener(callback, activity));
        } else {
            callback.invoke(Boolean.FALSE, ResourceUtils.getString(activity, R.string.something_went_wrong));
        }
    }
}
