/*
 * Gives a capture session an output Surface backed by a new SurfaceTexture sized to the session's
 * resolution. A kind-0 FaceCaptureConsumer is registered so both are released when the session is
 * done with the surface.
 */
package com.selrabex.fotoaikeyboard.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.selrabex.fotoaikeyboard.builders.ColorUtil;
import com.selrabex.fotoaikeyboard.supplier.ValueSupplier;
import com.selrabex.fotoaikeyboard.tree.CaptureSession;
import com.selrabex.fotoaikeyboard.tree.SurfaceProvider;

public final class SurfaceTextureProvider implements SurfaceProvider, ValueSupplier {
    @Override
    public final void attachSurface(CaptureSession captureSession) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(captureSession.resolution.getWidth(), captureSession.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The release callback runs on ColorUtil.executor(), and surface and texture are passed to
        // it in that order.
        captureSession.provideSurface(surface, ColorUtil.executor(), new FaceCaptureConsumer(0, surface, surfaceTexture));
    }

    @Override
    public final Object get() {
        // Supplying a value is not supported; every call throws IllegalStateException.
        throw new IllegalStateException();
    }
}
