/*
 * Measurement manager that runs its operations on a background dispatcher and returns them as
 * futures. registerTrigger, registerSource and getApiStatus each null-check their required
 * argument, if any. Each then starts an async task in a new scope built from
 * WorkDispatchers.BACKGROUND, and FutureAdapter turns the deferred result into a FutureResult.
 * Every task receives this instance, which gives it access to the delegate API.
 */
package com.selrabex.fotoaikeyboard.measurement;

import android.net.Uri;
import android.view.InputEvent;

import com.selrabex.fotoaikeyboard.adsapi.MeasurementApi;
import com.selrabex.fotoaikeyboard.adservices.DeletionRequest;
import com.selrabex.fotoaikeyboard.adservices.ExtMeasurementApi;
import com.selrabex.fotoaikeyboard.adservices.WebSourceRequest;
import com.selrabex.fotoaikeyboard.adservices.WebTriggerRequest;
import com.selrabex.fotoaikeyboard.builders.CoroutineBuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.concurrent.FutureResult;
import com.selrabex.fotoaikeyboard.dispatchers.WorkDispatchers;
import com.selrabex.fotoaikeyboard.futures.FutureAdapter;
import com.selrabex.fotoaikeyboard.utils.ViewUtils;

public final class MeasurementManagerImpl extends MeasurementManager {
    /**
     * Backend API used by the tasks; set once in the constructor.
     */
    public final MeasurementApi delegate;

    public MeasurementManagerImpl(ExtMeasurementApi measurementApi) {
        this.delegate = measurementApi;
    }

    public FutureResult deleteRegistrations(DeletionRequest deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    @Override // com.selrabex.fotoaikeyboard.measurement.MeasurementManager
    public FutureResult registerTrigger(Uri trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        // A null trigger is rejected before anything is scheduled, and each call builds its own
        // scope for its task.
        return FutureAdapter.toFuture(CoroutineBuildersKt.async(ViewUtils.createScope(WorkDispatchers.BACKGROUND), null, new RegisterTriggerTask(this, trigger, null), 3));
    }

    public FutureResult registerWebSource(WebSourceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public FutureResult registerWebTrigger(WebTriggerRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    @Override // com.selrabex.fotoaikeyboard.measurement.MeasurementManager
    public FutureResult registerSource(Uri attributionSource, InputEvent inputEvent) {
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
        // Only the attribution source is null-checked; inputEvent goes to the task as is and may
        // be null.
        return FutureAdapter.toFuture(CoroutineBuildersKt.async(ViewUtils.createScope(WorkDispatchers.BACKGROUND), null, new RegisterSourceTask(this, attributionSource, inputEvent, null), 3));
    }

    @Override // com.selrabex.fotoaikeyboard.measurement.MeasurementManager
    public FutureResult getApiStatus() {
        return FutureAdapter.toFuture(CoroutineBuildersKt.async(ViewUtils.createScope(WorkDispatchers.BACKGROUND), null, new ApiStatusTask(this, null), 3));
    }
}
