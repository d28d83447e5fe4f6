/*
 * A named HandlerThread, kept as a process-wide instance, that builds device info and sends JSON
 * exception reports. getInstance starts the thread, attaches a Handler to its looper and posts a
 * kind-2 ActionTask to fill deviceInfo. Reports built by kind-3 tasks then go out through send as
 * an HTTP POST.
 */
package com.selrabex.fotoaikeyboard.tasks4;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public final class ErrorReporter
    extends HandlerThread
{
    public static ErrorReporter instance = null;
    public Handler handler = null;
    public Context context = null;
    public DeviceInfo deviceInfo;

    /**
     * Posts the report as JSON with 10-second connect and read timeouts; reading the response code
     * completes the exchange, and every error is swallowed, so a lost report goes unnoticed.
     */
    public static void send(ErrorReporter reporter, JSONObject report)
    {
        try
        {
            HttpURLConnection connection = (HttpURLConnection)(new URL(
                "https://exceptions.singular.net/v2/exceptions/android")
            ).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);

            // getBytes uses the platform default charset, and Content-Length is set from that byte
            // count before the body is written.
            byte[] bytes = report.toString().getBytes();
            connection.setRequestProperty("Content-Length", Integer.toString(bytes.length));
            connection.getOutputStream().write(bytes);

            connection.connect();

            connection.getResponseCode();
        }
        catch (Throwable e)
        {
        }
    }

    public static ErrorReporter getInstance(Context context, Boolean limitTracking)
    {
        if (instance == null)
        {
            synchronized (ErrorReporter.class)
            {
                ErrorReporter reporter = new ErrorReporter("singular_exception_reporter");
                reporter.handler = null;
                reporter.context = null;
                reporter.deviceInfo = null;
                // The thread must be started before getLooper, which waits until the thread's
                // looper exists.
                reporter.start();
                Handler reporterHandler = reporter.handler = new Handler(reporter.getLooper());
                reporter.context = context;
                instance = reporter;

                // deviceInfo is always null at this point, so a non-null context alone decides
                // whether the device-info task is posted.
                if (reporter.deviceInfo == null && context != null)
                {
                    reporterHandler.post(new ActionTask(2, reporter, limitTracking));
                }
            }
        }

        return instance;
    }

    public ErrorReporter(String name)
    {
        super(name);
    }
}
