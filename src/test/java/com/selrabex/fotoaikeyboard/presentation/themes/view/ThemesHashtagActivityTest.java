/*
 * The tests open ThemesHashtagActivity through an intent whose extras carry a selected id, a title
 * and a type string, as other screens of the app do. They wait with idleUntil until the activity's
 * adapters hold what the fake backend returns. They then check the theme names in order, the tags
 * bound into a theme row, and the position selected in the hashtag strip.
 */
package com.selrabex.fotoaikeyboard.presentation.themes.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
    /** Opens a hashtag's screen as home's "see all" of that hashtag does. */
    private static ThemesHashtagActivity openHashtag(String id, String title) {
        // The extra keys and the type value are string resources, so the intent is built from the
        // application context.
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ThemesHashtagActivity.class)
                .putExtra(app.getString(R.string.key_selected_id), id)
                .putExtra(app.getString(R.string.key_title), title)
                .putExtra(app.getString(R.string.key_type), app.getString(R.string.type_home_see_all));
        // setup takes the activity through create, start and resume, after which loading runs in
        // the background.
        return Robolectric.buildActivity(ThemesHashtagActivity.class, intent).setup().get();
    }

    /**
     * Checks both adapters for one hashtag: the themes under it and the strip of all hashtags.
     */
    @Test
    public void hashtagListsItsThemes() throws Exception {
        ThemesHashtagActivity screen = openHashtag("h-night", "night");
        // The theme list fills asynchronously, so the test waits for the first items before
        // reading them.
        idleUntil(() -> !screen.themeAdapter.getItems().isEmpty());
        List<String> names = new ArrayList<>();
        for (Object theme : screen.themeAdapter.getItems()) names.add(((ThemeResponse.Data) theme).getName());
        // The names must come in this exact order.
        assertEquals(List.of("Neon Night", "Blush"), names);
        idleUntil(() -> screen.hashTagAdapter != null && screen.hashTagAdapter.getItemCount() == 2);
        // selectedPosition 1 means the opened hashtag is the second of the strip's two entries.
        assertEquals(1, screen.hashTagAdapter.selectedPosition);
    }

    /** Each theme row shows its tag: Hot for a hot theme, New for a latest one (one row, recycled, as the list reuses it). */
    @Test
    public void themeRowsShowTheirTags() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ThemesHashtagActivity screen = openHashtag("h-summer", "summer");
        idleUntil(() -> screen.themeAdapter.getItemCount() == 2);
        // A single holder is made and then bound to each position in turn, so a tag left over from
        // the first binding would show up in the second.
        RecyclerView.ViewHolder row = screen.themeAdapter.createViewHolder(new FrameLayout(app), 0);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            screen.themeAdapter.bindViewHolder(row, i);
            TextView tag = row.itemView.findViewById(R.id.iv_tag);
            assertEquals(View.VISIBLE, tag.getVisibility());
            assertNotNull(tag.getBackground());
            // Each entry pairs a theme's name with the tag text its row shows.
            tags.add(((ThemeResponse.Data) screen.themeAdapter.getItems().get(i)).getName() + ": " + tag.getText());
        }
        assertEquals(List.of("Ocean: Hot", "Forest: New"), tags);
        // The strip must still load its two hashtags on this screen.
        idleUntil(() -> screen.hashTagAdapter != null && screen.hashTagAdapter.getItemCount() == 2);
    }

    /**
     * Opening the screen as the recommended list of the theme t-ocean, as the theme details screen
     * does, lists only the themes recommended for it.
     */
    @Test
    public void recommendedSeeAllListsRecommendedThemes() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The selected id here is a theme id rather than a hashtag id, and the type and from
        // extras mark the recommended list.
        Intent intent = new Intent(app, ThemesHashtagActivity.class)
                .putExtra(app.getString(R.string.key_selected_id), "t-ocean")
                .putExtra(app.getString(R.string.key_title), app.getString(R.string.recommended_themes))
                .putExtra(app.getString(R.string.key_type), app.getString(R.string.type_recommended_see_all))
                .putExtra(app.getString(R.string.key_from), "ThemeDetailsActivity");
        ThemesHashtagActivity screen = Robolectric.buildActivity(ThemesHashtagActivity.class, intent).setup().get();
        idleUntil(() -> !screen.themeAdapter.getItems().isEmpty());
        List<String> names = new ArrayList<>();
        for (Object theme : screen.themeAdapter.getItems()) names.add(((ThemeResponse.Data) theme).getName());
        // The backend recommends exactly one theme, Forest, for t-ocean.
        assertEquals(List.of("Forest"), names);
    }
}
