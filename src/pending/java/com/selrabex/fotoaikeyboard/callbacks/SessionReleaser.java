/*
 * Links an attached completer to a Session and finishes its pending release, doing both under the
 * session's lock so they see the same state.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import com.selrabex.fotoaikeyboard.util.DeviceInfo;
import com.selrabex.fotoaikeyboard.concurrent.CaptureSessionOpener;
import com.selrabex.fotoaikeyboard.concurrent.SessionRequest;

public final class SessionReleaser implements CaptureSessionOpener {
    public final Session session;

    public SessionReleaser(Session session) {
        this.session = session;
    }

    public final void release() {
        Session session = this.session;
        synchronized (session.lock) {
            // A release is finished only when the state equals 5; in any other state this call
            // does nothing.
            if (session.state == 5) {
                session.finishRelease(session.pendingRelease);
            }
        }
    }

    @Override
    public final Object attachCompleter(SessionRequest completer) {
        Session session = this.session;
        synchronized (session.lock) {
            // Requires that no completer is attached yet before storing this one.
            DeviceInfo.check("Release completer expected to be null",
                    session.releaseCompleter == null);
            session.releaseCompleter = completer;
            // Returns a label naming the session.
            return "Release[session=" + session + "]";
        }
    }
}
