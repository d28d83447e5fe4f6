/*
 * Drives Google sign-in through Credential Manager and then Firebase Auth, and reports failure to
 * the callback as Boolean.FALSE. launchSignIn creates the two credential managers and the Google
 * ID option only once, keeps them in fields, and then launches SignInCoroutine on the IO scope.
 * handleCredential takes the credential that comes back, extracts its Google ID token, and signs
 * in to Firebase with a completion listener tied to the activity.
 */
package com.selrabex.fotoaikeyboard.startup2;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.firebase.auth.GoogleAuthProvider;
import com.selrabex.fotoaikeyboard.base.CredentialManager;
import kotlin.Lazy;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.Credential;
import androidx.credentials.CustomCredential;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.utils.ViewUtils;

public final class SignInManager {
    public final FragmentActivity activity;
    public final Function1 callback;
    /**
     * FirebaseAuth held behind a Lazy built from AuthInstanceProvider and read through getValue()
     * in handleCredential.
     */
    public final Lazy firebaseAuth;
    public CredentialManager credentialManager;
    public androidx.credentials.CredentialManager signInClient;
    public GetGoogleIdOption signInRequest;

    public SignInManager(FragmentActivity activity, Function1 callback) {
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        this.activity = activity;
        this.callback = callback;
        this.firebaseAuth = ViewUtils.lazy(AuthInstanceProvider.instance);
    }

    /**
     * Only a CustomCredential of the Google ID token type is handled; any other credential returns
     * without calling callback at all.
     */
    public static final void handleCredential(SignInManager signInManager, GetCredentialResponse credentialEvent) {
        signInManager.getClass();
        // Turns on the ad module's setting for system dialogs and sharing before the credential is
        // processed.
        AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
        Credential credentialResult = credentialEvent.getCredential();
        if ((credentialResult instanceof CustomCredential) && Intrinsics.areEqual(credentialResult.getType(), "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")) {
            try {
                FirebaseAuth auth = (FirebaseAuth) signInManager.firebaseAuth.getValue();
                String str = GoogleIdTokenCredential.Companion.createFrom(credentialResult.getData()).getIdToken();
                auth.signInWithCredential(GoogleAuthProvider.getCredential(str, null)).addOnCompleteListener(signInManager.activity, new SignInCompleteListener(signInManager));
            } catch (Exception e) {
                signInManager.callback.invoke(Boolean.FALSE);
            }
        }
    }

    public final void launchSignIn(String str) {
        // openFrom is only null-checked here and then passed on to SignInCoroutine.
        Intrinsics.checkNotNullParameter(str, "openFrom");
        CredentialManager credentialManager = this.credentialManager;
        FragmentActivity fragmentActivity = this.activity;
        if (credentialManager == null) {
            this.credentialManager = new CredentialManager(fragmentActivity);
        }
        if (this.signInClient == null) {
            Intrinsics.checkNotNullParameter(fragmentActivity, "context");
            this.signInClient = androidx.credentials.CredentialManager.Companion.create(fragmentActivity);
        }
        if (this.signInRequest == null) {
            // All Google accounts on the device are offered, not just previously authorized ones,
            // and auto-select is off, so the user must pick an account.
            this.signInRequest = new GetGoogleIdOption.Builder().setFilterByAuthorizedAccounts(false).setServerClientId("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com").setAutoSelectEnabled(false).build();
        }
        // Runs on ioScope, the IO dispatcher; Credential Manager shows its sheet on the activity
        // itself.
        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new SignInCoroutine(this, str, null), 3);
    }
}
