/*
 * Converts the app's integer face-detection options into ML Kit's face options object, and checks
 * whether ML Kit's face dynamite module is present on the device. toFaceOptions is a pure mapping;
 * isDynamiteModuleAvailable keeps its first answer in cachedAvailability.
 */
package com.selrabex.fotoaikeyboard.facedetection2;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_face.zzjx;
import com.google.android.gms.internal.mlkit_vision_face.zzjy;
import com.google.android.gms.internal.mlkit_vision_face.zzjz;
import com.google.android.gms.internal.mlkit_vision_face.zzka;
import com.google.android.gms.internal.mlkit_vision_face.zzkb;
import com.google.android.gms.internal.mlkit_vision_face.zzkd;
import com.selrabex.fotoaikeyboard.faceoptions.FaceOptions;
import com.selrabex.fotoaikeyboard.mlcontext.SharedContext;

import java.util.concurrent.atomic.AtomicReference;

public abstract class FaceDetectorOptionsMapper {
    public static final AtomicReference cachedAvailability = new AtomicReference();

    public static zzkd toFaceOptions(FaceOptions options) {
        zzjx builder = new zzjx();
        // Each mode maps 1 and 2 to its two named values and anything else to UNKNOWN: landmarks 1
        // is NO_LANDMARKS and 2 is ALL_LANDMARKS, performance 1 is FAST and 2 is ACCURATE;
        // minFaceSize and trackingEnabled pass through unchanged.
        builder.zzd(options.landmarkMode != 1 ? options.landmarkMode != 2 ? zzka.UNKNOWN_LANDMARKS : zzka.ALL_LANDMARKS : zzka.NO_LANDMARKS);
        builder.zza(options.classificationMode != 1 ? options.classificationMode != 2 ? zzjy.UNKNOWN_CLASSIFICATIONS : zzjy.ALL_CLASSIFICATIONS : zzjy.NO_CLASSIFICATIONS);
        builder.zzf(options.performanceMode != 1 ? options.performanceMode != 2 ? zzkb.UNKNOWN_PERFORMANCE : zzkb.ACCURATE : zzkb.FAST);
        builder.zzb(options.contourMode != 1 ? options.contourMode != 2 ? zzjz.UNKNOWN_CONTOURS : zzjz.ALL_CONTOURS : zzjz.NO_CONTOURS);
        builder.zzc(options.minFaceSize);
        builder.zze(options.trackingEnabled);
        return builder.zzk();
    }

    public static boolean isDynamiteModuleAvailable() {
        // Once a value is cached the module is never checked again; two simultaneous first calls
        // may both check, and each stores its own result.
        if (cachedAvailability.get() != null) {
            return (Boolean) cachedAvailability.get();
        }
        boolean z;
        // A local version above 0 counts as installed.
        if (DynamiteModule.getLocalVersion(SharedContext.getInstance().getContext(), "com.google.mlkit.dynamite.face") > 0) {
            z = true;
        } else {
            z = false;
        }
        cachedAvailability.set(Boolean.valueOf(z));
        return z;
    }
}
