package com.selrabex.fotoaikeyboard.instafont2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.adapters3.ArtCategoryViewHolder;
import com.selrabex.fotoaikeyboard.assetsync.EmojiDataCopier;
import com.selrabex.fotoaikeyboard.home.StoreFragment;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.presentation.store.activitys.PreviewInstaFontActivity;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A font picked in the store's Insta font tab opens its preview, where the keyboard types in it; in the Text arts tab, an art's favourite mark follows taps. */
@RunWith(RobolectricTestRunner.class)
public class InstaFontFragmentTest extends AppTestBase {
    /** Remote Config (the stand-in's settings file) offers one premium font besides the built-in ones. */
    @BeforeClass
    public static void premiumFontInRemoteConfig() throws Exception {
        Map<String, String> settings = new java.util.HashMap<>();
        String[] letters = new String[52];
        for (int i = 0; i < 52; i++) letters[i] = new String(Character.toChars(i < 26 ? 0x1D41A + i : 0x1D400 + i - 26));
        settings.put("insta_font_data", new Gson().toJson(Map.of("data", List.of(Map.of("_id", "bold1", "fontName", "Bold", "itemType", "premium",
                "name", "bold font", "isActive", true, "fontFile", "", "fontData", letters)))));
        addRemoteConfig(settings);
    }

    @Test
    public void pickedFontIsTypedInItsPreview() throws Exception {
        KeyboardSession keyboard = new KeyboardSession(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(PreviewInstaFontActivity.class, pickInStore("circles font")).setup();
        keyboard.ime.onStartInputView(keyboard.ime.getCurrentInputEditorInfo(), false);
        KeyboardSession.idleUntil(() -> keyboard.ime.fontPanel.cache != null);
        assertEquals("\u24d7\u24d8", keyboard.type('h', 'i'));
    }

    /** As in the keyboard's font strip, an unpaid user's premium font opens the preview (and its paywall) but is not applied. */
    @Test
    public void premiumFontIsNotAppliedForUnpaidUser() throws Exception {
        pickInStore("bold font");
        assertEquals("0", PreferenceStore2.getOrLoad("0", RuntimeEnvironment.getApplication().getString(R.string.pref_key_fancy_font_id)));
    }

    /** With the keyboard enabled but another one selected, a picked font waits; once the user selects the keyboard and comes back, it opens its preview. */
    @Test
    public void pickedFontIsAppliedOnceTheKeyboardIsSelected() throws Exception {
        enableKeyboard();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.other/.OtherKeyboard");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapInStore(home, "circles font");
        // Only the permission request has started; no preview yet.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) assertNull(started.getComponent());
        enableKeyboard();
        home.onWindowFocusChanged(true);
        idle(500);
        assertEquals(PreviewInstaFontActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** In the store's Text arts tab, an art's favourite mark turns on when tapped and off when tapped again, and stays off when its row is bound again. */
    @Test
    public void textArtFavouriteMarkFollowsTaps() throws Exception {
        new EmojiDataCopier(RuntimeEnvironment.getApplication(), null).invokeSuspend(Unit.INSTANCE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StoreFragment store = openStoreTab(home, 2);
        TextArtsFragment[] tab = new TextArtsFragment[1];
        idleUntil(() -> {
            layOut((View) store.binding.extraView);
            return (tab[0] = findFragment(store.getChildFragmentManager().getFragments(), TextArtsFragment.class)) != null
                    && ((com.selrabex.fotoaikeyboard.ui2.ArtCategoryAdapter) tab[0].adapter.getValue()).getItemCount() > 1;
        });
        // Page 0 holds the (empty) favourites, so the tab opens on page 1, the first category.
        ViewPager2 pager = (ViewPager2) tab[0].binding.secondaryLayout;
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        idleUntil(() -> {
            layOut(pager);
            return pages.findViewHolderForAdapterPosition(1) != null;
        });
        RecyclerView arts = ((com.selrabex.fotoaikeyboard.ui2.ArtCategoryViewHolder) pages.findViewHolderForAdapterPosition(1)).binding.recyclerView;
        layOut(arts);
        for (boolean favourite : new boolean[]{true, false}) {
            ((View) ((ArtCategoryViewHolder) arts.findViewHolderForAdapterPosition(0)).binding.extraView).performClick();
            idle(500);
            arts.getAdapter().notifyItemChanged(0);
            layOut(arts);
            assertEquals(favourite, ((View) ((ArtCategoryViewHolder) arts.findViewHolderForAdapterPosition(0)).binding.extraView).isSelected());
        }
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1800);
    }

    /** Opens the store's Insta font tab, taps the named font there and returns the screen it starts. */
    private static Intent pickInStore(String name) throws Exception {
        enableKeyboard();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapInStore(home, name);
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(PreviewInstaFontActivity.class.getName(), preview.getComponent().getClassName());
        return preview;
    }

    /** Opens the home screen's store on its Insta font tab and taps the named font there. */
    private static void tapInStore(HomeActivity home, String name) throws Exception {
        openStoreTab(home, 1);
        InstaFontFragment[] tab = new InstaFontFragment[1];
        idleUntil(() -> (tab[0] = findFragment(home.getSupportFragmentManager().getFragments(), InstaFontFragment.class)) != null
                && tab[0].getAdapter() != null && tab[0].getAdapter().fonts.stream().anyMatch(f -> f.getName().equals(name)));
        RecyclerView list = (RecyclerView) tab[0].binding.image;
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 8000);
        List<ItemInstaFont> fonts = tab[0].getAdapter().fonts;
        for (int i = 0; i < fonts.size(); i++) if (fonts.get(i).getName().equals(name)) list.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle(500);
    }

    /** Opens the home screen's store on the tab at the given position and returns the store. */
    private static StoreFragment openStoreTab(HomeActivity home, int position) throws Exception {
        idle(1000);
        home.findViewById(R.id.navigation_store).performClick();
        StoreFragment[] store = new StoreFragment[1];
        idleUntil(() -> (store[0] = findFragment(home.getSupportFragmentManager().getFragments(), StoreFragment.class)) != null);
        ((TabLayout) store[0].binding.tabLayout).getTabAt(position).view.performClick();
        return store[0];
    }
}
