/*
 * Opens the detail screen on pack s-love, taps its title to raise the download popup, and presses
 * Free unlock until the view model reports an inserted row id. Only then does it open a second
 * screen on s-cats with the same Intent, because what that screen shows depends on s-love already
 * being stored.
 */
package com.selrabex.fotoaikeyboard.stickerloop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.binding3.CardFrameBinding;
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * An unpaid user's "Free unlock" of a store sticker pack, with no ad to show, downloads the pack as theirs; a pack
 * whose only recommended pack was that one then hides its "Recommended" label and still offers Unlock.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerUnlockDialogTest extends AppTestBase {
    @Test
    public void freeUnlockWithNoAdDownloadsThePack() throws Exception {
        // Gives the data directory 90000 free blocks of 100000, so a free-space check made by the
        // download sees room.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 90000, 90000);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StickerDetailActivity.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.key_sticker_pack_id), "s-love");
        StickerDetailActivity detail = Robolectric.buildActivity(StickerDetailActivity.class, open).setup().get();
        idleUntil(() -> detail.downloadCache != null && detail.downloadCache.getItemCount() > 0);
        detail.binding.titleText.performClick();
        idle(500);
        CardFrameBinding dialog = (CardFrameBinding) detail.downloadPopup.binding;
        // Checks that the popup is in its free state before the button is pressed.
        assertEquals(detail.getString(R.string.free_unlock), dialog.contentBinding.downloadText.getText().toString());
        dialog.contentBinding.buttonLayout.performClick();
        // insertedId stays -1 until the unlocked pack's row has been inserted.
        idleUntil(() -> detail.getStickerViewModel().insertedId != -1);

        // putExtra replaces the pack id in the same Intent, so the second start differs from the
        // first only in its id.
        StickerDetailActivity cats = Robolectric.buildActivity(StickerDetailActivity.class,
                open.putExtra(detail.getString(R.string.key_sticker_pack_id), "s-cats")).setup().get();
        idleUntil(() -> cats.downloadCache != null && cats.getStickerViewModel().downloadStatus.getValue() != null);
        idle(500);
        assertEquals(View.VISIBLE, cats.binding.titleText.getVisibility());
        assertEquals(View.GONE, ((View) cats.binding.optionTwo).getVisibility());
    }
}
