/*
 * Marker interface with no methods; ConnectivityReceiver casts each implementation to
 * StoreFragment.
 */
package com.selrabex.fotoaikeyboard.connectivity;

public interface ReceiverListener {
}
