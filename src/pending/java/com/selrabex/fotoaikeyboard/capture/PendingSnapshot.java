/*
 * Immutable value that pairs a snapshot's JPEG quality and rotation with the SessionRequest that
 * completes it, with equality, hashing and text based on all three fields.
 */
package com.selrabex.fotoaikeyboard.capture;

import com.selrabex.fotoaikeyboard.futures.SessionRequest;

public final class PendingSnapshot {
    public final int jpegQuality;
    public final int rotationDegrees;
    public final SessionRequest completer;

    public PendingSnapshot(int jpegQuality, int rotationDegrees, SessionRequest completer) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        this.completer = completer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PendingSnapshot) {
            PendingSnapshot pendingSnapshot = (PendingSnapshot) obj;
            // Two snapshots are equal only when both ints match and the completers are equal by
            // their own equals.
            if (this.jpegQuality == pendingSnapshot.jpegQuality && this.rotationDegrees == pendingSnapshot.rotationDegrees && this.completer.equals(pendingSnapshot.completer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order quality, rotation, completer, each step an XOR followed by
        // a multiply by 1000003 with int overflow wrapping, so equal objects hash alike.
        return ((((this.jpegQuality ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.completer.hashCode();
    }

    @Override
    public final String toString() {
        return "PendingSnapshot{jpegQuality=" + this.jpegQuality + ", rotationDegrees=" + this.rotationDegrees + ", completer=" + this.completer + "}";
    }
}
