/*
 * Keeps a persisted, increasing send ID and forwards key-value inserts and updates to a
 * StorageBackend; every method is synchronized on the instance.
 */
package com.selrabex.fotoaikeyboard.tasks4;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

public final class SendIdProvider
    implements TaskMarker
{
    public static final int VERSION = 0;
    public Context context;
    public StorageBackend store;

    public final synchronized boolean insert(String key, String value) throws IOException
    {
        return store.insert(key, value);
    }

    /**
     * Reads the last ID from the batch_send_id preferences, adds one and commits it back: a stored
     * 5 returns 6, and an absent value returns 1. An exception while storing is only logged, and
     * the incremented ID is still returned.
     */
    public final synchronized long nextSendId()
    {
        long sendId = 0L;
        synchronized(this)
        {
            sendId = context.getSharedPreferences("batch_send_id", Context.MODE_PRIVATE).getLong("sendId", 0L);
            sendId += 1L;

            try
            {
                // Store new send ID
                SharedPreferences.Editor editor = context.getSharedPreferences("batch_send_id", Context.MODE_PRIVATE).edit();
                editor.putLong("sendId", sendId);
                editor.commit();
            }
            catch (Throwable t)
            {
                Logger2.log(t);
            }

            return sendId;
        }
    }

    public final synchronized boolean update(String key, String value) throws IOException
    {
        return store.update(key, value);
    }
}
