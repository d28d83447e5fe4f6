/*
 * Reports a failed detection task to a two-argument callback, passing Boolean.FALSE and the
 * localized generic error string. The exception itself is not passed on, so the callback cannot
 * tell one failure from another.
 */
package com.selrabex.fotoaikeyboard.facedetection;

import android.content.Context;

import com.foto.ai.keyboard.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import kotlin.jvm.functions.Function2;

/** A failed face-detection task: the callback gets false and the generic error text, as when no bitmap could be read. */
public final class DetectionFailureListener implements OnFailureListener {
    public final Function2 callback;
    public final Context context;

    public DetectionFailureListener(Function2 callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onFailure(Exception e) {
        callback.invoke(Boolean.FALSE, ResourceUtils.getString(context, R.string.something_went_wrong));
    }
}
