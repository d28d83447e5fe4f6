/*
 * target must be a NativeAdHolder whose fields hold the pieces: contentView the queue, host the
 * SharedPreferences, adView the key and shimmerView the separator. Any other object makes the cast
 * throw.
 */
package com.selrabex.fotoaikeyboard.tasks2;

import android.content.SharedPreferences;

import com.selrabex.fotoaikeyboard.callbacks.NativeAdHolder;

import java.util.ArrayDeque;

/** Writes a NativeAdHolder topic queue back to its SharedPreferences, each item followed by the separator (the topic-queue mode of DispatchRunnable). */
public final class TopicQueueSaveTask implements Runnable {
    public final Object target;

    public TopicQueueSaveTask(Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        NativeAdHolder holder3 = (NativeAdHolder) target;
        // Locking the queue stops it from changing while it is joined and written.
        synchronized ((ArrayDeque) holder3.contentView) {
            // The lock only guards against writers that also synchronize on this same deque.
            SharedPreferences.Editor editor = ((SharedPreferences) holder3.host).edit();
            String key = (String) holder3.adView;
            StringBuilder builder = new StringBuilder();
            // Items are joined from head to tail: a queue of a and b with separator | is stored as
            // a|b|.
            for (String str : (ArrayDeque<String>) holder3.contentView) {
                builder.append(str);
                // Adds a separator after every item, including the last, so readers must
                // skip the trailing empty element; an empty queue stores "".
                builder.append((String) holder3.shimmerView);
            }
            // commit() writes synchronously on the calling thread, unlike apply().
            editor.putString(key, builder.toString()).commit();
        }
    }
}
