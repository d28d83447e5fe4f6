// Stand-in for Firebase Auth's GoogleAuthProvider (Firebase Auth is not served here).
package com.google.firebase.auth;

/** Makes credentials from a Google sign-in's tokens. */
public class GoogleAuthProvider {
    private GoogleAuthProvider() { }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new GoogleAuthCredential(idToken, accessToken);
    }

    /** A Google credential holding the sign-in's tokens. */
    static final class GoogleAuthCredential extends AuthCredential {
        final String idToken;
        final String accessToken;

        GoogleAuthCredential(String idToken, String accessToken) {
            this.idToken = idToken;
            this.accessToken = accessToken;
        }
    }
}
