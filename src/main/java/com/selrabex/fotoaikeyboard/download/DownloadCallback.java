/*
 * Handles the reply to an OkHttp download call: a successful body is written to downloadFile, and
 * then one follow-up coroutine job is launched through CoroutineLauncher on
 * CoroutineScopes.mainScope. The constructor used fixes mode, and mode picks the set of follow-up
 * jobs. Mode 0 carries a String tag and uses FailureWithFileTask, FailureNoFileTask or
 * PostDownloadJob. Mode 1 carries a Context and uses ReportFailure or UnzipAndReport. Every
 * outcome hands the same callback to its job, so the caller hears back only through that function.
 */
package com.selrabex.fotoaikeyboard.download;

import android.content.Context;

import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.download2.ReportFailure;
import com.selrabex.fotoaikeyboard.download2.ReportFailure;
import com.selrabex.fotoaikeyboard.download2.UnzipAndReport;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadCallback implements Callback {
    // 0: payload is a String tag, 1: payload is a Context
    public final int mode;
    /**
     * In mode 0 this becomes PostDownloadJob's tag; in mode 1 it is the Context given to
     * ReportFailure and UnzipAndReport.
     */
    public final Object payload;
    public final Function2 callback;
    /**
     * HttpDownloadJob passes the request URL here, and PostDownloadJob tests this value for a .zip
     * suffix.
     */
    public final String fileName;
    /**
     * The response body is written into this file, replacing anything it already held.
     */
    public final File downloadFile;
    /**
     * In mode 0 this is passed to PostDownloadJob as its destDir, and downloadFile becomes that
     * job's zipFile.
     */
    public final File zipFile;

    /**
     * Mode 0 constructor, the one HttpDownloadJob uses; its parameter order differs from the
     * Context constructor below.
     */
    public DownloadCallback(Function2 callback, File downloadFile, String fileName, File zipFile, String payload) {
        this.mode = 0;
        this.callback = callback;
        this.downloadFile = downloadFile;
        this.fileName = fileName;
        this.zipFile = zipFile;
        this.payload = payload;
    }

    /**
     * Mode 1 constructor; the Context is stored in payload for the failure and unzip jobs.
     */
    public DownloadCallback(Function2 callback, Context context, File downloadFile, String fileName, File zipFile) {
        this.mode = 1;
        this.callback = callback;
        this.payload = context;
        this.downloadFile = downloadFile;
        this.fileName = fileName;
        this.zipFile = zipFile;
    }

    /**
     * Transport failure: nothing was written, so only a failure job is launched on mainScope (the main thread);
     * OkHttp's thread returns at once.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        int i = this.mode;
        Function2 function2 = this.callback;
        switch (i) {
            case 0:
                // These checks throw if OkHttp hands in a null call or exception, before any job
                // is launched.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                // The mode 0 transport failure passes zipFile to its failure job and prints
                // nothing.
                CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new FailureWithFileTask(function2, this.zipFile, null), 3);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                e.printStackTrace();
                // Mode 1 prints the trace first, then reports the failure with the Context and the
                // file that was not written.
                CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ReportFailure(function2, (Context) this.payload, this.downloadFile, null), 3);
                return;
        }
    }

    /**
     * Success path streams the body to downloadFile on OkHttp's thread, then hands post-processing
     * to mainScope (the main thread).
     */
    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        try {
            int i = this.mode;
            Function2 function2 = this.callback;
            Object obj = this.payload;
            File file = this.downloadFile;
            switch (i) {
                case 0:
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // isSuccessful is false for status codes outside 200–299; mode 0 then launches
                    // a failure job that receives no file at all.
                    if (!response.isSuccessful()) {
                        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new FailureNoFileTask(function2, null), 3);
                        return;
                    }
                    ResponseBody body = response.body();
                    // If there is no body or no stream, the copy is skipped, but the post-download
                    // job below still launches.
                    if (body != null) {
                        InputStream byteStream = body.byteStream();
                        if (byteStream != null) {
                            Throwable streamError = null;
                            try {
                                // Opening the stream truncates downloadFile, so a copy that fails
                                // part way leaves a partial file behind.
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                Throwable copyError = null;
                                try {
                                    // Copies in 8192-byte chunks until the end of the stream; an
                                    // IOException here is caught by the outer handler.
                                    ByteStreamsKt.copyTo(byteStream, fileOutputStream, 8192);
                                } catch (Throwable th) {
                                    copyError = th;
                                    throw th;
                                } finally {
                                    // closeFinally closes the file and, if the copy already
                                    // failed, adds any close error to copyError as a suppressed
                                    // exception.
                                    CloseableKt.closeFinally(fileOutputStream, copyError);
                                }
                            } catch (Throwable th) {
                                streamError = th;
                                throw th;
                            } finally {
                                // The network stream is closed after the file stream, by the same
                                // rule, with streamError as the primary error.
                                CloseableKt.closeFinally(byteStream, streamError);
                            }
                        }
                    }
                    // This runs only after both streams are closed, so PostDownloadJob reads a
                    // complete file.
                    CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new PostDownloadJob(this.downloadFile, this.zipFile, this.fileName, (String) obj, null, function2), 3);
                    return;
                default:
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    if (!response.isSuccessful()) {
                        // Mode 1 reports an HTTP error status with the same job it uses for a
                        // transport failure.
                        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ReportFailure(function2, (Context) obj, file, null), 3);
                        return;
                    }
                    ResponseBody body2 = response.body();
                    if (body2 != null) {
                        InputStream byteStream2 = body2.byteStream();
                        if (byteStream2 != null) {
                            Throwable streamError2 = null;
                            try {
                                FileOutputStream fileOutputStream2 = new FileOutputStream(file);
                                Throwable copyError2 = null;
                                try {
                                    ByteStreamsKt.copyTo(byteStream2, fileOutputStream2, 8192);
                                } catch (Throwable th) {
                                    copyError2 = th;
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(fileOutputStream2, copyError2);
                                }
                            } catch (Throwable th) {
                                streamError2 = th;
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(byteStream2, streamError2);
                            }
                        }
                    }
                    // UnzipAndReport receives the Context, both files and the file name, and the
                    // callback last.
                    CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new UnzipAndReport((Context) obj, this.downloadFile, this.zipFile, this.fileName, null, function2), 3);
                    return;
            }
        } catch (Throwable th) {
            // An I/O failure while copying the body launches the same failure job as onFailure.
            if (th instanceof IOException) {
                // Chooses the failure job by mode, as onFailure does, but never prints the trace,
                // even in mode 1.
                if (this.mode == 0) {
                    CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new FailureWithFileTask(this.callback, this.zipFile, null), 3);
                } else {
                    CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ReportFailure(this.callback, (Context) this.payload, this.downloadFile, null), 3);
                }
                return;
            }
            // Rethrows any other Throwable unchecked so it escapes without wrapping; it goes
            // back to OkHttp and no failure job is launched.
            throw rethrow(th);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so no checked-exception declaration is
     * needed; the cast is erased, so the original Throwable object is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
