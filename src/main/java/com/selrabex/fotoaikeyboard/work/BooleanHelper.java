package com.selrabex.fotoaikeyboard.work;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

/** Null-safe Boolean checks, handled-error logging and share-stream grants (as extensions.BooleanHelper does them). */
public final class BooleanHelper {
    private BooleanHelper() {
    }

    public static boolean isTrue(Boolean value) {
        return com.selrabex.fotoaikeyboard.extensions.BooleanHelper.isTrue(value);
    }

    public static boolean orDefault(Boolean value) {
        return com.selrabex.fotoaikeyboard.extensions.BooleanHelper.orDefault(value);
    }

    public static void recordError(Throwable throwable) {
        com.selrabex.fotoaikeyboard.extensions.BooleanHelper.recordError(throwable);
    }

    public static void grantUriPermissions(Intent intent, List<Uri> streams) {
        com.selrabex.fotoaikeyboard.extensions.BooleanHelper.grantUriPermissions(intent, streams);
    }
}
