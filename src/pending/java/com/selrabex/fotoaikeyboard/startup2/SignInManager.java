package com.selrabex.fotoaikeyboard.startup2;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.fotoaikeyboard.signin.AuthBridge;
import com.selrabex.fotoaikeyboard.signin.SignInRequest;
import com.selrabex.fotoaikeyboard.authcredential.CredentialRequest;
import com.selrabex.fotoaikeyboard.base.CredentialManager;
import com.selrabex.fotoaikeyboard.callbacks.SwitchingCallback;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.credentials.CredentialEvent;
import com.selrabex.fotoaikeyboard.credentials.CredentialResult;
import com.selrabex.fotoaikeyboard.credentials.GoogleIdCredential;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.signin.SignInClient;
import com.selrabex.fotoaikeyboard.utils.ViewUtils;

/**
 * Drives Google sign-in through the credential API and Firebase; the callback gets the boolean
 * result.
 */
public final class SignInManager {
    public final FragmentActivity activity;
    public final Function1 callback;
    public final Lazy firebaseAuth;
    public CredentialManager credentialManager;
    public SignInClient signInClient;
    public SignInRequest signInRequest;

    public SignInManager(FragmentActivity activity, Function1 callback) {
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        this.activity = activity;
        this.callback = callback;
        // FirebaseAuth is fetched lazily on first getValue, not at construction.
        this.firebaseAuth = ViewUtils.lazy(AuthInstanceProvider.instance);
    }

    public static final void handleCredential(SignInManager signInManager, CredentialEvent credentialEvent) {
        signInManager.getClass();
        // Blocks the app-open ad while the system sign-in sheet is shown, so returning from it
        // does not show an ad.
        AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
        CredentialResult credentialResult = credentialEvent.result;
        // Only Google ID token credentials are handled; any other result is dropped without
        // calling the callback.
        if ((credentialResult instanceof GoogleIdCredential) && Intrinsics.areEqual(credentialResult.type, "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")) {
            try {
                FirebaseAuth auth = (FirebaseAuth) signInManager.firebaseAuth.getValue();
                String str = AuthBridge.companion.createFrom(credentialResult.data).idToken;
                auth.signInWithCredential(new CredentialRequest(str, null)).addOnCompleteListener(signInManager.activity, new SwitchingCallback(signInManager, 4));
            } catch (Exception e) {
                // Parsing or sign-in setup failures report false instead of crashing.
                signInManager.callback.invoke(Boolean.FALSE);
            }
        }
    }

    public final void launchSignIn(String str) {
        Intrinsics.checkNotNullParameter(str, "openFrom");
        CredentialManager credentialManager = this.credentialManager;
        FragmentActivity fragmentActivity = this.activity;
        // The credential manager, client and request are created once and reused by later calls.
        if (credentialManager == null) {
            this.credentialManager = new CredentialManager(fragmentActivity);
        }
        if (this.signInClient == null) {
            Intrinsics.checkNotNullParameter(fragmentActivity, "context");
            this.signInClient = new SignInClient(fragmentActivity);
        }
        if (this.signInRequest == null) {
            this.signInRequest = new SignInRequest(false, "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com", null, false, null, null, false);
        }
        // Runs on the main scope because the credential sheet needs the activity on the UI thread.
        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new SignInCoroutine(this, str, null), 3);
    }
}
