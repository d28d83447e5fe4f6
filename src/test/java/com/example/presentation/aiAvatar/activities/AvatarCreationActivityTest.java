/*
 * Robolectric test of the avatar flow across three screens. AvatarCreationActivity is started with
 * a stored avatar selection and the path of a written PNG. AvatarSaveOrExitActivity and
 * AvatarPreviewActivity are then each built from the intent the previous screen starts. The next
 * helper waits for that intent and takes it. The MediaScanner shadow answers scan requests at
 * once, so saving can finish.
 */
package com.example.presentation.aiAvatar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** A photo that passed face detection becomes an avatar (face swap on the backend), is saved (no rewarded ad fills) and previewed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AvatarCreationActivityTest.MediaScanner.class)
public class AvatarCreationActivityTest extends AppTestBase {
    /** The device's media scanner: each saved file is reported scanned (Robolectric's only records the paths). */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            // Each path is reported synchronously, inside scanFile, with a file Uri built from
            // that path.
            for (String path : paths) callback.onScanCompleted(path, Uri.fromFile(new File(path)));
        }
    }

    @Test
    public void photoIsMadeSavedAndPreviewed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The selected avatar is stored as JSON under the preference key. Its name, "Knight", is
        // what the save screen must show.
        PreferenceStore2.write("{\"_id\":\"ap-knight\",\"name\":\"Knight\"}", app.getString(R.string.pref_key_current_selected_ai_avatar));
        File photo = new File(app.getCacheDir(), "face.png");
        // A 200x200 black RGB PNG is written to the cache dir, and its path is passed in as the
        // source_path extra.
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", photo);
        Intent start = new Intent(app, AvatarCreationActivity.class).putExtra(app.getString(R.string.source_path), photo.getPath());
        AvatarCreationActivity creation = Robolectric.buildActivity(AvatarCreationActivity.class, start).setup().get();
        // The finished avatar offers an unpaid user the paywall; closing it goes on to saving.
        shadowOf(creation).receiveResult(next(creation), Activity.RESULT_CANCELED, null);
        // next(creation) runs a second time here. It takes the intent started after the paywall
        // result, not the paywall intent that the first call consumed.
        AvatarSaveOrExitActivity save = Robolectric.buildActivity(AvatarSaveOrExitActivity.class, next(creation)).setup().get();
        assertEquals("Knight", ((TextView) save.binding.labelSix).getText().toString());
        ((View) save.binding.pager).performClick();
        // The click on pager starts the preview, and its intent is taken the same way.
        AvatarPreviewActivity preview = Robolectric.buildActivity(AvatarPreviewActivity.class, next(save)).setup().get();
        // avatarPath must point to a file that was actually written.
        assertTrue(new File(preview.avatarPath).exists());
        // Waits until the view model has posted its share options.
        idleUntil(() -> preview.getViewModel().shareOptions.getValue() != null);
    }

    /** The screen the activity starts next, once it starts one. */
    private static Intent next(Activity activity) throws Exception {
        // peekNextStartedActivity leaves the intent queued so the check can repeat.
        // getNextStartedActivity then consumes it, so each call returns a later intent.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
