package com.selrabex.fotoaikeyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.home.HomeFragment;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab shows the backend's sections, and a drawer shortcut opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTestBase {
    @Test
    public void homeListsSectionsAndDrawerOpensScreens() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        home.findViewById(R.id.navigation_home).performClick();
        idleUntil(() -> home.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().getPrimaryNavigationFragment();
        idleUntil(() -> tab.crossPromotionAdapter != null && tab.crossPromotionAdapter.getItemCount() > 0);
        List<String> titles = new ArrayList<>();
        for (Object section : tab.crossPromotionAdapter.getItems()) titles.add(((com.example.basemodule.di.apiModels.ItemHomeScreenDataResponse) section).getSectionTitle());
        assertTrue(titles.toString(), titles.containsAll(List.of("Themes", "Stickers")));

        home.getBinding().layoutToolbar.ivNav.performClick();
        idleUntil(() -> home.remoteConfig != null && home.remoteConfig.getItemCount() > 0);
        RecyclerView drawer = home.getBinding().layoutDrawer.rvHomeDrawer;
        drawer.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 800, 4000);
        ArrayList<View> rows = new ArrayList<>();
        drawer.findViewsWithText(rows, home.getString(R.string.keyboard_languages), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rows.size());
        View row = rows.get(0);
        while (row.getParent() != drawer) row = (View) row.getParent();
        row.performClick();
        idle(500);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SettingKeyboardLanguagesActivity.class.getName(), next.getComponent().getClassName());
    }
}
