/*
 * One looper thread that runs emoji load tasks in the order they are posted. The constructor
 * starts it, and run creates the handler and releases the latch. postWhenReady blocks callers
 * until then before it posts.
 */
package com.selrabex.fotoaikeyboard.emoji2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public final class EmojiLoaderThread extends Thread {
    public final CountDownLatch ready = new CountDownLatch(1);
    public volatile Handler handler = null;

    public EmojiLoaderThread() {
        setName("emojiGlobalQueue");
        start();
    }

    public final void postWhenReady(Runnable task) {
        try {
            ready.await();
        } catch (Exception e) {
        }
        handler.post(task);
    }

    @Override
    public final void run() {
        Looper.prepare();
        handler = new Handler();
        ready.countDown();
        Looper.loop();
    }
}
