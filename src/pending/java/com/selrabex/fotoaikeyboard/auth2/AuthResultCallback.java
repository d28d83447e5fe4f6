/*
 * Callback that is handed a raw auth API response plus the callback to report to.
 */
package com.selrabex.fotoaikeyboard.auth2;

import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.selrabex.fotoaikeyboard.auth.AuthCallback;

public interface AuthResultCallback {

    void onResult(zzagl response, AuthCallback callback);
}
