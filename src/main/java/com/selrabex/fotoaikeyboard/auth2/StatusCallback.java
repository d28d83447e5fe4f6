/*
 * Callback interface that receives a Google Play services Status through onStatus.
 */
package com.selrabex.fotoaikeyboard.auth2;

import com.google.android.gms.common.api.Status;

public interface StatusCallback {
    void onStatus(Status status);
}
