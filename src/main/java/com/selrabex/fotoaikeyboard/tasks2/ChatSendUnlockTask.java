/*
 * Holds the chat fragment and, when run, clears its pending flag; that single field write is the
 * whole effect.
 */
package com.selrabex.fotoaikeyboard.tasks2;

import com.selrabex.fotoaikeyboard.askai2.AiChatFragment;

/** Lets the Ask AI chat send again after its pause (the chat mode of DispatchRunnable). */
public final class ChatSendUnlockTask implements Runnable {
    public final AiChatFragment fragment;

    public ChatSendUnlockTask(AiChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.pending = false;
    }
}
