// Stand-in for ML Kit's internal input-image telemetry (ML Kit is not served here; "zzli" is the
// SDK's own obfuscated name). No telemetry service is reachable, so each event goes to the log.
package com.google.android.gms.internal.mlkit_vision_common;

import android.util.Log;

/** Records that an input image was created. */
public final class zzli {
    private zzli() { }

    public static void zza(zzlg logger, int imageFormat, int inputType, long startElapsedMs, int height, int width,
            int byteCount, int rotation) {
        Log.d("MLKit", logger.library + ": input image type " + inputType + " format " + imageFormat + ", " + width
                + "x" + height + ", " + byteCount + " bytes, rotation " + rotation + ", at " + startElapsedMs + " ms");
    }
}
