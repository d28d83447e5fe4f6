/*
 * Checks that asking to sign in from the profile tab, on a phone whose credential service has no
 * account, ends in a failure toast and leaves the user signed out. The nested shadow replaces the
 * platform credential service so that every credential request fails at once. The test opens the
 * home screen, moves to the profile tab, waits for the fragment's sign-in row, opens the prompt
 * from it and taps its sign-in button. It then waits for the failure toast and checks the prompt,
 * the stored user name and the sign-in row.
 */
package com.selrabex.fotoaikeyboard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.credentials.CredentialManager;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.rating.SignOutDialog;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** The profile's sign-in prompt starts sign-in; on a phone with no Google account it fails with a message and the user stays signed out. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProfileFragmentTest.NoAccountCredentialManager.class)
public class ProfileFragmentTest extends AppTestBase {
    /** The phone's credential service with no Google account (Robolectric's never answers). */
    @Implements(value = CredentialManager.class, minSdk = 34)
    public static class NoAccountCredentialManager {
        /**
         * Stands in for the platform call. The shadow is declared with minSdk 34, so it applies
         * only when the test runs on API 34 or later.
         */
        @Implementation
        protected void getCredential(Context context, GetCredentialRequest request, CancellationSignal signal, Executor executor,
                OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
            // Delivers the failure through the caller's executor, as the platform does, so the
            // app's error path runs on whatever thread it chose. Nothing is returned, and onResult
            // is never called.
            executor.execute(() -> callback.onError(new GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No account")));
        }
    }

    /**
     * Each wait below polls the looper, because the fragment, its views and the sign-in result all
     * arrive in posted work.
     */
    @Test
    public void signInWithoutAccountFailsAndStaysSignedOut() throws Exception {
        // setup() takes the activity through create, start and resume, and idle(1000) lets its
        // start-up work and the first fragment settle before the tab is tapped.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        home.findViewById(R.id.navigation_profile).performClick();
        // The tab switch is a fragment transaction, so the profile fragment becomes the primary
        // navigation fragment only after the looper runs it.
        idleUntil(() -> home.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof ProfileFragment);
        ProfileFragment profile = (ProfileFragment) home.getSupportFragmentManager().getPrimaryNavigationFragment();
        // signInView is filled in after the fragment's view is built, so it is read only after it
        // turns non-null.
        idleUntil(() -> profile.signInView != null);
        // Before any tap, the row's title must read the sign-in string, which shows that the row
        // is in its signed-out state.
        assertEquals(home.getString(R.string.sign_in), ((android.widget.TextView) profile.signInView.getRoot().findViewById(R.id.tvTitle)).getText().toString());
        profile.signInView.getRoot().performClick();
        // The click above opens the dialog at once, and the fragment's logoutDialog field holds
        // it, so it can be read right away.
        SignOutDialog prompt = profile.logoutDialog;
        prompt.findViewById(R.id.tvSignIn).performClick();

        // The toast appears only after the failing callback has gone through the executor and the
        // app's error handling, so the test polls until the latest toast text matches.
        idleUntil(() -> home.getString(R.string.authentication_failed_please_try_again).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prompt.isShowing());
        // An empty stored user name means no account was saved by the failed attempt.
        assertEquals("", DeviceInfo.getUserName(home));
        assertEquals(View.VISIBLE, profile.signInView.getRoot().getVisibility());
    }
}
