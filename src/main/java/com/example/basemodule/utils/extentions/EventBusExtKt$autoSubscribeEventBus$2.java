/*
 * Subscribes the observed lifecycle owner to the default EventBus between start and stop. The
 * callbacks register whichever owner they are given and keep no state, so one instance can observe
 * several owners.
 */
package com.example.basemodule.utils.extentions;

import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class EventBusExtKt$autoSubscribeEventBus$2 implements DefaultLifecycleObserver {
    public EventBusExtKt$autoSubscribeEventBus$2() {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        EventBus.getDefault().register(lifecycleOwner);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        EventBus.getDefault().unregister(lifecycleOwner);
    }
}
