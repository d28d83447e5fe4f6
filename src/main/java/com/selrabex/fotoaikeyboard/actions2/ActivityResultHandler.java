/*
 * Routes HomeActivity callbacks through one class, with the constructor's index choosing the
 * behaviour. Index 1 passes the data of an OK activity result to handleIntent. Index 2 starts
 * HomeDialogShower on the main scope on OK, and otherwise refreshes the drawer header. Any other
 * index treats the result as a permission grant flag, starts HomeDelayTask and logs the outcome.
 * onNavigationItemSelected is independent of the index and maps the bottom-navigation menu ids to
 * fragments through navigateFragment.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.view.MenuItem;

import com.foto.ai.keyboard.R;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.google.android.material.navigation.NavigationBarView;
import com.selrabex.fotoaikeyboard.home.HomeFragment;
import com.selrabex.fotoaikeyboard.home.ProfileFragment;
import com.selrabex.fotoaikeyboard.home.StoreFragment;
import com.selrabex.fotoaikeyboard.themestore.ThemeStoreFragment;
import com.selrabex.fotoaikeyboard.ui.chat.AiChatFragment;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;

import unnamed.ViewInflater;

public final class ActivityResultHandler implements ActivityResultCallback, NavigationBarView.OnItemSelectedListener {
    /**
     * Fixed at construction and chosen per use site. It decides which branch onActivityResult runs
     * for every result this instance receives.
     */
    public final int index;
    public final HomeActivity activity;

    public ActivityResultHandler(HomeActivity homeActivity, int i) {
        this.index = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.index) {
            case 1:
                ActivityResult activityResult = (ActivityResult) obj;
                int i = HomeActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is Activity.RESULT_OK, so a cancelled or failed result is ignored here.
                if (activityResult.getResultCode() == -1) {
                    this.activity.handleIntent(activityResult.getData());
                    return;
                }
                return;
            case 2:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i2 = HomeActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult2, "result");
                // A result that is not OK still refreshes the drawer header, so the header is
                // rebuilt whichever way the launched screen closes.
                if (activityResult2.getResultCode() == -1) {
                    CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new HomeDialogShower(this.activity, null), 3);
                    return;
                } else {
                    this.activity.setupDrawerHeader();
                    return;
                }
            default:
                // This branch expects a Boolean from a permission request; any other type fails
                // the cast with a ClassCastException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = HomeActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // HomeDelayTask is started before the event is logged and whether or not
                // permission was granted.
                CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new HomeDelayTask(this.activity, null), 3);
                AnalyticsTracker tracker = AnalyticsTracker.companion.getInstance();
                String string = this.activity.getString(R.string.notification_permission);
                String string2 = this.activity.getString(R.string.tag_allow);
                // Picks the suffix: a grant keeps the allow label, and a denial nulls it so the
                // deny label replaces it. The event name is the permission label, "_" and that
                // suffix, for example notification_permission + "_" + deny when the user refuses.
                if (!booleanValue) {
                    string2 = null;
                }
                if (string2 == null) {
                    string2 = this.activity.getString(R.string.deny);
                }
                AnalyticsTracker.logEvent(tracker, ViewInflater.concat(string, "_", string2), null, false, 6);
                return;
        }
    }

    /**
     * Index 0 is the bottom navigation: each tab opens its fragment under the tab's tag (a fragment
     * already added under that tag is shown again).
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // An id outside the five tabs returns false, which tells NavigationBarView not to show
        // that item as selected.
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            this.activity.navigateFragment(new HomeFragment(), this.activity.getString(R.string.tag_home_fragment));
        } else if (id == R.id.navigation_themes) {
            this.activity.navigateFragment(new ThemeStoreFragment(), this.activity.getString(R.string.tag_theme_store_fragment));
        } else if (id == R.id.navigation_chatAi) {
            this.activity.navigateFragment(new AiChatFragment(), this.activity.getString(R.string.tag_ask_ai_fragment));
        } else if (id == R.id.navigation_store) {
            this.activity.navigateFragment(new StoreFragment(), this.activity.getString(R.string.tag_store_fragment));
        } else if (id == R.id.navigation_profile) {
            this.activity.navigateFragment(new ProfileFragment(), this.activity.getString(R.string.tag_profile_fragment));
        } else {
            return false;
        }
        return true;
    }
}
