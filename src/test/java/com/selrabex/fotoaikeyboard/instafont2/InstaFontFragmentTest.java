package com.selrabex.fotoaikeyboard.instafont2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.home.StoreFragment;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.presentation.store.activitys.PreviewInstaFontActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D2: a font picked in the store's Insta font tab opens its preview, where the keyboard types in it. */
@RunWith(RobolectricTestRunner.class)
public class InstaFontFragmentTest extends AppTestBase {
    @Test
    public void pickedFontIsTypedInItsPreview() throws Exception {
        KeyboardSession keyboard = new KeyboardSession(RuntimeEnvironment.getApplication().getPackageName());
        enableKeyboard();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        home.findViewById(R.id.navigation_store).performClick();
        StoreFragment[] store = new StoreFragment[1];
        idleUntil(() -> (store[0] = findFragment(home.getSupportFragmentManager().getFragments(), StoreFragment.class)) != null);
        ((TabLayout) store[0].binding.tabLayout).getTabAt(1).view.performClick();
        InstaFontFragment[] tab = new InstaFontFragment[1];
        idleUntil(() -> (tab[0] = findFragment(home.getSupportFragmentManager().getFragments(), InstaFontFragment.class)) != null
                && tab[0].getAdapter() != null && tab[0].getAdapter().getItemCount() > 3);
        RecyclerView list = (RecyclerView) tab[0].binding.image;
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
        List<ItemInstaFont> fonts = tab[0].getAdapter().fonts;
        for (int i = 0; i < fonts.size(); i++) if (fonts.get(i).getName().equals("circles font")) list.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle(500);
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(PreviewInstaFontActivity.class.getName(), preview.getComponent().getClassName());
        Robolectric.buildActivity(PreviewInstaFontActivity.class, preview).setup();
        keyboard.ime.onStartInputView(keyboard.ime.getCurrentInputEditorInfo(), false);
        KeyboardSession.idleUntil(() -> keyboard.ime.fontPanel.cache != null);
        assertEquals("\u24d7\u24d8", keyboard.type('h', 'i'));
    }
}
