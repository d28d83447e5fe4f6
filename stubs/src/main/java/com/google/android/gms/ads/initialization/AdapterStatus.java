// Stand-in for Google Mobile Ads' AdapterStatus.
package com.google.android.gms.ads.initialization;

/** The start-up state of one mediation adapter. */
public interface AdapterStatus {
    /** Whether an adapter is ready. */
    enum State { NOT_READY, READY }

    State getInitializationState();
}
