/*
 * Adapter with two roles, chosen by the processor it holds. As a CaptureSessionOpener it queues a
 * snapshot on a DetectionSession. As an hc.a callback it passes its quality and rotation, with the
 * received s0, to r0. Each role casts processor, so processor must be of the matching type.
 */
package com.selrabex.fotoaikeyboard.capture;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.selrabex.fotoaikeyboard.futures.CaptureSessionOpener;
import com.selrabex.fotoaikeyboard.futures.SessionRequest;
import com.selrabex.fotoaikeyboard.handlers.CompleterCallback;
import com.selrabex.fotoaikeyboard.tasks.IndexedTask;

public final class SnapshotCallback implements CaptureSessionOpener, hc.a {
    public final Object processor;
    public final int jpegQuality;
    public final int rotationDegrees;

    public SnapshotCallback(int jpegQuality, int rotationDegrees, Object processor) {
        this.processor = processor;
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public final Object resolve(SessionRequest session) {
        DetectionSession detectionSession = (DetectionSession) this.processor;
        // Fails fast with a NullPointerException when processor is null.
        detectionSession.getClass();
        PendingSnapshot pendingSnapshot = new PendingSnapshot(this.jpegQuality, this.rotationDegrees, session);
        // The queued task carries the PendingSnapshot, and the CompleterCallback is given the
        // session to complete; the returned string serves only as a label.
        detectionSession.execute(new IndexedTask(3, detectionSession, pendingSnapshot), new CompleterCallback(session, 1));
        return "DefaultSurfaceProcessor#snapshot";
    }

    @Override
    public final void a(Object object) {
        s0.a callback = (s0.a) this.processor;
        int n = this.rotationDegrees;
        s0 value = (s0) object;
        r0.OooO00o(callback, this.jpegQuality, n, value);
    }
}
