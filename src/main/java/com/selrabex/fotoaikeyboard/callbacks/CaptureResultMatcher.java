/*
 * Declares a single test that accepts or rejects a total capture result.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultMatcher {
    boolean matches(TotalCaptureResult totalCaptureResult);
}
