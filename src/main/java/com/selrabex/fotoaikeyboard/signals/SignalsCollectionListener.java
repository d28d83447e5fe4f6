/*
 * Callback reporting either collected signals or a failure message, as strings.
 */
package com.selrabex.fotoaikeyboard.signals;

public interface SignalsCollectionListener {
    void onSignalsCollectionFailed(String error);
    void onSignalsCollected(String signals);
}
