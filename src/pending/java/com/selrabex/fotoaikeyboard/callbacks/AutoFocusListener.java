/*
 * Checks each capture result against an autofocus request kept on the shared CameraSession. Focus
 * is decided from the AF state, and the request finishes only once FocusStateUtil also accepts the
 * result for the stored timestamp. At that point the timeout is cancelled, the pending request
 * completes with the focus outcome, and matches returns true.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.selrabex.fotoaikeyboard.futures.SessionRequest;
import com.selrabex.fotoaikeyboard.tree.FlagHolder;

import java.util.concurrent.Future;

public final class AutoFocusListener implements CaptureResultMatcher {
    public final CameraSession session;
    public final boolean strict;
    public final long timestamp;

    public AutoFocusListener(CameraSession cameraSession, boolean z, long j) {
        this.session = cameraSession;
        this.strict = z;
        this.timestamp = j;
    }

    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        CameraSession session = this.session;
        session.getClass();
        Integer afState = totalCaptureResult.get(CaptureResult.CONTROL_AF_STATE);
        boolean matched = false;
        // With no metering regions the AF state is not evaluated here, so afDone keeps whatever
        // value it had.
        if (session.meteringRegions.length > 0) {
            // In non-strict mode, or when the result carries no AF state, focus counts as
            // successful at once.
            if (!this.strict || afState == null) {
                session.focusSuccess = true;
                session.afDone = true;
            } else if (session.afState.intValue() == 3) {
                if (afState.intValue() == 4) {
                    session.focusSuccess = true;
                    session.afDone = true;
                } else if (afState.intValue() == 5) {
                    session.focusSuccess = false;
                    session.afDone = true;
                }
            }
        }
        if (session.afDone && FocusStateUtil.isFocusSettled(totalCaptureResult, this.timestamp)) {
            boolean z = session.focusSuccess;
            Future future = session.timeoutFuture;
            if (future != null) {
                future.cancel(true);
                session.timeoutFuture = null;
            }
            SessionRequest sessionRequest = session.pendingRequest;
            if (sessionRequest != null) {
                sessionRequest.complete(new FlagHolder(z));
                session.pendingRequest = null;
            }
            matched = true;
        } else if (!session.afState.equals(afState) && afState != null) {
            session.afState = afState;
        }
        return matched;
    }
}
