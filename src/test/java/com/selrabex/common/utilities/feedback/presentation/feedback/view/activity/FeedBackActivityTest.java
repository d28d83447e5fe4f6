package com.selrabex.common.utilities.feedback.presentation.feedback.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.feedback.ImagePickCallback;

import java.io.File;
import java.io.FileOutputStream;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Feedback with a category, a sub-category, an opinion and a screenshot reaches the backend and the screen closes; without an opinion it is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest extends AppTestBase {
    @Test
    public void feedbackIsSentToTheBackend() throws Exception {
        int before = servers.backend.feedback.size();
        FeedBackActivity activity = openWithSubCategory();
        File screenshot = new File(activity.getCacheDir(), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        new ImagePickCallback(activity, 0).onActivityResult(Uri.fromFile(screenshot));
        ((EditText) activity.findViewById(R.id.etFeedbackOpinion)).setText("Keys are too small");
        activity.findViewById(R.id.llFeedbackSubmit).performClick();
        idleUntil(() -> servers.backend.feedback.size() == before + 1);

        Map<String, Object> sent = servers.backend.feedback.get(before);
        assertTrue(sent.containsValue("Keys are too small"));
        assertEquals(1, sent.get("images"));
        idleUntil(activity::isFinishing);
    }

    /** Without an opinion the feedback is refused with a message and nothing is sent. */
    @Test
    public void feedbackWithoutOpinionIsRefused() throws Exception {
        int before = servers.backend.feedback.size();
        FeedBackActivity activity = openWithSubCategory();
        activity.findViewById(R.id.llFeedbackSubmit).performClick();
        idle(2000);
        assertEquals(activity.getString(R.string.lib_feedback_please_enter_your_opinion), ShadowToast.getTextOfLatestToast());
        assertEquals(before, servers.backend.feedback.size());
        assertFalse(activity.isFinishing());
    }

    /** Opens the screen, waits for the backend's categories and picks the first sub-category. */
    private static FeedBackActivity openWithSubCategory() throws Exception {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        idleUntil(() -> !activity.categoryList.isEmpty());
        activity.findViewById(R.id.feedbackCategory).performClick();
        RecyclerView subCategories = ShadowDialog.getLatestDialog().findViewById(R.id.rvHelpDialog);
        idleUntil(() -> subCategories.getChildCount() > 0);
        subCategories.getChildAt(0).performClick();
        return activity;
    }
}
