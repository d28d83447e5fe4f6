/*
 * Keeps a bounded, newest-first queue of analysis frames on the deque form of FlowController. A
 * frame is admitted only when its capture result shows focus locked or passively focused, with
 * auto-exposure and auto-white-balance both converged. Any other frame, including one without
 * capture metadata, is closed at once. When the queue already holds windowSize frames, the oldest
 * is removed under the same lock and closed after the lock is released.
 */
package com.selrabex.fotoaikeyboard.transport;

import com.selrabex.fotoaikeyboard.callbacks.InsetsListener;
import com.selrabex.fotoaikeyboard.imaging.FrameInfo;
import com.selrabex.fotoaikeyboard.tree.AnalyzerCallback;
import com.selrabex.fotoaikeyboard.capture.AeState;
import com.selrabex.fotoaikeyboard.capture.AfState;
import com.selrabex.fotoaikeyboard.capture.CaptureResultState;
import com.selrabex.fotoaikeyboard.capture.AwbState;
import com.selrabex.fotoaikeyboard.camera.CaptureFrameInfo;

import java.util.ArrayDeque;

public final class FocusedFrameQueue extends FlowController {

    public FocusedFrameQueue(int i, InsetsListener insetsListener) {
        super(i, insetsListener);
    }

    // Queues only frames whose focus, exposure and white balance have settled; the oldest frame is dropped when full
    public final void onImageAvailable(AnalyzerCallback analyzerCallback) {
        CaptureResultState resultState;
        AnalyzerCallback analyzerCallback2 = analyzerCallback;
        try {
            FrameInfo frameInfo = analyzerCallback2.getMetadata();
            if (frameInfo instanceof CaptureFrameInfo) {
                resultState = ((CaptureFrameInfo) frameInfo).result;
            } else {
                resultState = null;
            }
            if (resultState == null || !((resultState.getAfState() == AfState.LOCKED_FOCUSED || resultState.getAfState() == AfState.PASSIVE_FOCUSED) && resultState.getAeState() == AeState.CONVERGED && resultState.getAwbState() == AwbState.CONVERGED)) {
                ((InsetsListener) this.output).getClass();
                analyzerCallback.close();
                return;
            }
            synchronized (this.guard) {
                // pollLast re-enters the lock the thread already holds, which Java allows. The
                // size check and the insert happen under one lock, so the bound holds across
                // threads.
                if (((ArrayDeque) this.primary).size() >= this.windowSize) {
                    analyzerCallback2 = (AnalyzerCallback) pollLast();
                } else {
                    analyzerCallback2 = null;
                }
                ((ArrayDeque) this.primary).addFirst(analyzerCallback);
            }
            if (((InsetsListener) this.output) != null && analyzerCallback2 != null) {
                analyzerCallback2.close();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * This throws the caught Throwable unchanged, checked ones included, without wrapping it, and
     * the RuntimeException return type only lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
