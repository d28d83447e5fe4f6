package com.selrabex.fotoaikeyboard.themestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The Themes tab lists the themes the backend offers. */
@RunWith(RobolectricTestRunner.class)
public class ThemeStoreFragmentTest extends AppTestBase {
    @Test
    public void themesTabListsBackendThemes() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        home.findViewById(R.id.navigation_themes).performClick();
        idleUntil(() -> home.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof ThemeStoreFragment);
        ThemeStoreFragment store = (ThemeStoreFragment) home.getSupportFragmentManager().getPrimaryNavigationFragment();
        idleUntil(() -> store.colorCategoryAdapter != null && store.colorCategoryAdapter.getItems().size() >= 2);
        List<String> names = new ArrayList<>();
        for (Object theme : store.colorCategoryAdapter.getItems()) names.add(((ThemeResponse.Data) theme).getName());
        assertTrue(names.contains("Ocean") && names.contains("Forest"));
        assertTrue(List.of("Ocean", "Forest", "Neon Night", "Blush").containsAll(names));
        idle(3000);
        List<Object> shown = new ArrayList<>(store.colorCategoryAdapter.getItems());
        assertEquals("each theme shown once", new ArrayList<>(new java.util.LinkedHashSet<>(shown)), shown);
    }
}
