/*
 * Holds one logging tag, built once at class load by passing "ConstraintTrkngWrkr" to
 * TagFactory.makeTag and checked for null.
 */
package com.selrabex.fotoaikeyboard.work2;

import com.selrabex.fotoaikeyboard.logging.TagFactory;
import kotlin.jvm.internal.Intrinsics;

public abstract class WorkerTags {
    public static final String TAG;

    static {
        String str = TagFactory.makeTag("ConstraintTrkngWrkr");
        Intrinsics.checkNotNullExpressionValue(str, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = str;
    }
}
