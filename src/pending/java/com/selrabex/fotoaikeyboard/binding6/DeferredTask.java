/*
 * Runs one deferred job, chosen by kind, on the object given as target. Kind 0 reloads the
 * keyboard of an EmojiPanelController, and 1 repeats a click on a RepeatingTouchListener's pressed
 * view. Kind 2 flushes and closes a StreamTask's sink and source, and any other value has a
 * StreamErrorHandler queue its close task and drain. The target must be the type its kind expects,
 * or the cast throws ClassCastException.
 */
package com.selrabex.fotoaikeyboard.binding6;

import android.os.Handler;

import com.selrabex.fotoaikeyboard.dispatch3.RepeatingTouchListener;
import com.selrabex.fotoaikeyboard.stream.StreamErrorHandler;
import com.selrabex.fotoaikeyboard.stream.StreamTask;

import java.io.IOException;

/**
 * Runs a keyboard reload, a repeated click or a stream shutdown, chosen by kind.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                ((EmojiPanelController) target).ime.reloadKeyboard();
                break;
            case 1:
                RepeatingTouchListener repeatingTouchListener = (RepeatingTouchListener) target;
                Handler scrollHandler2 = repeatingTouchListener.handler;
                // Each run posts itself again intervalMs later and then clicks, so clicks repeat
                // until this runnable is removed from that handler.
                scrollHandler2.postDelayed(this, repeatingTouchListener.intervalMs);
                repeatingTouchListener.clickListener.onClick(repeatingTouchListener.pressedView);
                break;
            case 2:
                StreamTask streamTask = (StreamTask) target;

                // Try to write pending bytes to the sink
                try {
                    // the sink methods declare no checked exception
                    if (false) {
                        throw (IOException) null;
                    }
                    // Pending bytes are written only when a sink exists and the buffer is
                    // non-empty. With size 0 nothing is written, but both closes still run.
                    if (streamTask.sink != null && streamTask.buffer.size > 0L) {
                        streamTask.sink.write(streamTask.buffer, streamTask.buffer.size);
                    }
                } catch (IOException e) {
                    ((StreamErrorHandler) streamTask.errorHandler).onError(e);
                }

                // Close sink
                streamTask.buffer.getClass();
                // The flush, the sink close and the source close each have their own try, so a
                // failure in one is reported to errorHandler and the next step still runs.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (streamTask.sink != null) {
                        streamTask.sink.close();
                    }
                } catch (IOException e) {
                    ((StreamErrorHandler) streamTask.errorHandler).onError(e);
                }

                // Close source
                try {
                    if (streamTask.source != null) {
                        streamTask.source.close();
                    }
                } catch (IOException e) {
                    ((StreamErrorHandler) streamTask.errorHandler).onError(e);
                }
                break;


            default:
                StreamErrorHandler streamErrorHandler = (StreamErrorHandler) target;
                streamErrorHandler.getClass();

                ((StreamErrorHandler) target).executor.execute(((StreamErrorHandler) target).closeTask);
                synchronized (((StreamErrorHandler) target).lock) {
                    ((StreamErrorHandler) target).state = (int) (2147483647L);
                    ((StreamErrorHandler) target).drain();
                }

                ((StreamErrorHandler) target).getClass();
                break;
        }
    }
}
