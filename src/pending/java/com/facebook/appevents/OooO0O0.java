/*
 * Wraps an OooO0OO instance built from a Context with a null second argument, and shares one
 * static RemoteConfigManager across all instances.
 */
package com.facebook.appevents;

import android.content.Context;

import com.selrabex.fotoaikeyboard.firebase.RemoteConfigManager;

public final class OooO0O0 {
    public static final RemoteConfigManager Wja3o2vx62 = new RemoteConfigManager(25, 0);
    public final OooO0OO HISPj7KHQ7;

    public OooO0O0(Context context) {
        this.HISPj7KHQ7 = new OooO0OO(context, null);
    }
}
