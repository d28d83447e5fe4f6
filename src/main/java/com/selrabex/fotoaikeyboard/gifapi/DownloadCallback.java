/*
 * Receives OkHttp's answer for one download, writes the body to the target file, and then notifies
 * the caller on the main scope. A non-2xx status goes to DownloadErrorLogger, which still calls
 * the callback. A transport failure only prints its stack trace, and the callback is never called
 * on that path.
 */
package com.selrabex.fotoaikeyboard.gifapi;

import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function1;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.ByteStreamsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadCallback implements Callback {
    public final Function1 callback;
    public final File file;

    public DownloadCallback(File file, Function1 callback) {
        this.callback = callback;
        this.file = file;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        // The callback is not invoked here, so a caller waiting on it gets no signal for network
        // errors.
        e.printStackTrace();
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // isSuccessful covers codes 200 to 299. A 404, for example, skips the write and launches
        // DownloadErrorLogger instead.
        if (!response.isSuccessful()) {
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new DownloadErrorLogger(response, this.callback, this.file, null), 3);
            return;
        }
        ResponseBody body = response.body();
        // With no body, nothing is copied, but the success continuation below still runs, passing
        // a File that was never written.
        InputStream input = body != null ? body.byteStream() : null;
        if (input != null) {
            // both streams are closed even when copying fails
            Throwable inputError = null;
            try {
                FileOutputStream output = new FileOutputStream(this.file);
                Throwable outputError = null;
                try {
                    // Copies in 8192-byte chunks until the end of the stream.
                    // FileOutputStream(File) truncates any existing content first.
                    ByteStreamsKt.copyTo(input, output, 8192);
                } catch (Throwable th) {
                    outputError = th;
                    throw th;
                } finally {
                    // closeFinally closes the output and, when copying failed, adds any close
                    // error to that failure as a suppressed exception.
                    CloseableKt.closeFinally(output, outputError);
                }
            } catch (Throwable th) {
                inputError = th;
                throw th;
            } finally {
                CloseableKt.closeFinally(input, inputError);
            }
        }
        // Reached after a completed copy or a missing body. If the copy throws, the exception
        // leaves onResponse and this launch is skipped.
        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new DownloadCacheContinuation(this.callback, this.file, null), 3);
    }
}
