/*
 * Forwards each write to a ResultHandler and treats a -1 result from addElement as failure,
 * throwing an IOException that names the data; writes are synchronized per instance.
 */
package com.selrabex.fotoaikeyboard.tasks4;

import java.io.IOException;

public final class RecordWriter
    implements ResultMarker
{
    public static final int VERSION = 0;
    public com.selrabex.fotoaikeyboard.callbacks.ResultHandler writer;

    public final synchronized void write(String data) throws IOException
    {
        long diff = writer.addElement(data);
        if (diff != -1L)
        {
        }
        else
        {
            throw new IOException("Failed to add element = " + data);
        }
    }
}
