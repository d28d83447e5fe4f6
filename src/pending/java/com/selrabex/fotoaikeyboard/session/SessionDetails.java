/*
 * Value wrapper around a non-null session id; equality, hashing and the text form all derive from
 * that id alone.
 */
package com.selrabex.fotoaikeyboard.session;

import com.selrabex.fotoaikeyboard.work.TimeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {

    public final String sessionId;

    public SessionDetails(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionDetails)) return false;
        SessionDetails session = (SessionDetails) other;
        if (!Intrinsics.areEqual(this.sessionId, session.sessionId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Same hash as the id string, consistent with equals comparing only sessionId.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // Passes the prefix, the id and a closing parenthesis to TimeUtils.appendWithChar to build
        // the text form.
        return TimeUtils.appendWithChar(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
