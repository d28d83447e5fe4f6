/*
 * An abstract base declaring seven hooks over pending requests, response and waiter nodes,
 * lifecycle state and notification data. It has no bodies, fields or shared state, so subclasses
 * supply every behaviour.
 */
package com.facebook.appevents;

import com.selrabex.fotoaikeyboard.async.PendingRequest;
import com.selrabex.fotoaikeyboard.async.ResponseNode;
import com.selrabex.fotoaikeyboard.async.WaiterNode;
import com.selrabex.fotoaikeyboard.state.LifecycleState;
import com.selrabex.fotoaikeyboard.state.NotificationData;

/** Future-state hooks of an SDK the shrinker merged into {@link AdIdUtils}; nothing in the app implements or calls them. */
public abstract class AdIdUtilsSdkParts {
    /**
     * Three hooks return a boolean and take a request with two further nodes or objects; the other
     * four return nothing.
     */
    public abstract boolean DxDJysLV5r(PendingRequest primaryRequest, ResponseNode retryResponse, ResponseNode finalResponse);

    public abstract boolean R7N8DF4OVS(PendingRequest primaryRequest, WaiterNode retryResponse, WaiterNode finalResponse);

    public abstract void OooO0oO(WaiterNode request, Thread response);

    public abstract void OooO0o(WaiterNode request, WaiterNode response);

    public abstract boolean BsUTWEAMAI(PendingRequest request, Object response, Object finalResponse);

    public abstract void OooO0oo(LifecycleState lifecycleState);

    public abstract void OooO0O0(NotificationData notificationData);
}
