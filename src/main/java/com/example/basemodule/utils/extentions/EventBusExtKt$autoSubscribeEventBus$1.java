/*
 * Keeps a fragment subscribed to the default EventBus only while it is resumed: it registers the
 * fragment in onResume and unregisters it in onPause, so a paused fragment receives no events.
 */
package com.example.basemodule.utils.extentions;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class EventBusExtKt$autoSubscribeEventBus$1 implements DefaultLifecycleObserver {
    public final Fragment fragment;

    public EventBusExtKt$autoSubscribeEventBus$1(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        EventBus.getDefault().unregister(fragment);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        EventBus.getDefault().register(fragment);
    }
}
