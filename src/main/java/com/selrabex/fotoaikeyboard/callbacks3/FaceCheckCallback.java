/*
 * Turns a face-detection result list into a yes-or-no answer through callback. Before looking at
 * the list it consumes FaceDetectorHelper.processing, a flag shared with the helper. An empty
 * list, more than one face, or one face missing any required detail each yield FALSE with a
 * string-resource message. A complete single face yields TRUE. callback runs exactly once for
 * every result that is not swallowed.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import android.content.Context;
import android.util.SparseArray;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.face.FaceFeature;
import com.selrabex.fotoaikeyboard.face.FaceLandmark;
import com.selrabex.fotoaikeyboard.face.FaceResult;
import com.selrabex.fotoaikeyboard.facedetection.FaceDetectorHelper;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Judges the faces found in a photo: exactly one face with eyes, nose, mouth corners and a face
 * contour passes (TRUE, null); otherwise the callback gets FALSE and the reason text.
 */
public final class FaceCheckCallback extends Lambda implements Function1 {
    public final FaceDetectorHelper faceDetectorHelper;
    /**
     * Receives a (Boolean, String) pair: TRUE with null, or FALSE with a localized reason.
     */
    public final Function2 callback;
    public final Context context;

    public FaceCheckCallback(FaceDetectorHelper faceDetectorHelper, Function2 callback, Context context) {
        super(1);
        this.faceDetectorHelper = faceDetectorHelper;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        List list = (List) argument;
        FaceDetectorHelper faceDetectorHelper = this.faceDetectorHelper;
        // A pending processing flag swallows exactly one result: it is cleared and the
        // list is ignored, even if faces were found.
        if (faceDetectorHelper.processing) {
            // Clearing the flag here means the next result, not this one, is the one judged.
            faceDetectorHelper.processing = false;
            return unit;
        } else if (list.size() > 0) {
            // For example, two faces give FALSE with multiple_face_detected, before any face's
            // details are inspected.
            if (list.size() > 1) {
                this.callback.invoke(Boolean.FALSE, ResourceUtils.getString(this.context, R.string.multiple_face_detected));
                return unit;
            }
            // The single face must expose every required feature and a non-empty contour
            for (FaceResult faceResult : (List<FaceResult>) list) {
                // Only a one-element list reaches this loop, because sizes 0 and above 1 have
                // already returned, so the body runs once.
                Intrinsics.checkNotNull(faceResult);
                // Features 4 and 10 must both have a non-null value; 10 is not looked up when 4 is
                // missing.
                boolean hasFeatures4And10;
                FaceFeature feature4 = faceResult.getFeature(4);
                if ((feature4 != null ? feature4.value : null) != null) {
                    FaceFeature feature10 = faceResult.getFeature(10);
                    hasFeatures4And10 = (feature10 != null ? feature10.value : null) != null;
                } else {
                    hasFeatures4And10 = false;
                }
                FaceFeature feature6 = faceResult.getFeature(6);
                boolean hasFeature6 = (feature6 != null ? feature6.value : null) != null;
                // Features 5 and 11 are checked the same way as 4 and 10.
                boolean hasFeatures5And11;
                FaceFeature feature5 = faceResult.getFeature(5);
                if ((feature5 != null ? feature5.value : null) != null) {
                    FaceFeature feature11 = faceResult.getFeature(11);
                    hasFeatures5And11 = (feature11 != null ? feature11.value : null) != null;
                } else {
                    hasFeatures5And11 = false;
                }
                SparseArray landmarks = faceResult.landmarks;
                boolean hasContourPoints;
                // Landmark 1 must exist and have at least one point; a landmark with an empty
                // point list fails the check.
                if ((FaceLandmark) landmarks.get(1) != null) {
                    FaceLandmark landmark = (FaceLandmark) landmarks.get(1);
                    Intrinsics.checkNotNull(landmark);
                    List points = landmark.points;
                    Intrinsics.checkNotNullExpressionValue(points, "getPoints(...)");
                    hasContourPoints = !((Collection) points).isEmpty();
                } else {
                    hasContourPoints = false;
                }
                // Success reports TRUE with a null message; the callback always gets a
                // message only on failure.
                if (hasFeatures4And10 && hasFeature6 && hasFeatures5And11 && hasContourPoints) {
                    this.callback.invoke(Boolean.TRUE, null);
                } else {
                    this.callback.invoke(Boolean.FALSE, ResourceUtils.getString(this.context, R.string.oops_face_not_centered));
                    // A face that was found but lacks any required feature or contour still
                    // reports oops_face_not_centered.
                    return unit;
                }
            }
            return unit;
        } else {
            // Reached only for an empty list, since a size is never negative.
            this.callback.invoke(Boolean.FALSE, ResourceUtils.getString(this.context, R.string.oops_face_not_detected));
            return unit;
        }
    }
}
