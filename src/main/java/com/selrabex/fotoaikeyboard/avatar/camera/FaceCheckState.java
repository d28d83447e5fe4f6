/*
 * Tracks the face check for the camera screen: a non-empty fixed list of tasks, the index of the
 * current one and the last face status reported. updateStatus turns a status code into a styled
 * message on the camera activity's status text, reached through viewHolder. It skips codes that
 * match the last one. reset puts the index back to -1 without touching the stored status.
 */
package com.selrabex.fotoaikeyboard.avatar.camera;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.commons.activities.CameraActivity;
import com.foto.ai.keyboard.R;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import com.selrabex.fotoaikeyboard.callbacks4.CameraActivityHolder;
import kotlin.collections.ArraysKt;
import com.selrabex.fotoaikeyboard.payload.Payload;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import android.content.res.ColorStateList;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class FaceCheckState {
    /**
     * Backed by the constructor's array, so it has a fixed size of at least one.
     */
    public final List tasks;
    /**
     * -1 means no task is current; reset restores it.
     */
    public int currentIndex;
    /**
     * Last status seen. Starting at -1 means a first call with -1 changes nothing.
     */
    public int faceStatus;
    /**
     * Null until set from outside; while it is null, updateStatus still records the status but
     * updates no view.
     */
    public CameraActivityHolder viewHolder;

    public FaceCheckState(Payload... tasks) {
        // An empty argument list throws IllegalStateException with the message "no tasks".
        if (tasks.length == 0) {
            throw new IllegalStateException("no tasks".toString());
        }

        this.tasks = ArraysKt.asList(tasks);
        this.currentIndex = -1;
        this.faceStatus = -1;
    }

    // Status: 0 no face, 1 multiple faces, 2 not centered, 3 not straight, -1 no message
    public final void updateStatus(Payload task, int status) {
        // A repeated code is ignored, so 2 followed by 2 redraws once. The code is stored before
        // the holder check, so a status that arrives while viewHolder is null is not shown later
        // when the same code repeats.
        if (status != this.faceStatus) {
            this.faceStatus = status;
            TextView text = null;
            // -1 is stored but leaves the current message on screen. Since -1 differs from every
            // code, a later 0 after the sequence 0, -1 is drawn again.
            if (status == -1) return;

            CameraActivityHolder holderIfNotDestroyed = this.viewHolder;
            if (holderIfNotDestroyed != null) {
                CameraActivity cameraActivity = holderIfNotDestroyed.cameraActivity;
                cameraActivity.payload = null;
                ThemeDetailsBinding binding = cameraActivity.binding;
                if (binding != null) {
                    AppCompatTextView textView = (AppCompatTextView) binding.statusText;
                    if (textView != null) {
                        // Every message gets the same dark text on a light-gray tinted white
                        // button background before its wording is set.
                        ViewUtils.show(textView);
                        textView.setTextColor(ContextCompat.getColor(cameraActivity, R.color.nf_black));
                        textView.setBackground(ResourceUtils.getDrawable(cameraActivity, R.drawable.bg_white_button));
                        textView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(cameraActivity, R.color.light_gray)));
                        // Codes outside 0 to 3 fall to the default and read like code 0; for
                        // example, 7 shows the face-not-detected text.
                        switch (status) {
                            case 0:
                                ThemeDetailsBinding bindingNotDetected = cameraActivity.binding;
                                if (bindingNotDetected != null) {
                                    // The binding is read again; if it is gone, text stays null
                                    // and no wording is set.
                                    text = (AppCompatTextView) bindingNotDetected.statusText;
                                }
                                if (text != null) {
                                    text.setText(cameraActivity.getString(R.string.oops_face_not_detected));
                                }
                                break;
                            case 1:
                                ThemeDetailsBinding bindingMultiple = cameraActivity.binding;
                                if (bindingMultiple != null) {
                                    text = (AppCompatTextView) bindingMultiple.statusText;
                                }
                                if (text != null) {
                                    text.setText(cameraActivity.getString(R.string.multiple_face_detected));
                                }
                                break;
                            case 2:
                                ThemeDetailsBinding bindingNotCentered = cameraActivity.binding;
                                if (bindingNotCentered != null) {
                                    text = (AppCompatTextView) bindingNotCentered.statusText;
                                }
                                if (text != null) {
                                    text.setText(cameraActivity.getString(R.string.oops_face_not_centered));
                                }
                                break;
                            case 3:
                                ThemeDetailsBinding bindingNotStraight = cameraActivity.binding;
                                if (bindingNotStraight != null) {
                                    text = (AppCompatTextView) bindingNotStraight.statusText;
                                }
                                if (text != null) {
                                    text.setText(cameraActivity.getString(R.string.keep_face_straight));
                                }
                                break;
                            default:
                                ThemeDetailsBinding bindingDefault = cameraActivity.binding;
                                if (bindingDefault != null) {
                                    text = (AppCompatTextView) bindingDefault.statusText;
                                }
                                if (text != null) {
                                    text.setText(cameraActivity.getString(R.string.oops_face_not_detected));
                                }
                        }
                    }
                }
            }
        }

    }

    public final void reset() {
        // faceStatus is not reset, so after reset a repeat of the last code is still ignored.
        this.currentIndex = -1;
        Iterator iterator = this.tasks.iterator();

        while (iterator.hasNext()) {
            Payload it = (Payload) iterator.next();
            it.getClass();
        }
    }
}
