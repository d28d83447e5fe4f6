// Stand-in for Firebase Auth. Its sign-in service is not reachable from here: nobody is signed in,
// and every sign-in attempt ends in the task's failure.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The app's sign-in state. */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() { return INSTANCE; }

    /** The signed-in user, or null; no sign-in ever succeeds here. */
    public FirebaseUser getCurrentUser() { return currentUser; }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new Exception("The Firebase sign-in service is not reachable."));
    }
}
