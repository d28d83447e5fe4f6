/*
 * One Comparator with four orderings, chosen by kind, where target supplies what each ordering
 * needs: a logger, a reference rectangle, a PackageManager for labels, or an array of key
 * selectors. Both compared objects are cast to the type the chosen kind expects, so a mismatch
 * between kind, target and elements throws ClassCastException.
 */
package com.selrabex.fotoaikeyboard.comparators;

import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.util.Size;
import android.view.inputmethod.InputMethodInfo;

import com.selrabex.fotoaikeyboard.logging.AuthLogger;
import com.selrabex.fotoaikeyboard.imaging.SurfaceOutput;
import com.selrabex.fotoaikeyboard.capture.SessionOutput;
import com.selrabex.fotoaikeyboard.resolution.ResolutionConfig;
import com.selrabex.fotoaikeyboard.resolution.ResolutionSettings;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class SortingComparator implements Comparator {
    public final int kind;
    public final Object target;

    public SortingComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i;
        int i2;
        int i3;

        switch (this.kind) {
            case 0:
                // SurfaceOutput sorts first, MediaCodec outputs last, everything else in between
                AuthLogger authLogger = (AuthLogger) this.target;
                SessionOutput output1 = (SessionOutput) obj;
                SessionOutput output2 = (SessionOutput) obj2;
                authLogger.getClass();
                // SurfaceOutput ranks 0, other classes 1 and MediaCodec 2, and the result is the
                // difference of ranks, so MediaCodec against SurfaceOutput gives 2. Equal ranks
                // give 0, so a stable sort keeps their input order.
                Class cls = output1.descriptor.outputClass;
                if (cls == MediaCodec.class) {
                    i2 = 2;
                } else if (cls == SurfaceOutput.class) {
                    i2 = 0;
                } else {
                    i2 = 1;
                }

                Class cls2 = output2.descriptor.outputClass;
                if (cls2 == MediaCodec.class) {
                    i = 2;
                } else if (cls2 == SurfaceOutput.class) {
                    i = 0;
                } else {
                    i = 1;
                }
                return i2 - i;
            case 1:
                // closer to the target rectangle's dimensions sorts first
                Rect rect = (Rect) this.target;
                Size size = (Size) obj;
                Size size2 = (Size) obj2;
                ResolutionConfig resolutionConfig = ResolutionSettings.DEFAULT_CONFIG;
                // The score is the absolute height difference plus the absolute width difference.
                // Against 1280x720, 1920x1080 scores 360+640 = 1000 and 640x480 scores 240+640 =
                // 880, so 640x480 comes first, and equal scores tie.
                return ((Math.abs(size.getHeight() - rect.height()) + Math.abs(size.getWidth() - rect.width())) - (Math.abs(size2.getHeight() - rect.height()) + Math.abs(size2.getWidth() - rect.width())));
            case 2:
                PackageManager packageManager = (PackageManager) this.target;
                InputMethodInfo inputMethodInfo = (InputMethodInfo) obj;
                InputMethodInfo inputMethodInfo2 = (InputMethodInfo) obj2;
                int i4 = 1;
                if (inputMethodInfo.equals(inputMethodInfo2)) {
                    return 0;
                }
                // Equal entries give 0. Otherwise labels loaded through the PackageManager are
                // compared ignoring case, and entries with matching labels are ordered by hash
                // code, the lower or equal one first.
                int compareToIgnoreCase = inputMethodInfo.loadLabel(packageManager).toString().compareToIgnoreCase(inputMethodInfo2.loadLabel(packageManager).toString());
                if (compareToIgnoreCase != 0) {
                    return compareToIgnoreCase;
                }
                if (inputMethodInfo.hashCode() <= inputMethodInfo2.hashCode()) {
                    i4 = -1;
                }
                return i4;
            default:
                Function1[] function1Arr = (Function1[]) this.target;
                Intrinsics.checkNotNullParameter(function1Arr, "$selectors");
                for (Function1 function1 : function1Arr) {
                    // Selectors are tried in order and the first non-zero result decides. Kotlin's
                    // compareValues puts null before any non-null value, and all-equal keys give
                    // 0. Every kind other than 0 to 2 ends up here.
                    i3 = ComparisonsKt.compareValues((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (i3 != 0) {
                        return i3;
                    }
                }
                return 0;
        }
    }
}
