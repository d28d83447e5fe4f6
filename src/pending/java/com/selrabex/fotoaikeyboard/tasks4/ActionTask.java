/*
 * A Runnable that carries out one of five jobs picked by kind, reading its two untyped arguments
 * by casting them to the types that job expects. Kind 0 tries to send a pending request through a
 * TaskState and puts it back on the owner's request queue when it cannot be sent. Kind 1 loads a
 * stored config from SharedPreferences and reports it to a ConfigListener, and kind 2 builds
 * DeviceInfo for an ErrorReporter. Kind 3 builds a JSON error report and posts it through
 * ErrorReporter.send, and any other kind runs one-time setup of a ConfigEntry. Callers must pass
 * first and second of the types the kind expects.
 */
package com.selrabex.fotoaikeyboard.tasks4;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.selrabex.fotoaikeyboard.storage.SaveThemeController;

import org.json.JSONObject;

public final class ActionTask
    implements Runnable
{
    /**
     * Values 0 to 3 each select their own job in run(); every other value falls to the default
     * setup branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind: TaskState for 0, AppSession for 1, ErrorReporter for 2 and 3, and
     * the ConfigEntry being set up for any other kind.
     */
    public final Object first;
    /**
     * Meaning depends on kind: PendingRequest for 0, ConfigListener (may be null) for 1, a Boolean
     * limit-tracking flag for 2, a Throwable (may be null) for 3, and the target ConfigEntry
     * otherwise.
     */
    public final Object second;

    public ActionTask(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
            {
                // These casts sit outside any try block, so wrong argument types for kind 0 throw
                // out of run().
                PendingRequest request = (PendingRequest)second;
                request.prepare();
                TaskState state = (TaskState)first;
                // The request is sent only when the state is active and the request reports ready;
                // otherwise it goes back on the owner's request queue for a later attempt.
                if (state.active && request.isReady())
                {
                    try
                    {
                        TaskState.send(state, request);
                    }
                    catch (Throwable e)
                    {
                        e.getMessage();
                        // After a failed send the request is requeued unless the state has been
                        // stopped, in which case it is dropped.
                        if (!state.stopped)
                        {
                            ((ConfigEntry)state.owner.source.target).requestQueue.enqueue(request);
                        }
                    }
                }
                else
                {
                    request.isReady();
                    ((ConfigEntry)state.owner.source.target).requestQueue.enqueue(request);
                }
                break;
            }

            case 1:
                try
                {
                    // Reads the saved config JSON under config_manager_config; when nothing is
                    // stored the value is null and is reported as a failure instead of being
                    // parsed.
                    String string = ((AppSession)first).context.getSharedPreferences("singular-pref-config-manager", 0)
                        .getString("config_manager_config", null);
                    ConfigListener listener = (ConfigListener)second;
                    if (string == null)
                    {
                        if (listener != null)
                        {
                            listener.onConfigFailed();
                        }
                    }
                    else
                    {
                        // Malformed JSON throws here and lands in the catch below, which also
                        // reports onConfigFailed.
                        ConfigData config = ConfigData.fromJson(new JSONObject(string));
                        if (listener != null)
                        {
                            listener.onConfigLoaded(config);
                        }
                    }
                }
                catch (Throwable e)
                {
                    // Errors in this branch are logged and turned into onConfigFailed, so a
                    // non-null listener is told of the failure.
                    Logger2.log(e);
                    ConfigListener listener = (ConfigListener)second;
                    if (listener != null)
                    {
                        listener.onConfigFailed();
                    }
                }

                break;

            case 2:
                try
                {
                    ErrorReporter reporter = (ErrorReporter)first;
                    // Builds the device info on the reporter's handler thread; a failure is
                    // swallowed and leaves deviceInfo as it was, so if it was null, later reports
                    // omit device_info.
                    reporter.deviceInfo = new DeviceInfo(reporter.context, (Boolean)second);
                }
                catch (Throwable e)
                {
                }

                break;

            case 3:
                try
                {
                    Throwable error = (Throwable)second;
                    JSONObject report = new JSONObject();
                    // A null throwable still produces a report, holding only the error field and
                    // no device info.
                    if (error == null)
                    {
                        report.put("error", "Throwable is null!");
                    }
                    else
                    {
                        report.put("name", error.getClass().getSimpleName());
                        report.put("message", error.getMessage());
                        report.put("stack_trace", Log.getStackTraceString(error));

                        ErrorReporter reporter = (ErrorReporter)first;
                        // Device fields are attached only once kind 2 has filled deviceInfo; a
                        // report built before that is sent without them.
                        if (reporter.deviceInfo != null)
                        {
                            JSONObject deviceJson = new JSONObject();
                            deviceJson.put("aifa", reporter.deviceInfo.aifa);
                            deviceJson.put("appName", reporter.deviceInfo.appName);
                            deviceJson.put("appVersion", reporter.deviceInfo.appVersion);
                            deviceJson.put("deviceModel", reporter.deviceInfo.deviceModel);
                            deviceJson.put("deviceBrand", reporter.deviceInfo.deviceBrand);
                            deviceJson.put("deviceManufacturer", reporter.deviceInfo.deviceManufacturer);
                            deviceJson.put("osVersion", reporter.deviceInfo.osVersion);
                            deviceJson.put("sdkVersion", reporter.deviceInfo.sdkVersion);
                            deviceJson.put("isGooglePlayServicesAvailable", reporter.deviceInfo.isGooglePlayServicesAvailable);
                            report.put("device_info", deviceJson);
                        }
                    }

                    // The report is sent for both the null and non-null throwable cases, and any
                    // JSON error while building it is swallowed by the catch below.
                    ErrorReporter.send((ErrorReporter)first, report);
                }
                catch (Throwable e)
                {
                }

                break;

            default:
            {
                ConfigEntry entry = (ConfigEntry)first;
                ConfigEntry target = (ConfigEntry)second;
                // The setup runs only while the entry is not yet initialized.
                if (!entry.initialized)
                {
                    try
                    {
                        if (!Logger2.isBlank(null))
                        {
                            String newFcmToken = null;
                            SharedPreferences.Editor editor = entry.getPreferences().edit();
                            editor.putString("fcm_device_token_key", newFcmToken);
                            editor.commit();
                        }

                        Context context = target.context;
                        Boolean limitTracking = entry.options.limitTracking;
                        // The target's DeviceInfo is built from the target's own context, but with
                        // the limit-tracking option taken from entry.
                        target.deviceInfo = new DeviceInfo(context, limitTracking);
                        String customSdid =
                            entry.getPreferences().getString("custom-sdid", null);

                        if (Logger2.isBlank(customSdid))
                        {
                            if (!Logger2.isBlank(null))
                            {
                                throw null;
                            }
                        }

                        // Wires the config pipeline: the requester gets a fresh ConfigParser,
                        // while a separate parser bound to entry and target is passed in as the
                        // loader.
                        AppSession appSession = new AppSession();
                        appSession.context = entry.context;
                        ConfigParser configParser = new ConfigParser();
                        ConfigRequester configRequester = new ConfigRequester();
                        configRequester.parser = configParser;
                        ConfigParser configLoader = new ConfigParser(
                            entry, target);

                        // Config loading is started only when no TaskManager instance exists yet.
                        if (TaskManager.instance == null)
                        {
                            appSession.loadConfig(new SaveThemeController(appSession, configRequester,
                                                                          configLoader, 0));
                        }

                        target.resourceListener = new ResourceListener(target);
                        // The flag is set only after every step above succeeds, so a failure
                        // midway is swallowed, leaves it false, and a later run repeats the setup.
                        entry.initialized = true;
                    }
                    catch (Throwable t)
                    {
                    }
                }

                break;
            }
        }
    }
}
