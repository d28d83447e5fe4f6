/*
 * Function0 run against a ProfileFragment: it checks visibility first, then connectivity, and
 * either starts sign-in tagged with the profile tag string or launches NetworkErrorLambda on the
 * main scope.
 */
package com.selrabex.fotoaikeyboard.home;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.startup2.SignInManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts the profile's sign-in flow when the profile screen is visible: online, the sign-in
 * manager is launched; offline, the network error is shown instead.
 */
public final class ProfileSignInAction implements Function0<Unit> {
    public final ProfileFragment fragment;

    public ProfileSignInAction(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // When the fragment is not visible the call does nothing at all.
        if (fragment.isVisible()) {
            if (AppUtilsKt.isNetworkConnected(ContextUtils.appContext(fragment.getContext()))) {
                SignInManager signInManager = fragment.signInHelper;
                // With signInHelper null, an online call ends without any visible result.
                if (signInManager != null) {
                    signInManager.launchSignIn(ResourceUtils.getString(ContextUtils.appContext(fragment.getContext()), R.string.tag_profile));
                }
            } else {
                // The error is shown from a coroutine launched on CoroutineScopes.mainScope rather
                // than directly.
                CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new NetworkErrorLambda(fragment, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
