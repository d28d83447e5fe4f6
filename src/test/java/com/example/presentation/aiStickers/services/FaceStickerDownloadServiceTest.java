/*
 * Robolectric test of face-sticker generation from end to end. A PNG face photo is written, and
 * FaceStickerCreationActivity is opened with it and a stored sticker selection. The service that
 * the activity starts is created and fed its intent by hand. A local-broadcast receiver collects
 * every status update, and the test waits for a downloaded or failed status. It then asserts a
 * download and checks the pack directory. Finally it opens HomeActivity from the completion
 * notification and polls Profile's second pager page until the pack is listed.
 */
package com.example.presentation.aiStickers.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.basemodule.utils.helper.PagerDataSource;
import com.example.presentation.aiStickers.activities.FaceStickerCreationActivity;
import com.example.presentation.aiStickers.models.FaceStickerDownloadedModel;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.facesticker2.ProfileStickersFragment;
import com.selrabex.fotoaikeyboard.home.ProfileFragment;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A face photo sent for a sticker pack comes back from the backend as a downloaded pack, which Profile's Face sticker page lists. */
@RunWith(RobolectricTestRunner.class)
public class FaceStickerDownloadServiceTest extends AppTestBase {
    @Test
    public void faceStickerPackIsGeneratedAndDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The notification permission is granted so the service can post the completion
        // notification that is looked up later.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        File photo = new File(app.getCacheDir(), "face.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            // A blank 64x64 bitmap is compressed to PNG at quality 100. Try-with-resources closes
            // the stream before the path is used.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<Intent> updates = new ArrayList<>();
        // The receiver is registered before the activity starts, so no status broadcast is missed.
        // LocalBroadcastManager delivers on the main looper, which is where idleUntil reads the
        // list.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates.add(intent);
            }
        }, new IntentFilter(app.getString(R.string.intent_filter_action_sticker)));

        // The creation screen, opened with the photo for the pack picked before (as face detection opens it), starts the service.
        PreferenceStore2.write("{\"_id\":\"as-party\",\"name\":\"Party face\"}", app.getString(R.string.pref_key_current_selected_ai_sticker));
        FaceStickerCreationActivity creation = Robolectric.buildActivity(FaceStickerCreationActivity.class,
                new Intent(app, FaceStickerCreationActivity.class).putExtra(app.getString(R.string.source_path), photo.getPath())).setup().get();
        // Robolectric records startService without running it. The test takes the intent and
        // drives the service itself: create, then onStartCommand with flags 0 and start id 1.
        Intent start = shadowOf(app).getNextStartedService();
        Robolectric.buildService(FaceStickerDownloadService.class, start).create().get().onStartCommand(start, 0, 1);
        String status = app.getString(R.string.key_status), downloaded = app.getString(R.string.const_downloaded), failed = app.getString(R.string.const_failed);
        // Either final status ends the wait. A failure therefore stops polling early and is then
        // caught by the equality assert below.
        idleUntil(() -> updates.stream().anyMatch(i -> downloaded.equals(i.getStringExtra(status)) || failed.equals(i.getStringExtra(status))));

        // The first final update decides the result, and any later ones are ignored.
        Intent result = updates.stream().filter(i -> downloaded.equals(i.getStringExtra(status)) || failed.equals(i.getStringExtra(status))).findFirst().get();
        assertEquals(downloaded, result.getStringExtra(status));
        // key_directory names the pack folder, which must exist on disk.
        assertTrue(new File(result.getStringExtra(app.getString(R.string.key_directory))).exists());
        assertEquals(View.GONE, creation.binding.tvRetry.getVisibility());

        // The "download complete" notification leads to Profile's Face sticker page, which lists the pack.
        Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().stream()
                .filter(n -> app.getString(R.string.download_complete).equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        // The notification's PendingIntent is read back as its saved Intent, and HomeActivity is
        // built from it, following the same route a tap would.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(done.contentIntent).getSavedIntent()).setup().get();
        List<String> packs = new ArrayList<>();
        idleUntil(() -> {
            ProfileFragment profile = findFragment(home.getSupportFragmentManager().getFragments(), ProfileFragment.class);
            // Index 1 of Profile's pager holds the sticker page. The poll returns false until both
            // the fragment and that page exist.
            ProfileStickersFragment page = profile == null ? null : (ProfileStickersFragment) ((PagerDataSource) profile.pagerItems.get(1)).getMFragment();
            packs.clear();
            if (page != null) for (Object row : page.items) packs.add(((FaceStickerDownloadedModel) row).getStickerName());
            return !packs.isEmpty();
        });
        // The pack name is the selection's name, "Party face", with " 1" appended, and exactly one
        // pack is expected.
        assertEquals(List.of("Party face 1"), packs);
    }
}
