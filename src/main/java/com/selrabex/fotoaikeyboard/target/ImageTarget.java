/*
 * Adapts Glide's CustomTarget so that subclasses implement a one-argument onResourceReady; the
 * final override drops the transition and forwards the resource.
 */
package com.selrabex.fotoaikeyboard.target;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target of the app's own image loads (original size, no transition): subclasses get the
 * loaded resource alone and say what to do when it is cleared.
 */
public abstract class ImageTarget extends CustomTarget<Object> {
    public abstract void onResourceReady(Object resource);

    /**
     * The override is final, so subclasses cannot receive the transition.
     */
    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        onResourceReady(resource);
    }
}
