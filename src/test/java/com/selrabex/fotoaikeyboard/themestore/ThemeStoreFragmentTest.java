/*
 * Each test opens HomeActivity, taps the Themes navigation item, and takes the ThemeStoreFragment
 * that becomes the primary navigation fragment. It then reads that fragment's adapter and its two
 * state views. Network state is faked through the ConnectivityManager shadow: empty capabilities
 * stand for offline, and the captured real ones are put back before the retry. The refused-backend
 * test restores the remoteconfig.file system property from servers.settingsFile in a finally
 * block, so later tests start with the usual settings file whatever signInThenRefuseBackend left
 * behind.
 */
package com.selrabex.fotoaikeyboard.themestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.basemodule.di.apiModels.ThemeResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The Themes tab lists the themes of the category it selects; offline, it shows its error view,
 * whose retry lists them once online; with the backend refusing connections, its empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeStoreFragmentTest extends AppTestBase {
    @Test
    public void themesTabListsBackendThemes() throws Exception {
        ThemeStoreFragment store = openThemesTab();
        // The adapter's items are themes, not categories, as names() reads them; two is the count
        // the Nature list should reach.
        idleUntil(() -> store.colorCategoryAdapter != null && store.colorCategoryAdapter.getItems().size() >= 2);
        // The extra wait lets any late load arrive, so a duplicate or another category's theme
        // would fail the list check below.
        idle(3000);
        // The first category, Nature, is selected, and the list holds its themes alone, each once.
        assertEquals("Nature", store.selectedCategory.getName());
        assertEquals(List.of("Ocean", "Forest"), names(store));
    }

    @Test
    public void offlineThemesTabShowsErrorViewWhoseRetryLoads() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // A capabilities object with no transport reads as no network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        ThemeStoreFragment store = openThemesTab();
        // Once the retries give up, the error view shows.
        idleUntil(() -> store.noDataBinding != null && store.noDataBinding.getRootLayout().getVisibility() == View.VISIBLE);
        assertEquals(store.getString(R.string.no_data_found), ((TextView) store.noDataBinding.buttonText).getText().toString());

        // The network is back online before the retry click, so the reload can reach the backend.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        ((View) store.noDataBinding.contentLayout).performClick();
        idleUntil(() -> names(store).equals(List.of("Ocean", "Forest")));
        assertEquals(View.GONE, store.noDataBinding.getRootLayout().getVisibility());
    }

    /** With the backend refusing connections (online, signed in), the tab shows its empty view, worded and with its image. */
    @Test
    public void refusedBackendShowsEmptyView() throws Exception {
        try {
            signInThenRefuseBackend();
            ThemeStoreFragment store = openThemesTab();
            idleUntil(() -> store.emptyStateBinding != null && store.emptyStateBinding.getRootLayout().getVisibility() == View.VISIBLE);
            assertEquals(store.getString(R.string.no_data_found), ((TextView) store.emptyStateBinding.tvTitle).getText().toString());
            // getDrawable is non-null only if the empty view's image was set.
            assertNotNull(((ImageView) store.emptyStateBinding.iconView).getDrawable());
        } finally {
            System.setProperty("remoteconfig.file", servers.settingsFile.getPath());
        }
    }

    private static ThemeStoreFragment openThemesTab() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        home.findViewById(R.id.navigation_themes).performClick();
        idleUntil(() -> home.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof ThemeStoreFragment);
        return (ThemeStoreFragment) home.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns an empty list until the adapter and its items exist, so idleUntil can poll it before
     * loading without a NullPointerException.
     */
    private static List<String> names(ThemeStoreFragment store) {
        List<String> names = new ArrayList<>();
        if (store.colorCategoryAdapter != null && store.colorCategoryAdapter.getItems() != null) {
            for (Object theme : store.colorCategoryAdapter.getItems()) names.add(((ThemeResponse.Data) theme).getName());
        }
        return names;
    }
}
