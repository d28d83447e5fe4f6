/*
 * Starts ThemesHashtagActivity under Robolectric with the extras that choose its mode: selected
 * id, title, type, and optionally a from extra. Each test waits for the theme adapter to fill and
 * compares the theme names in order. In see-all mode with a hashtag id, the themes tagged with it
 * are listed and the hashtag strip marks that tag. In recommended mode with a theme id, opened
 * from the details screen, the themes recommended for that theme are listed.
 */
package com.selrabex.fotoaikeyboard.presentation.themes.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.example.basemodule.di.apiModels.ThemeResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A hashtag's screen lists the themes that carry the hashtag, under the strip of all hashtags with that one selected;
 * opened from a theme's details as its recommended list, it lists the themes recommended for that theme.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemesHashtagActivityTest extends AppTestBase {
    @Test
    public void hashtagListsItsThemes() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The type extra is set to type_home_see_all, so the selected id is read as a hashtag.
        Intent intent = new Intent(app, ThemesHashtagActivity.class)
                .putExtra(app.getString(R.string.key_selected_id), "h-night")
                .putExtra(app.getString(R.string.key_title), "night")
                .putExtra(app.getString(R.string.key_type), app.getString(R.string.type_home_see_all));
        ThemesHashtagActivity screen = Robolectric.buildActivity(ThemesHashtagActivity.class, intent).setup().get();
        idleUntil(() -> !screen.themeAdapter.getItems().isEmpty());
        List<String> names = new ArrayList<>();
        for (Object theme : screen.themeAdapter.getItems()) names.add(((ThemeResponse.Data) theme).getName());
        // The order of the names is checked as well as the names themselves.
        assertEquals(List.of("Neon Night", "Blush"), names);
        // The hashtag strip loads separately from the themes, so it is awaited on its own until it
        // holds both hashtags.
        idleUntil(() -> screen.hashTagAdapter != null && screen.hashTagAdapter.getItemCount() == 2);
        // The opened hashtag must be the selected one, at position 1 of the two.
        assertEquals(1, screen.hashTagAdapter.selectedPosition);
    }

    @Test
    public void recommendedSeeAllListsRecommendedThemes() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Here the selected id is a theme id, and the type and from extras mark this as the
        // recommended list opened from the details screen.
        Intent intent = new Intent(app, ThemesHashtagActivity.class)
                .putExtra(app.getString(R.string.key_selected_id), "t-ocean")
                .putExtra(app.getString(R.string.key_title), app.getString(R.string.recommended_themes))
                .putExtra(app.getString(R.string.key_type), app.getString(R.string.type_recommended_see_all))
                .putExtra(app.getString(R.string.key_from), "ThemeDetailsActivity");
        ThemesHashtagActivity screen = Robolectric.buildActivity(ThemesHashtagActivity.class, intent).setup().get();
        idleUntil(() -> !screen.themeAdapter.getItems().isEmpty());
        List<String> names = new ArrayList<>();
        for (Object theme : screen.themeAdapter.getItems()) names.add(((ThemeResponse.Data) theme).getName());
        // Only the one recommended theme may be listed.
        assertEquals(List.of("Forest"), names);
    }
}
