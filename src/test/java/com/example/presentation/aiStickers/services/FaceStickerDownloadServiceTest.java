package com.example.presentation.aiStickers.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.AppTestBase;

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

/** A face photo sent for a sticker pack comes back from the backend as a downloaded pack. */
@RunWith(RobolectricTestRunner.class)
public class FaceStickerDownloadServiceTest extends AppTestBase {
    @Test
    public void faceStickerPackIsGeneratedAndDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "face.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<Intent> updates = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates.add(intent);
            }
        }, new IntentFilter(app.getString(R.string.intent_filter_action_sticker)));

        Intent start = new Intent(app, FaceStickerDownloadService.class).setAction(app.getString(R.string.action_sticker_downloaded_start))
                .putExtra(app.getString(R.string.key_pack_id), "as-party").putExtra(app.getString(R.string.key_pack_name), "Party face")
                .putExtra(app.getString(R.string.key_source_file), photo.getPath());
        Robolectric.buildService(FaceStickerDownloadService.class, start).create().startCommand(0, 1);
        String status = app.getString(R.string.key_status), downloaded = app.getString(R.string.const_downloaded), failed = app.getString(R.string.const_failed);
        idleUntil(() -> updates.stream().anyMatch(i -> downloaded.equals(i.getStringExtra(status)) || failed.equals(i.getStringExtra(status))));

        Intent result = updates.stream().filter(i -> downloaded.equals(i.getStringExtra(status)) || failed.equals(i.getStringExtra(status))).findFirst().get();
        assertEquals(downloaded, result.getStringExtra(status));
        assertTrue(new File(result.getStringExtra(app.getString(R.string.key_directory))).exists());
    }
}
