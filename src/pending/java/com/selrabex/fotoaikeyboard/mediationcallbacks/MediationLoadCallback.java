/*
 * Implements the single-method fi.a callback so that a String delivered later is forwarded to one
 * of two static MediationServiceImpl methods, together with a MediationServiceImpl and two objects
 * captured at construction. target and payload are stored as Object and cast only when a is
 * called, so their real types depend on caseIndex.
 */
package com.selrabex.fotoaikeyboard.mediationcallbacks;

import com.applovin.impl.fi;
import com.applovin.impl.ge;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.a;
import com.applovin.impl.mediation.g;

public final class MediationLoadCallback implements fi.a {
    //is used as an index for switching
    public final int caseIndex;
    public final MediationServiceImpl service;
    public final Object target;
    public final Object payload;

    public MediationLoadCallback(MediationServiceImpl mediationServiceImpl, Object target, Object payload, int i) {
        this.caseIndex = i;
        this.service = mediationServiceImpl;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void a(Object value) {
        int i = this.caseIndex;
        MediationServiceImpl mediationServiceImpl = this.service;
        Object payload = this.payload;
        Object target = this.target;
        // Case 0 expects target to be a ge and payload an a.a_2; any other index expects a g and
        // an fi. A mismatch makes the cast throw ClassCastException when the callback fires, not
        // at construction, and value must be a String or null.
        switch (i) {
            case 0:
                MediationServiceImpl.SJowARcXwM(mediationServiceImpl, (ge) target, (a.a_2) payload, (String) value
                );
                return;
            default:
                MediationServiceImpl.DxDJysLV5r(mediationServiceImpl, (g) target, (fi) payload, (String) value);
        }
    }
}
