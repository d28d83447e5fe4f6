/*
 * Finishes a sprite load by calling each queued request for the same emoji name and then the
 * loading request's own callback, each with the name. It reads the shared EmojiCache.pending list
 * and removes every request it notifies, so each is answered once.
 */
package com.selrabex.fotoaikeyboard.emoji2;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs on the main thread once a sprite is decoded: the requests queued for the same emoji while it
 * was loading are told and dropped from the queue, then the request that loaded it.
 */
public final class SpriteReadyTask implements Runnable {
    public final String name;
    public final Function1 callback;

    public SpriteReadyTask(String name, Function1 callback) {
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ArrayList pending = EmojiCache.pending;
        if (pending != null) {
            // The iterator's remove() lets entries be dropped during the walk without a
            // ConcurrentModificationException.
            for (Iterator it = pending.iterator(); it.hasNext(); ) {
                SpriteRef request = (SpriteRef) it.next();
                // Requests carrying this task's own callback stay queued and are skipped, since
                // that callback runs once at the end; requests with no callback also stay.
                if (name.equals(request.key) && request.sprite != null && request.sprite != callback) {
                    it.remove();
                    request.sprite.invoke(name);
                }
            }
        }
        if (callback != null) {
            callback.invoke(name);
        }
    }
}
