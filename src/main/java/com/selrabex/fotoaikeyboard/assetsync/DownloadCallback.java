/*
 * An OkHttp Callback in which every path ends by reporting through onResult, either directly or
 * through ResultNotifyTask, with a DownloadStatus and the target file. On a successful response
 * the body is written to the file after its folder is created. A zip archive is then extracted
 * into that same folder, and any other file reports SUCCESS at once.
 */
package com.selrabex.fotoaikeyboard.assetsync;

import android.util.Log;

import com.selrabex.fotoaikeyboard.download.ResultNotifyTask;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function2;
import net.lingala.zip4j.ZipFile;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Writes a finished download to its file. A ".zip" is unpacked into its folder (the archive is
 * deleted afterwards) before the listener hears SUCCESS; any failure reports FAILED.
 */
final class DownloadCallback implements Callback {
    private final Function2 onResult;
    private final File file;
    private final String url;
    private final File folder;

    DownloadCallback(Function2 onResult, File file, String url, File folder) {
        this.onResult = onResult;
        this.file = file;
        this.url = url;
        this.folder = folder;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("MainTag", "Download failed: " + url, e);
        onResult.invoke(DownloadStatus.FAILED, file);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // try-with-resources closes the body on every path, including the early FAILED return.
        try (ResponseBody body = response.body()) {
            // An HTTP error status such as 404 counts as a failure, and nothing is written.
            if (!response.isSuccessful() || body == null) {
                onResult.invoke(DownloadStatus.FAILED, file);
                return;
            }
            folder.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // body.bytes() loads the whole download into memory before writing, so the file
                // size is limited by the heap.
                out.write(body.bytes());
            }
        } catch (IOException e) {
            // A write error takes the same route as a network error, so the cause is logged with
            // the URL and the listener hears FAILED.
            onFailure(call, e);
            return;
        }
        // The suffix check is case-sensitive, so a file ending in ".ZIP" reports SUCCESS without
        // being unpacked.
        if (file.getName().endsWith(".zip")) {
            // Unpacked as the app's own extractors do (zip4j, with the app's zip password for an
            // encrypted theme) into this folder, where the archive's top folder names the result;
            // mode 3 then deletes the archive and reports SUCCESS.
            try {
                new ZipFile(file, RemoteConfigManager.getInstance().getZipPassword().toCharArray()).extractAll(folder.getPath());
            } catch (IOException e) {
                // The archive is deleted before FAILED is reported, but any files already
                // extracted stay in the folder.
                file.delete();
                onFailure(call, e);
                return;
            }
            new ResultNotifyTask(file, onResult, 3).invoke();
        } else {
            onResult.invoke(DownloadStatus.SUCCESS, file);
        }
    }
}
