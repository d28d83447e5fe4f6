/*
 * Builds a config request from the current ConfigEntry's device info and stored retry count, then
 * runs it on a new single-thread executor through ConfigFetchTask, with a ConfigSource as its
 * callback. OooO0O0 starts a request with a budget of three retries. scheduleRetry either
 * schedules another attempt after three seconds while retries remain, or tells the listener of the
 * failure once they run out.
 */
package com.selrabex.fotoaikeyboard.tasks4;

import com.facebook.appevents.AdIdUtils;
import com.selrabex.fotoaikeyboard.callbacks.ConfigSource;
import com.selrabex.fotoaikeyboard.runnables.DispatchRunnable;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ConfigRequester extends AdIdUtils
{
    public static final int VERSION = 0;
    public ConfigParser parser;

    /**
     * Each call creates a new scheduled executor; when retries is zero or less and the listener is
     * null, nothing happens.
     */
    public static void scheduleRetry(ConfigRequester requester, ConfigListener listener, int retries)
    {
        ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();

        // Retry after a short delay while attempts remain, otherwise report the failure
        if (retries > 0)
        {
            final Runnable scheduledRunnable = new DispatchRunnable(requester, listener, retries, 10);
            executorService.schedule(scheduledRunnable, 3000L, TimeUnit.MILLISECONDS);
        }
        else if (listener != null)
        {
            listener.onConfigFailed();
        }
    }

    @Override
    public final void OooO0O0(ConfigListener listener)
    {
        // Three is the starting retry budget, handed on to the ConfigSource callback.
        requestConfig(listener, 3);
    }

    @Override
    public final void OooO0oo(ConfigData config)
    {
    }

    public final void requestConfig(ConfigListener listener, int retries)
    {
        HashMap params = new HashMap();
        // Device fields, including the sdk version, are added only when deviceInfo is present.
        DeviceInfo deviceInfo = ConfigEntry.current.deviceInfo;
        if (deviceInfo != null)
        {
            params.put("sdk", deviceInfo.sdkVersion);
            params.put("p", deviceInfo.platform);
            params.put("n", deviceInfo.appName);
            params.put("i", deviceInfo.packageName);
            params.put("v", deviceInfo.osVersion);
        }

        int rc = Logger2.getRetryCount(ConfigEntry.current.context, "config");
        // The retry count is sent as rc only above 3: for example, 4 is sent as "4", while 3 is
        // left out.
        if (rc > 3)
        {
            params.put("rc", String.valueOf(rc));
        }

        ConfigSource callback = new ConfigSource(this, listener, retries);

        // Request config
        ConfigParser configParser = parser;
        Executors.newSingleThreadExecutor().execute(new ConfigFetchTask(configParser, params, callback));
    }
}
