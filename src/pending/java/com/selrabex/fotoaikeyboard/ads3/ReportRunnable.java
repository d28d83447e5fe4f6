/*
 * Captures twelve arguments at construction and passes them unchanged, in the same order, to the
 * static c5$a.Wja3o2vx62 method when the Runnable runs. This lets that call be handed to an
 * executor or handler and performed later.
 */
package com.selrabex.fotoaikeyboard.ads3;

import com.ironsource.a0;
import com.ironsource.c5;
import com.ironsource.c5$a;
import com.ironsource.cs;
import com.ironsource.z4;

import java.util.List;

import org.json.JSONObject;

public final class ReportRunnable implements Runnable {
    public final c5 provider;
    public final a0 listener;
    public final cs session;
    public final List instances;
    public final String placementId;
    public final z4 strategy;
    public final JSONObject requestJson;
    public final JSONObject responseJson;
    public final int attempt;
    public final long timeoutMs;
    public final int retryCount;
    public final String tag;

    /**
     * Stores each argument as is in a final field; the list and JSON objects are kept as
     * references, so changes made to them before run() are seen by the call.
     */
    public ReportRunnable(c5 c5Var, a0 a0Var, cs csVar, List list, String str, z4 z4Var, JSONObject jSONObject, JSONObject jSONObject2, int i, long j, int i2, String str2) {
        this.provider = c5Var;
        this.listener = a0Var;
        this.session = csVar;
        this.instances = list;
        this.placementId = str;
        this.strategy = z4Var;
        this.requestJson = jSONObject;
        this.responseJson = jSONObject2;
        this.attempt = i;
        this.timeoutMs = j;
        this.retryCount = i2;
        this.tag = str2;
    }

    @Override
    public final void run() {
        c5$a.Wja3o2vx62(this.provider, this.listener, this.session, this.instances, this.placementId, this.strategy, this.requestJson, this.responseJson, this.attempt, this.timeoutMs, this.retryCount, this.tag);
    }
}
