/*
 * Types a word into SearchActivity's search field and waits for the theme adapter to hold exactly
 * one item, then checks that item's name.
 */
package com.selrabex.fotoaikeyboard.presentation.search;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.example.basemodule.di.apiModels.ThemeResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A typed search word lists the backend's matching themes. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends AppTestBase {
    @Test
    public void searchListsMatchingThemes() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle(1000);
        ((EditText) activity.findViewById(R.id.edit_search)).setText("ocean");
        // Waiting for exactly one item, rather than for any items, keeps an unfiltered or partial
        // list from passing.
        idleUntil(() -> activity.themeAdapter.getItems().size() == 1);
        assertEquals("Ocean", ((ThemeResponse.Data) activity.themeAdapter.getItems().get(0)).getName());
    }
}
