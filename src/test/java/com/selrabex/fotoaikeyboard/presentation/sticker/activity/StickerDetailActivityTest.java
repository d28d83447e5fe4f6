/*
 * Follows a sticker pack from the home screen's store tab to its detail screen and back. The
 * StickerFragment is found through nested fragment managers, and its differ list must name three
 * packs in backend order. Cats is tapped at its adapter position, with a leading null ad slot
 * allowed for. The started intent must carry the Cats pack id, and the detail screen built from it
 * shows the name and loads stickers. The test then downloads the pack through the popup until the
 * view model reports an inserted id, and goes back. Finally, the Cats row in the tab must read
 * Added, and the next page must arrive.
 */
package com.selrabex.fotoaikeyboard.presentation.sticker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.ItemStickerResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.binding3.CardFrameBinding;
import com.selrabex.fotoaikeyboard.sticker3.StickerFragment;
import com.selrabex.fotoaikeyboard.stickerpreview.StickerMainViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The store's sticker tab lists the backend's packs, a tapped pack's detail screen shows it with its stickers, and once
 * the pack is downloaded there and the screen left, its row in the tab reads "Added".
 */
@RunWith(RobolectricTestRunner.class)
public class StickerDetailActivityTest extends AppTestBase {
    @Test
    public void tappedStorePackShowsItsDetails() throws Exception {
        likeAPhone();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        home.findViewById(R.id.navigation_store).performClick();
        StickerFragment[] tab = new StickerFragment[1];
        // A one-element array lets the lambda store the fragment it finds, since lambdas may
        // capture only effectively final locals.
        idleUntil(() -> (tab[0] = find(home.getSupportFragmentManager().getFragments())) != null
                && tab[0].stickerList != null && packs(tab[0]).size() == 3);
        assertEquals(List.of("Cats", "Party", "Love"), packs(tab[0]));
        // The first pack, Cats, sits at adapter position 1 when the list starts with a null ad
        // slot, and at 0 otherwise.
        int cats = tab[0].stickerList.differ.getCurrentList().indexOf(null) == 0 ? 1 : 0;
        RecyclerView list = (RecyclerView) tab[0].binding.textContainer;
        layOut(list);
        // layOut must run first, or the list has no laid-out holders and
        // findViewHolderForAdapterPosition returns null.
        list.findViewHolderForAdapterPosition(cats).itemView.performClick();
        idle(500);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertNotNull(open);
        assertEquals("s-cats", open.getStringExtra(home.getString(R.string.key_sticker_pack_id)));

        StickerDetailActivity detail = Robolectric.buildActivity(StickerDetailActivity.class, open).setup().get();
        // Both the cache's existence and a non-zero item count are awaited, because the cache can
        // exist before its stickers arrive.
        idleUntil(() -> detail.downloadCache != null && detail.downloadCache.getItemCount() > 0);
        assertEquals("Cats", ((TextView) detail.binding.optionThree).getText().toString());

        detail.binding.titleText.performClick();
        idle(500);
        ((CardFrameBinding) detail.downloadPopup.binding).contentBinding.buttonLayout.performClick();
        // insertedId stays at -1 until the downloaded pack has been stored, so it marks the
        // download as finished.
        idleUntil(() -> detail.getStickerViewModel().insertedId != -1);
        idle(1000);
        detail.getOnBackPressedDispatcher().onBackPressed();
        idle(1000);
        // The list reference is kept so that the final wait can tell when the differ has switched
        // to a new list.
        List<?> shown = tab[0].stickerList.differ.getCurrentList();
        layOut(list); // every row in view: the list asks for its next page
        // The Cats row is located again with the same ad-slot offset, because the list may have
        // changed while the detail screen was open.
        int row = packs(tab[0]).indexOf("Cats") + (tab[0].stickerList.differ.getCurrentList().indexOf(null) == 0 ? 1 : 0);
        assertEquals(home.getString(R.string.added), ((StickerMainViewHolder) list.findViewHolderForAdapterPosition(row)).binding.titleView.getText().toString());
        idleUntil(() -> tab[0].stickerList.differ.getCurrentList() != shown); // the next page's answer is shown
    }

    /**
     * Measures and lays out the list at an exact 800 by 4000, tall enough for every row, so view
     * holders exist for the adapter positions used.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
    }

    /** The pack names the sticker tab lists (ad slots are null rows). */
    private static List<String> packs(StickerFragment tab) {
        List<String> names = new ArrayList<>();
        // Null rows are skipped, so the names keep the backend order without the ad slots.
        for (Object row : tab.stickerList.differ.getCurrentList()) if (row != null) names.add(((ItemStickerResponse.Data) row).getName());
        return names;
    }

    /**
     * Searches depth-first for the first StickerFragment, descending only into added fragments,
     * because getChildFragmentManager throws on a fragment that is not attached; returns null if
     * none is found.
     */
    private static StickerFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof StickerFragment) return (StickerFragment) f;
            if (f.isAdded()) {
                StickerFragment inner = find(f.getChildFragmentManager().getFragments());
                if (inner != null) return inner;
            }
        }
        return null;
    }
}
