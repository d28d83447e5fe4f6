/*
 * Drives HomeActivity through Robolectric, one fresh activity per test, and checks its home tab,
 * drawer, back-press dialog, offline path and ad handling. Each test builds the activity, waits
 * with the inherited idle and idleUntil helpers for asynchronous work to settle, then asserts on
 * views, started intents or state. The ad tests change global ad settings and put them back
 * afterwards. The theOneWithText helper finds a view by its text and fails unless exactly one view
 * matches.
 */
package com.selrabex.fotoaikeyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdIdModel;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.ads2.AppOpenAdApplication;
import com.selrabex.fotoaikeyboard.functions.AdEventLogger;
import com.selrabex.fotoaikeyboard.home.HomeFragment;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The home tab shows the backend's sections, and a drawer shortcut opens its screen; back on it asks before leaving;
 * offline, its requests end in a timeout; an app-open ad that doesn't fill leaves it running; a list's native ad
 * asked for without the back-up id fails on its first id's no-fill.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTestBase {
    @Test
    public void homeListsSectionsAndDrawerOpensScreens() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets start-up work run before the bottom navigation is used.
        idle(1000);
        home.findViewById(R.id.navigation_home).performClick();
        // The cast below is only safe once the primary navigation fragment is a HomeFragment, so
        // the test waits for that first.
        idleUntil(() -> home.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The adapter is filled asynchronously; without this wait the title loop could run over an
        // empty or null adapter.
        idleUntil(() -> tab.crossPromotionAdapter != null && tab.crossPromotionAdapter.getItemCount() > 0);
        List<String> titles = new ArrayList<>();
        for (Object section : tab.crossPromotionAdapter.getItems()) titles.add(((com.example.basemodule.di.apiModels.ItemHomeScreenDataResponse) section).getSectionTitle());
        // containsAll ignores the order of the sections and any extra ones; the failure message
        // lists the titles that did arrive.
        assertTrue(titles.toString(), titles.containsAll(List.of("Themes", "Stickers")));

        home.getBinding().layoutToolbar.ivNav.performClick();
        // The drawer's rows exist only after the object in home.remoteConfig reports items.
        idleUntil(() -> home.remoteConfig != null && home.remoteConfig.getItemCount() > 0);
        RecyclerView drawer = home.getBinding().layoutDrawer.rvHomeDrawer;
        // RecyclerView creates child rows only during measure and layout; an exact 800 by 4000
        // pass makes the rows bind, and the tall height leaves room for the keyboard languages
        // row. The text match below finds the inner text view, and the loop then climbs to the row
        // that is the drawer's direct child, which is the view clicked.
        drawer.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 800, 4000);
        View row = theOneWithText(drawer, home.getString(R.string.keyboard_languages));
        while (row.getParent() != drawer) row = (View) row.getParent();
        row.performClick();
        idle(500);
        // Robolectric's activity shadow records started intents instead of launching them, so the
        // next recorded intent shows where the row click led.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SettingKeyboardLanguagesActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backOnHomeTabAsksBeforeLeaving() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> home.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        // Goes through the dispatcher so the activity's registered back callbacks handle the
        // press.
        home.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        // The exit confirmation is the most recently shown dialog; its decor view is searched for
        // the message and the exit button.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        theOneWithText(dialog, home.getString(R.string.exit_content));
        theOneWithText(dialog, home.getString(R.string.tag_exit)).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineHomeReportsTimeout() throws Exception {
        // A network with no transport: offline, as the app counts it.
        ConnectivityManager connectivity = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Set before the activity is built, so its first requests already see a network whose
        // capabilities list no transport.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> home.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().getPrimaryNavigationFragment();
        // There is no separate assert: the test relies on idleUntil seeing the view model's
        // timeoutEvent hold a SocketTimeoutException.
        idleUntil(() -> tab.getHomeViewModel().timeoutEvent.getValue() instanceof java.net.SocketTimeoutException);
    }

    @Test
    public void appOpenAdNoFillLeavesHomeRunning() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        AppOpenAdApplication app = (AppOpenAdApplication) home.getApplication();
        // The app comes to the front and then goes to the background, where an app-open ad is asked for.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Loading is already true before any idling, so the request starts while ON_STOP is being
        // handled. After idling it is false again, meaning the unfilled request has finished, and
        // the activity has not finished.
        assertTrue(app.appOpenAdManager.isAdLoading());
        idle(500);
        assertFalse(app.appOpenAdManager.isAdLoading());
        assertFalse(home.isFinishing());
    }

    @Test
    public void listNativeAdWithoutBackIdFailsOnFirstNoFill() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        // The logger, native id map and flag changed below are saved, and the finally block puts
        // them back even if loading throws.
        AdEventLogger logger = AdRegistry.adEventLogger;
        Map nativeIds = AdRegistry.nativeAdModels;
        boolean backIdRequired = AdRegistry.adsEnabled;
        List<Object> requested = new ArrayList<>();
        List<Integer> failed = new ArrayList<>();
        try {
            // Maps the placement key "list" to an AdIdModel with a first id and a back-up id. The
            // event callback records the ad unit id of each event whose name ends in "_request";
            // String.valueOf keeps a null event from throwing.
            AdModuleController.Companion.with().setBackIdRequired(true).setNativeAdIdModelMap(Map.of("list", new AdIdModel("first-id", "back-id")))
                    .setEvents((name, event, placement, adUnitId, screen, mediation, error) -> {
                        if (String.valueOf(event).endsWith("_request")) requested.add(adUnitId);
                        return Unit.INSTANCE;
                    });
            // The 3 passed here is the list position, and the failure callback records the index
            // it is given. The expected result is therefore [3].
            AdModuleController.Companion.with().loadNativeAdInList(home, "home", true, false, new AdDataModel("list"), 3, "list",
                    (model, index) -> {
                        failed.add(index);
                        return Unit.INSTANCE;
                    }, (model, index) -> Unit.INSTANCE, null);
            idle(500);
        } finally {
            AdModuleController.Companion.with().setBackIdRequired(backIdRequired).setEvents(logger);
            AdRegistry.nativeAdModels = nativeIds;
        }
        // Exactly one request, for the first id, means the back-up id was never tried after the
        // no-fill.
        assertEquals(List.of("first-id"), requested);
        assertEquals(List.of(3), failed);
    }

    /** The one view under root that shows text. */
    private static View theOneWithText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches case-insensitively, so the size check rejects text that more
        // than one view shows, as well as text that no view shows.
        assertEquals(1, found.size());
        return found.get(0);
    }
}
