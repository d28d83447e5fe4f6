package com.selrabex.fotoaikeyboard.presentation.theme_details.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.binding3.ApplyButtonBinding;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding3.PackageItemBinding;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.themecomments.CommentsBottomSheet;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A theme's details load from the backend and show (with recommended themes); premium themes stay locked; a downloaded theme is applied. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDetailsActivityTest extends AppTestBase {
    @Test
    public void detailsShowTheTheme() throws Exception {
        ThemeDetailsActivity activity = open("t-ocean");
        assertEquals("Ocean", activity.binding.header.themeNameText.getText().toString());
        assertEquals("Nature", activity.binding.header.categoryText.getText().toString());
        idleUntil(() -> activity.recommendedAdapter != null);
    }

    /** A premium theme is marked and locked for an unpaid user: unlocking opens the paywall. */
    @Test
    public void premiumThemeIsLockedBehindThePaywall() throws Exception {
        ThemeDetailsActivity activity = open("t-neon");
        assertEquals(View.VISIBLE, activity.binding.header.imagePremiumTag.getVisibility());
        idle(1000);
        activity.binding.paidLayout.buttonLayout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Download, then Apply: the theme unpacks into the folder its row names and the keyboard draws with it (its function keys too); two themes in turn. */
    @Test
    public void downloadedThemeIsAppliedToTheKeyboard() throws Exception {
        likeAPhone();
        for (String[] theme : new String[][]{{"t-forest", "#2E7D32"}, {"t-ocean", "#1E88E5"}}) {
            ThemeDetailsActivity activity = open(theme[0]);
            KeyboardSession.click(((PackageItemBinding) activity.binding.freeLayout).buttonLayout);
            idleUntil(() -> activity.downloadedTheme != null);
            assertTrue(new File(activity.downloadedTheme.getThemePath(), "key/drawable/normal_key.png").isFile());
            KeyboardSession.click(((ApplyButtonBinding) activity.binding.applyLayout).constraintBtnApply);
            String key = activity.getString(R.string.pref_key_theme_model), model = (String) PreferenceStore2.getOrLoad("", key);
            KeyboardSession keyboard = new KeyboardSession("com.example.notes", () -> PreferenceStore2.write(model, key));
            KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
            MainKeyboardBinding views = (MainKeyboardBinding) keyboard.ime.fontPanel.viewHolder.extraView;
            assertEquals(Color.parseColor(theme[1]), ((ColorDrawable) views.imageSeventeenth.getBackground()).getColor());
            // The space bar draws the theme's key image, not the keyboard's own white block.
            BitmapDrawable space = (BitmapDrawable) keyboard.ime.fontPanel.getKeyboardView().spaceKeyDrawable.getCurrent();
            assertEquals(new File(activity.downloadedTheme.getThemePath(), "key/drawable/normal_key.png").getPath(), shadowOf(space.getBitmap()).getCreatedFromPath());
        }
    }

    /** The reviews sheet lists the theme's reviews, and still does once the screen is recreated (a rotation). */
    @Test
    public void reviewsSheetOutlivesARotation() throws Exception {
        for (String user : new String[]{"reviewer-1", "reviewer-2"}) {
            java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(servers.backend.url()
                    + "v1/theme/addThemeComment?themeId=t-blush&deviceId=" + user + "&comment=Nice&rating=4").openConnection();
            post.setRequestMethod("POST");
            assertEquals(200, post.getResponseCode());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeDetailsActivity.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.key_theme_id), "t-blush");
        ActivityController<ThemeDetailsActivity> screen = Robolectric.buildActivity(ThemeDetailsActivity.class, intent).setup();
        idleUntil(() -> screen.get().themeData != null);
        screen.get().openComments();
        assertSheetListsTwoReviews(screen.get());
        screen.recreate();
        assertSheetListsTwoReviews(screen.get());
        // The recreated screen asks for the details again; closed, it takes no answer after the test.
        screen.pause().stop().destroy();
    }

    private static void assertSheetListsTwoReviews(ThemeDetailsActivity activity) throws Exception {
        CommentsBottomSheet[] sheet = new CommentsBottomSheet[1];
        idleUntil(() -> (sheet[0] = (CommentsBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("comments")) != null
                && sheet[0].getBinding() != null && sheet[0].getBinding().recyclerComment.getAdapter() != null
                && sheet[0].getBinding().recyclerComment.getAdapter().getItemCount() == 2);
        assertEquals("2 user reviews", sheet[0].getBinding().textUserReview.getText().toString());
    }

    /** Opens the details of a theme as the store does and waits for them to load. */
    private static ThemeDetailsActivity open(String themeId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeDetailsActivity.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.key_theme_id), themeId);
        ThemeDetailsActivity activity = Robolectric.buildActivity(ThemeDetailsActivity.class, intent).setup().get();
        idleUntil(() -> activity.themeData != null);
        return activity;
    }
}
