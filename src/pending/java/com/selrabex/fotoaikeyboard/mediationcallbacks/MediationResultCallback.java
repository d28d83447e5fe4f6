/*
 * Captures the context a MediationServiceImpl step needs: the mediator, ad unit id, timestamp,
 * request, ad format and listener. It implements fi.b so that the three-argument result callback
 * can be joined with that saved context in one static HISPj7KHQ7 call.
 */
package com.selrabex.fotoaikeyboard.mediationcallbacks;

import com.applovin.impl.fi;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.g;
import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class MediationResultCallback implements fi.b {
    public final String adUnitId;
    public final MaxAdFormat adFormat;
    public final zj request;
    public final g mediator;

    public final long timestamp;

    public final yj.a listener;
    public final MediationServiceImpl service;

    public MediationResultCallback(MediationServiceImpl mediationServiceImpl, g mediator, String adUnitId, long timestamp, zj request, MaxAdFormat maxAdFormat, yj.a listener) {
        this.service = mediationServiceImpl;
        this.timestamp = timestamp;
        this.mediator = mediator;
        this.adUnitId = adUnitId;
        this.request = request;
        this.adFormat = maxAdFormat;
        this.listener = listener;
    }

    @Override
    public final void a(boolean flag, Object value, Object error) {
        // The result value is cast to String and the error to MaxError before the call. Any other
        // runtime types throw ClassCastException, while nulls pass through the casts unchanged.
        MediationServiceImpl.HISPj7KHQ7(this.service, this.timestamp, this.mediator, this.adUnitId, this.request, this.adFormat, this.listener, flag, (String) value, (MaxError) error);
    }
}
