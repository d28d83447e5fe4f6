/*
 * Consumer that tears down one output surface of a DetectionSession once a capture result arrives,
 * whatever that result holds. It clears the session's listener and executor, releases the texture
 * and surface, then lowers the surface count and asks the session to release itself if idle.
 */
package com.selrabex.fotoaikeyboard.capture;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.selrabex.fotoaikeyboard.pool.ValueConsumer;
import com.selrabex.fotoaikeyboard.tree.CaptureResult2;
import com.selrabex.fotoaikeyboard.tree.CaptureSession;

public final class SurfaceReleaser implements ValueConsumer {
    public final DetectionSession processor;
    public final CaptureSession state;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaser(DetectionSession detectionSession, CaptureSession captureRequest, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = detectionSession;
        this.state = captureRequest;
        this.texture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object object) {
        DetectionSession detectionSession = this.processor;
        CaptureSession captureRequest = this.state;
        SurfaceTexture surfaceTexture = this.texture;
        Surface surface = this.surface;
        CaptureResult2 captureResult2 = (CaptureResult2)object;
        detectionSession.getClass();
        // The listener and executor are cleared together under the session lock, so a concurrent
        // reader never sees one set and the other unset.
        synchronized (captureRequest.lock) {
            captureRequest.listener = null;
            captureRequest.executor = null;
        }
        // Frame callbacks are detached before the texture is released.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // The count drops before releaseIfIdle runs, so the idle check already sees this surface
        // as gone.
        detectionSession.surfaceCount--;
        detectionSession.releaseIfIdle();
    }
}
