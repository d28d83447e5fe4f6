/*
 * Bundles several HomeActivity actions into one Function1 class, with the constructor's index
 * choosing the action. invoke is the entry point. Indexes 0, 1, 3 and 5, and any index it does not
 * name, pass a View to onClick. Index 2 handles the back press, index 4 fills the drawer menu from
 * a list, and index 6 switches to a named tab. Inside onClick the default branch opens the app's
 * system settings page, so an index that invoke sends there unnamed gets that action. Every invoke
 * returns Unit.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.foto.ai.keyboard.R;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.databinding.LayoutHomeToolbarBinding;
import com.selrabex.fotoaikeyboard.callbacks3.SearchFocusTask;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.facesticker2.ActionDispatcher;
import com.selrabex.fotoaikeyboard.home.HomeFragment;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.tasks.ViewPostRunnable;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.search.SearchActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingActivity;
import com.selrabex.fotoaikeyboard.rating.FeedbackDialog;

import java.util.List;

import unnamed.DrawerMenuAdapter;

public final class HomeClickListener extends Lambda implements Function1 {
    public final HomeActivity activity;
    /**
     * Chooses the action in both invoke and onClick. Indexes 2, 4 and 6 are handled in invoke and
     * never reach onClick.
     */
    public final int index;

    public HomeClickListener(HomeActivity homeActivity, int i) {
        super(1);
        this.index = i;
        this.activity = homeActivity;
    }

    /**
     * The null check in each branch throws if the clicked view is null.
     */
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker tracker = AnalyticsTracker.companion.getInstance();
                String string = this.activity.getString(R.string.home_click_setting);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AnalyticsTracker.logEvent(tracker, string, null, false, 6);
                // SETTINGS_LAUNCHER only null-checks the intent and adds nothing to it.
                IntentLauncher intentLauncher = IntentLauncher.SETTINGS_LAUNCHER;
                Intent intent2 = new Intent(this.activity, SettingActivity.class);
                intentLauncher.invoke(intent2);
                // A negative request code means no result comes back to onActivityResult, so this
                // acts as a plain start of SettingActivity.
                this.activity.startActivityForResult(intent2, -1, null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker tracker2 = AnalyticsTracker.companion.getInstance();
                String string2 = this.activity.getString(R.string.home_click_search);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AnalyticsTracker.logEvent(tracker2, string2, null, false, 6);
                // When the selected tab value equals the fragment_simple_sticker resource id, the
                // toolbar search is focused in place instead of opening SearchActivity.
                if (this.activity.getSelectedTabIndex() == R.string.fragment_simple_sticker) {
                    LayoutHomeToolbarBinding homeLayout = this.activity.getBinding().layoutToolbar;
                    ConstraintLayout constraintLayout = homeLayout.root;
                    SearchFocusTask actionTask = new SearchFocusTask(homeLayout, this.activity);
                    if (constraintLayout != null) {
                        // The focus task is posted to the toolbar root, so it runs on the main
                        // thread after the current message. A null root skips it.
                        constraintLayout.post(new ViewPostRunnable(9, constraintLayout, actionTask));
                    }
                    return;
                }
                // SearchActivity is started through the activity's permissionLauncher. If that
                // launcher is null, the click does nothing after logging.
                ActivityResultLauncher activityLauncher = this.activity.permissionLauncher;
                if (activityLauncher != null) {
                    activityLauncher.launch(new Intent(this.activity, SearchActivity.class));
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                // Subscribers get no action. Everyone else gets PaywallOpener on the IO scope and
                // then the paywall screen.
                if (!AppUtilsKt.isSubscribed(this.activity)) {
                    CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new PaywallOpener(this.activity, null), 3);
                    // 8388611 is Gravity.START. Any open start drawer is closed before the paywall
                    // is shown.
                    boolean drawerOpen = this.activity.getBinding().drawerLayout.isDrawerOpen(8388611);
                    if (drawerOpen) {
                        this.activity.getBinding().drawerLayout.closeDrawers();
                    }
                    ActivityResultLauncher activityLauncher2 = this.activity.storagePermissionLauncher;
                    if (activityLauncher2 != null) {
                        HomeActivity homeActivity = this.activity;
                        Intent intent3 = new Intent(homeActivity, PaywallActivity.class);
                        // The paywall gets two extras: open_from set to the home_drawer label, and
                        // a true flag keyed by that same label.
                        intent3.putExtra(ResourceUtils.getString(homeActivity, R.string.open_from), ResourceUtils.getString(homeActivity, R.string.home_drawer));
                        intent3.putExtra(ResourceUtils.getString(homeActivity, R.string.home_drawer), true);
                        activityLauncher2.launch(intent3, ContextUtils.createLaunchOptions(homeActivity));
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                HomeActivity homeActivity2 = this.activity;
                CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new SetHomeTitleTask(homeActivity2, null), 3);
                // Open this app's page in the system settings.
                if (homeActivity2 != null) {
                    Intent intent = new Intent();
                    StringBuilder sb = new StringBuilder("package:");
                    sb.append(homeActivity2.getPackageName());
                    // The flags are FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_NO_HISTORY and
                    // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS. The settings screen opens in its own
                    // task and stays out of history and recents. The package: data URI points it
                    // at this app.
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS").addCategory("android.intent.category.DEFAULT").setData(Uri.parse(sb.toString())).addFlags(268435456).addFlags(1073741824).addFlags(8388608);
                    homeActivity2.startActivity(intent);
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                // KeyboardEnabledCheck runs on the IO scope, while checkKeyboardPermission(true)
                // runs at once on the calling thread.
                CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new KeyboardEnabledCheck(this.activity, null), 3);
                int i = HomeActivity.INITIAL_FLAG;
                this.activity.checkKeyboardPermission(true);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                // Back press: close the drawer, return to the home tab, or show the exit dialog.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                int i = HomeActivity.INITIAL_FLAG;
                // An open drawer takes priority: the first back press only closes it.
                boolean drawerOpen = this.activity.getBinding().drawerLayout.isDrawerOpen(8388611);
                if (!drawerOpen) {
                    // Away from the home tab, back returns to home. Only when HomeFragment is the
                    // primary navigation fragment does back offer to exit.
                    if (!(this.activity.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment)) {
                        this.activity.redirectToTab(ResourceUtils.getString(this.activity, R.string.enum_home));
                    } else {
                        // Any dialog already held in loadingDialog is dismissed and cleared first,
                        // so the activity keeps only one dialog at a time.
                        Dialog dialog = this.activity.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        this.activity.loadingDialog = null;
                        HomeActivity homeActivity = this.activity;
                        // The exit dialog gets the ad manager's enableHomeExit flag and a
                        // HomeLaunchTask with index 9. It is then stored in loadingDialog so a
                        // later back press can dismiss it.
                        FeedbackDialog feedbackDialog = new FeedbackDialog(homeActivity, homeActivity.getHomeAdManager().getEnableHomeExit(), new HomeLaunchTask(this.activity, 9));
                        this.activity.loadingDialog = feedbackDialog;
                        feedbackDialog.show();
                    }
                } else {
                    this.activity.getBinding().drawerLayout.closeDrawers();
                }
                return unit;
            case 3:
                onClick((View) obj);
                return unit;
            case 4:
                List list = (List) obj;
                // A null or empty list leaves the drawer unchanged, so an empty update never
                // clears existing items.
                if (!(list == null || list.isEmpty())) {
                    // The drawer adapter is created and attached to the RecyclerView only once and
                    // kept in remoteConfig. Later lists are just submitted to it.
                    if (this.activity.remoteConfig == null) {
                        this.activity.remoteConfig = new DrawerMenuAdapter(this.activity, new ActionDispatcher(this.activity, 1));
                        RecyclerView recyclerView = this.activity.getBinding().layoutDrawer.rvHomeDrawer;
                        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
                        recyclerView.setAdapter(this.activity.remoteConfig);
                    }
                    BaseAdapter baseAdapter = this.activity.remoteConfig;
                    if (baseAdapter != null) {
                        baseAdapter.submitList(list);
                    }
                }
                return unit;
            case 5:
                onClick((View) obj);
                return unit;
            case 6:
                // The argument is a tab name, passed to redirectToTab as is.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.activity.redirectToTab((String) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
