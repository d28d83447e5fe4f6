/*
 * Handles a token response or a failure status for one FirebaseAuth instance, with mode picking
 * between two behaviours. onResult always ends in FirebaseAuth.DxDJysLV5r, and mode 0 first checks
 * its inputs and stores the response on the callback. onStatus calls Wja3o2vx62 only for a fixed
 * set of codes.
 */
package com.selrabex.fotoaikeyboard.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.firebase.auth.FirebaseAuth;
import com.selrabex.fotoaikeyboard.auth2.AuthCallbackImpl;
import com.selrabex.fotoaikeyboard.auth2.StatusCallback;

/**
 * The second interface is written fully qualified because its simple name is the same as this
 * class's name.
 */
public final class AuthResultCallback implements StatusCallback, com.selrabex.fotoaikeyboard.auth2.AuthResultCallback {
    public final int mode;
    public final FirebaseAuth firebaseAuth;

    public AuthResultCallback(FirebaseAuth firebaseAuth, int mode){
        this.mode = mode;
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void onResult(zzagl tokenResponse, AuthCallback authCallback){
        switch(this.mode) {
            case 0:
                // In mode 0 both arguments must be non-null and authCallback must be an
                // AuthCallbackImpl, or the cast throws ClassCastException.
                Preconditions.checkNotNull(tokenResponse);
                Preconditions.checkNotNull(authCallback);
                AuthCallback authCallback2 = authCallback;
                AuthCallbackImpl callbackImpl = (AuthCallbackImpl) authCallback;
                callbackImpl.getClass();
                // The response is stored on the callback before DxDJysLV5r is called, so it is
                // already set during that call.
                callbackImpl.tokenResponse = Preconditions.checkNotNull(tokenResponse);
                this.firebaseAuth.getClass();
                FirebaseAuth.DxDJysLV5r(this.firebaseAuth, authCallback2, tokenResponse, true, true);
                break;
            default:
                this.firebaseAuth.getClass();
                FirebaseAuth.DxDJysLV5r(this.firebaseAuth, authCallback, tokenResponse, true, true);
                break;
        }
    }

    @Override
    public final void onStatus(Status status) {
        switch(this.mode) {
            case 0:
                // Mode 0 accepts four codes and the default branch accepts three: 17091 calls
                // Wja3o2vx62 here but is ignored there.
                if (status.getStatusCode() == 17011 || status.getStatusCode() == 17021 || status.getStatusCode() == 17005 || status.getStatusCode() == 17091) {
                    this.firebaseAuth.Wja3o2vx62();
                    return;
                }
                break;
            default:
                int statusCode = status.getStatusCode();
                if (statusCode == 17011 || statusCode == 17021 || statusCode == 17005) {
                    this.firebaseAuth.Wja3o2vx62();
                }
                break;
        }
    }
}
