/*
 * Hands the bound service's IBinder to a blocking queue, so a caller can take from the queue to
 * wait until the connection arrives.
 */
package com.selrabex.fotoaikeyboard.tasks4;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class ConnectionWaiter implements ServiceConnection
{
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    public boolean connected = false;

    public final void onServiceConnected(ComponentName name, IBinder service)
    {
        try
        {
            // If the thread is interrupted during put, the exception is swallowed and the binder
            // is not queued.
            queue.put(service);
        }
        catch (InterruptedException e)
        {
        }
    }

    public final void onServiceDisconnected(ComponentName name)
    {
    }
}
