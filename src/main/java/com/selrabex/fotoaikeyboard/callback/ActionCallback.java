package com.selrabex.fotoaikeyboard.callback;

/**
 * A callback with two no-argument hooks; com.facebook.appevents.AdIdUtils gives both empty defaults,
 * so its subclasses override only the one they need.
 */
public interface ActionCallback {
    void HISPj7KHQ7();

    void Wja3o2vx62();
}
