/*
 * Entry point for cached downloads. It derives a file name from the url inside the given directory
 * and returns an existing file straight away, or launches DownloadStarter on the IO scope. It
 * holds the OkHttpClient that DownloadStarter reuses, and it also builds and creates the Gifs/
 * cache directory.
 */
package com.selrabex.fotoaikeyboard.gifapi;

import android.content.Context;
import android.util.Log;
import android.webkit.URLUtil;

import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import okhttp3.OkHttpClient;

public abstract class FontDownloader {
    public static OkHttpClient client = new OkHttpClient();

    public static void downloadFile(String url, String dirPath, Function1 callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Two urls that yield the same name map to one cached file, so the second url gets the
        // first url's file.
        File file = new File(dirPath, CursorUtil.getFileNameFromUrl(url));
        if (file.exists()) {
            // A cache hit calls back synchronously on the caller's thread. A fresh download calls
            // back later on the main scope.
            callback.invoke(file);
        } else if (URLUtil.isValidUrl(url)) {
            CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new DownloadStarter(file, url, null, callback), 3);
        }
    }

    public static String getGifCacheDir(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        File file = new File(CursorUtil.resolvePath(mContext, "Gifs/"));
        String stTag = "Theme Path : " + file.getPath();
        Intrinsics.checkNotNullParameter(stTag, "stMessage");
        Log.e("MainTag", stTag);
        if (!file.exists()) {
            // The mkdirs result is ignored, so the path is returned even when the directory could
            // not be created.
            file.mkdirs();
        }
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    public static void download(String url, String dirPath, Function1 callback) {
        downloadFile(url, dirPath, callback);
    }

    public static String getCacheDir(Context mContext) {
        return getGifCacheDir(mContext);
    }
}
