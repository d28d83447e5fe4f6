/*
 * Sends any event object to subscribers of the default EventBus. All three public methods end in
 * dispatch and ignore sender. The bus delivers the event to the methods subscribed for its type.
 */
package com.selrabex.fotoaikeyboard.events;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts an app event (an EventDispatcher) on the default EventBus, where the subscribed screens,
 * such as the home screen, handle it; the first argument is the screen that sends it.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void dispatch(Object sender, Object event) {
        EventBus.getDefault().post(event);
    }

    public static void dispatchEvent(Object sender, Object event) {
        dispatch(sender, event);
    }

    public static void logEvent(Object sender, Object event) {
        dispatch(sender, event);
    }
}
