// Stand-in for Firebase In-App Messaging (not served here). Its campaign server can't be reached,
// so no message is ever shown; the app's suppression switch is kept.
package com.google.firebase.inappmessaging;

/** In-app messaging entry point. */
public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private boolean messagesSuppressed;

    public static FirebaseInAppMessaging getInstance() { return INSTANCE; }

    /** Whether messages are held back from display. */
    public boolean areMessagesSuppressed() { return messagesSuppressed; }

    public void setMessagesSuppressed(Boolean suppressed) {
        messagesSuppressed = Boolean.TRUE.equals(suppressed);
    }
}
