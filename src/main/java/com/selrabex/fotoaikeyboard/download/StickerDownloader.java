/*
 * Makes sure a sticker pack is present in a named folder under the app's sticker storage
 * directory, and reports through a two-argument callback given "Success" and the folder. For a URL
 * that passes the .zip suffix test, it skips all work if the folder already has contents and no
 * leftover zip. It unzips a zip already on disk, or else launches a download job. For any other
 * URL, the presence of the downloaded file alone decides. Extraction and download run as coroutine
 * jobs, and those jobs, not this method, report their outcome. downloadedZip is static state
 * overwritten by each zip call.
 */
package com.selrabex.fotoaikeyboard.download;

import android.content.Context;

import com.foto.ai.keyboard.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.tree.TreeUtils;

import java.io.File;

import okhttp3.OkHttpClient;

public abstract class StickerDownloader {
    /**
     * Holds what TreeUtils.toFileIfExists returned for the destination folder path, or null if
     * that call threw.
     */
    public static File downloadedZip;
    public static OkHttpClient httpClient = new OkHttpClient();

    public static final void fetchAndUnzip(Context context, String folderName, String zipUrl, String password, Function2 stickerManager) {
        Intrinsics.checkParameterIsNotNull(context, "<this>");
        Intrinsics.checkParameterIsNotNull(folderName, "destinationFolder");

        // The base path is the sticker directory resource string with "/Downloaded" appended,
        // resolved through CursorUtil.
        String baseDirPath = CursorUtil.resolveStorageDir(context, ResourceStrings.getString(context, R.string.directory_sticker).concat("/Downloaded"));
        File destFolder = new File(baseDirPath, folderName);
        // The folder is created first because both the downloaded file and the extracted entries
        // are written into it.
        CursorUtil.ensureDirectory(destFolder);

        String absolutePath = destFolder.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");

        File destFolderRef = new File(absolutePath);
        // The local file takes the name CursorUtil.getFileName derives from the URL and sits
        // inside the destination folder. Its presence is what separates "downloaded" from "not yet
        // downloaded".
        File downloadedZipFile = new File(destFolderRef, CursorUtil.getFileName(zipUrl));

        if (StringUtils.endsWith(zipUrl, ".zip", true)) {
            File zipListFile = null;
            try {
                zipListFile = TreeUtils.toFileIfExists(absolutePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Assigned even when null, so a previous call's value never carries over.
            downloadedZip = zipListFile;

            // Already extracted and not empty: nothing to download
            boolean needsDownload = true;
            // The destination folder is checked, not the zip: listFiles returns null for an
            // unreadable path, and only a non-empty folder that no longer holds the downloaded zip
            // counts as extracted; a zip still there is unzipped below.
            if (zipListFile != null && zipListFile.exists()) {
                File[] contents;
                File temp = downloadedZip;
                if (temp != null) {
                    contents = temp.listFiles();
                } else {
                    contents = null;
                }
                if (contents != null && contents.length != 0 && !downloadedZipFile.exists()) {
                    needsDownload = false;
                }
            }
            if (!needsDownload) {
                // Called synchronously on the caller's thread, and no coroutine is started.
                stickerManager.invoke("Success", destFolderRef);
                return;
            }
            // A zip still on disk is extracted in place instead of being fetched again. The
            // ZipFolderTask carries the zip, the folder and the callback into the extraction job.
            if (downloadedZipFile.exists()) {
                String zipPathStr = downloadedZipFile.getPath();
                Intrinsics.checkNotNullExpressionValue(zipPathStr, "getPath(...)");
                String destPathStr = destFolderRef.getPath();
                Intrinsics.checkNotNullExpressionValue(destPathStr, "getPath(...)");
                unzipInBackground(zipPathStr, destPathStr, password, new ZipFolderTask(downloadedZipFile, destFolderRef, stickerManager, 0));
                return;
            }
        } else {
            // For URLs without the zip suffix, the file's existence alone counts as done, and the
            // folder, not the file, is passed to the callback.
            if (downloadedZipFile.exists()) {
                stickerManager.invoke("Success", destFolderRef);
                return;
            }
        }

        // Runs on mainScope (the main thread). The job receives the target file, the folder, the URL, the
        // password and the callback.
        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new HttpDownloadJob(downloadedZipFile, destFolderRef, zipUrl, password, null, stickerManager), 3);
    }

    /**
     * Extraction runs on mainScope (the main thread); ZipExtractTask reports its outcome through callback.
     */
    public static final void unzipInBackground(String zipFilePath, String outputDirectory, String password, ZipFolderTask callback) {
        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ZipExtractTask(zipFilePath, password, callback, outputDirectory, null), 3);
    }

    public static void unzip(String zipFilePath, String outputDirectory, String password, ZipFolderTask callback) {
        // Delegates unchanged, so both names behave the same.
        unzipInBackground(zipFilePath, outputDirectory, password, callback);
    }
}
