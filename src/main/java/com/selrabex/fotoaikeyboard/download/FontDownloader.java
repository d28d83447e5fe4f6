/*
 * Turns filePath into a File and launches a DownloadStarter on ioScope with that file, the url, a
 * null third argument and the callback, so download returns at once and the work runs in that
 * scope.
 */
package com.selrabex.fotoaikeyboard.download;

import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.gifapi.DownloadStarter;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;

import java.io.File;

import kotlin.jvm.functions.Function1;

/** Downloads a font file to a given path; the callback receives the saved File once it is written. */
public final class FontDownloader {
    private FontDownloader() {
    }

    public static void download(String url, String filePath, Function1 callback) {
        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new DownloadStarter(new File(filePath), url, null, callback), 3);
    }
}
