/*
 * Starts HomeActivity under Robolectric, goes to the AI tools screen and opens its third tab. It
 * then waits until FaceStickersFragment's adapter holds two packs and checks their names. Next it
 * taps the first pack, builds the details activity from the intent HomeActivity recorded, and taps
 * the unlock area once it is clickable. Finally it counts the UploadPhotosActivity starts that the
 * details activity's shadow recorded. idle, idleUntil, findFragment and firstRow come from
 * AppTestBase.
 */
package com.selrabex.fotoaikeyboard.facesticker2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.example.basemodule.di.apiModels.AIStickerPackResponse;
import com.example.commons.activities.UploadPhotosActivity;
import com.example.presentation.aiStickers.activities.FaceStickerDetailsActivity;
import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.ui.chat.AiChatFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Face sticker tab of AI Tools lists the backend's AI sticker packs to an unpaid user, and a pack unlocks for free when no ad shows. */
@RunWith(RobolectricTestRunner.class)
public class FaceStickersFragmentTest extends AppTestBase {
    @Test
    public void packsAreListedAndOneUnlocksForFree() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        home.findViewById(R.id.navigation_chatAi).performClick();
        idle(1000);
        AiChatFragment tools = findFragment(home.getSupportFragmentManager().getFragments(), AiChatFragment.class);
        ((TabLayout) tools.binding.extraView).getTabAt(2).view.performClick();
        // A one-element array lets the lambda store the fragment it finds, since a local variable
        // used in a lambda must be effectively final.
        FaceStickersFragment[] tab = new FaceStickersFragment[1];
        idleUntil(() -> (tab[0] = findFragment(home.getSupportFragmentManager().getFragments(), FaceStickersFragment.class)) != null
                && tab[0].stickerAdapter != null && packs(tab[0]).size() == 2);
        assertEquals(List.of("Party face", "Cool face"), packs(tab[0]));

        // A pack's "Free unlock", with no ad to show, opens Upload photos (once the backend's limit has answered), and once only.
        firstRow(tab[0].stickerAdapter).performClick();
        FaceStickerDetailsActivity details = Robolectric.buildActivity(FaceStickerDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idleUntil(() -> details.binding.contentLayout.isClickable());
        details.binding.contentLayout.performClick();
        int[] uploads = new int[1];
        // Drains every intent the details activity has started and counts those aimed at
        // UploadPhotosActivity. It is called again after the long wait, so starts made during that
        // wait are counted too.
        Callable<Boolean> opened = () -> {
            for (Intent next; (next = shadowOf(details).getNextStartedActivity()) != null; ) {
                if (new ComponentName(details, UploadPhotosActivity.class).equals(next.getComponent())) uploads[0]++;
            }
            return uploads[0] > 0;
        };
        idleUntil(opened);
        // 8 more seconds of idle time give any second start time to happen before the final count,
        // so opening the screen twice would leave a count of 2.
        idle(8000);
        opened.call();
        assertEquals(1, uploads[0]);
    }

    /** The pack names the tab lists (ad slots are null rows). */
    private static List<String> packs(FaceStickersFragment tab) {
        List<String> names = new ArrayList<>();
        // differ.getCurrentList() is the list the adapter shows; null rows are skipped, so the
        // names keep the packs' order.
        for (Object row : tab.stickerAdapter.differ.getCurrentList()) if (row != null) names.add(((AIStickerPackResponse.Data) row).getName());
        return names;
    }
}
