// Stand-in for Firebase Auth's AuthCredential (Firebase Auth is not served here).
package com.google.firebase.auth;

/** A credential from a sign-in provider, handed to FirebaseAuth.signInWithCredential. */
public abstract class AuthCredential {
}
