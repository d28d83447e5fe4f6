/*
 * Runnable that either forwards its stored target, context and timestamp to yl, wq.a or tb, or,
 * for any other kind, updates the shared session state in SessionTracker. In that branch it reads
 * the static currentSession, decides whether the new event starts a session, replaces a timed-out
 * one or counts an interruption, then stamps and saves whichever session is current. All effects
 * land in that static state rather than in the task.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import android.content.Context;

import com.applovin.impl.tb;
import com.applovin.impl.wq;
import com.applovin.impl.yl;
import com.facebook.OooO;
import com.selrabex.fotoaikeyboard.sessions.SessionInfo;
import com.selrabex.fotoaikeyboard.sessions.SessionLogger;
import com.selrabex.fotoaikeyboard.sessions.SessionTracker;

public final class SessionTask implements Runnable {
    public final int kind;
    public final long timestamp;
    public final Object target;
    public final Object context;

    /**
     * Sets kind to 3, which no case matches, so run() takes the default session branch with target
     * holding the activity name.
     */
    public SessionTask(final long timestamp, final Context context, final String activityName) {
        this.kind = 3;
        this.timestamp = timestamp;
        this.target = activityName;
        this.context = context;
    }

    /**
     * General constructor; target and context are untyped and cast in run(), so they must match
     * the classes expected for the chosen kind.
     */
    public SessionTask(final Object target, final Object context, final long timestamp, final int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 delegate to other classes, where context means a Context, an Object or
        // a Thread respectively.
        switch (this.kind) {
            case 2: {
                yl.HISPj7KHQ7((yl)this.target, (Thread)this.context, this.timestamp);
                break;
            }
            case 1: {
                wq.a.eyd3OXAZgV((wq.a)this.target, this.context, this.timestamp);
                break;
            }
            case 0: {
                tb.BsUTWEAMAI((tb)this.target, (Context)this.context, this.timestamp);
                break;
            }
            default: {
                // Starts a session for the activity, or continues or restarts the current one
                final long eventTime = this.timestamp;
                final String activityName = (String)this.target;
                final Context appContext = (Context)this.context;
                final String label = SessionTracker.label;
                // The previous session's last event time is read before any replacement, so the
                // elapsed time below measures from the old session's final event.
                final SessionInfo previousSession = SessionTracker.currentSession;
                final Long lastEventTime;
                if (previousSession == null) {
                    lastEventTime = null;
                } else {
                    lastEventTime = previousSession.lastEventTime;
                }
                // With no current session, a new one starts at this event and an activation is
                // logged; no deactivation is logged because there is nothing to close.
                if (SessionTracker.currentSession == null) {
                    SessionTracker.currentSession = new SessionInfo(eventTime, null);
                    final String source = SessionTracker.sessionSource;
                    SessionLogger.logActivate(activityName, source, appContext);
                } else if (lastEventTime != null) {
                    // Timestamps are in milliseconds, since the timeout is converted from seconds
                    // by multiplying by 1000.
                    final long elapsed = eventTime - lastEventTime;
                    final com.facebook.internal.OooOO0 settingsManager = com.facebook.internal.OooOO0.HISPj7KHQ7;
                    final com.facebook.internal.OooO0o settings = com.facebook.internal.OooOO0.Wja3o2vx62(OooO.Wja3o2vx62());
                    // Timeout is given in seconds, 60 when no settings are available
                    if (elapsed > (settings == null ? 60 : settings.Wja3o2vx62) * 1000) {
                        // Deactivation is logged before currentSession is replaced, so it receives
                        // the old session; reversing these steps would log the new one instead.
                        SessionLogger.logDeactivate(activityName, SessionTracker.currentSession, SessionTracker.sessionSource);
                        final String source = SessionTracker.sessionSource;
                        SessionLogger.logActivate(activityName, source, appContext);
                        SessionTracker.currentSession = new SessionInfo(eventTime, null);
                    } else if (elapsed > 1000L) {
                        final SessionInfo interruptedSession = SessionTracker.currentSession;
                        if (interruptedSession != null) {
                            interruptedSession.interruptionCount++;
                        }
                    }
                }
                // Whatever branch ran, the current session's last event time becomes this event,
                // so the next call measures its gap from here.
                final SessionInfo updatedSession = SessionTracker.currentSession;
                if (updatedSession != null) {
                    updatedSession.lastEventTime = eventTime;
                }
                // Saving last means the stored session reflects both the possible replacement and
                // the updated last event time.
                final SessionInfo savedSession = SessionTracker.currentSession;
                if (savedSession != null) {
                    savedSession.save();
                }
                break;
            }
        }
    }
}
