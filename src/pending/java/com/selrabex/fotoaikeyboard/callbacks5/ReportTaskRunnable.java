/*
 * Freezes the twelve inputs of one c5$a.Wja3o2vx62 call in final fields so that run can make the
 * call later. There is no index and no branching, so run always makes that same call. The list
 * reference is stored as given, so changes made to that list before run are seen by the call.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.a0;
import com.ironsource.c5;
import com.ironsource.c5$a;
import com.ironsource.cs;
import com.ironsource.z4;

import java.util.List;

import org.json.JSONObject;

public final class ReportTaskRunnable implements Runnable {
    public final cs config;
    public final c5 instance;
    public final a0 adapter;
    public final z4 serverData;
    public final JSONObject requestJson;
    public final JSONObject responseJson;
    public final String placementName;
    public final String origin;
    public final List entries;
    public final long startTime;
    public final int mode;
    public final int retryCount;

    /**
     * The parameter order is the order in which run passes values on, not the field declaration
     * order. retryCount, startTime and mode sit between the JSON objects and origin, so swapping
     * the two JSONObjects or two of the int arguments would still compile.
     */
    public ReportTaskRunnable(c5 instance, a0 adapter, cs config, List entries, String placementName, z4 serverData, JSONObject requestJson, JSONObject responseJson, int retryCount, long startTime, int mode, String origin) {
        this.instance = instance;
        this.adapter = adapter;
        this.config = config;
        this.entries = entries;
        this.placementName = placementName;
        this.serverData = serverData;
        this.requestJson = requestJson;
        this.responseJson = responseJson;
        this.retryCount = retryCount;
        this.startTime = startTime;
        this.mode = mode;
        this.origin = origin;
    }

    @Override
    public final void run() {
        c5$a.Wja3o2vx62(this.instance, this.adapter, this.config, this.entries, this.placementName, this.serverData, this.requestJson, this.responseJson, this.retryCount, this.startTime, this.mode, this.origin);
    }
}
