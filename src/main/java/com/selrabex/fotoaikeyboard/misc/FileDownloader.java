/*
 * Coroutine body that downloads the content at a URL into a target file and reports the outcome
 * through a one-argument callback. The response stream is copied into the file with an 8192-byte
 * buffer, and both streams are closed with any copy failure attached. After a write, the file's
 * path goes through TreeFiles.fromPath. A found file is delivered as a FileResultLambda handed to
 * ThemeDownloadHelper.deferOnMainThread. A write failure or a null lookup result instead calls the
 * callback directly with a failure result, and errors while connecting are reported the same way
 * from the outer catch.
 */
package com.selrabex.fotoaikeyboard.misc;

import com.selrabex.fotoaikeyboard.tree.TreeFiles;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.Lazy;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FileDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final String url;
   public final File targetFile;
   /**
    * Receives a ResultUtils wrapping either the file or a Result.Failure.
    */
   public final Function1 callback;

   public FileDownloader(File targetFile, String url, Continuation completion, Function1 callback) {
      super(2, completion);
      this.url = url;
      this.targetFile = targetFile;
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      File targetFile = this.targetFile;
      Function1 callback = this.callback;
      // Copies the URL, target and callback into a new instance and keeps the scope argument on
      // it.
      FileDownloader downloader = new FileDownloader(targetFile, this.url, completion, callback);
      downloader.scope = value;
      return downloader;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      FileDownloader downloader = (FileDownloader) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // Starts the body at once with Unit, returning Unit regardless of outcome.
      downloader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      Function1 callback = this.callback;
      ResultKt.throwOnFailure(result);
      try {
         URLConnection connection = new URL(this.url).openConnection();
         connection.connect();
         InputStream inputStream = connection.getInputStream();
         File downloaded = this.targetFile;
         // reads FeedbackApi's shared options, which initializes that class
         Lazy requestOptions = ImageLoadUtils.sharedRequestOptions;
         Unit delivered = null;
         try {
            FileOutputStream stream = new FileOutputStream(downloaded);
            try {
               try {
                  if (inputStream != null) {
                     // If the connection gives no stream, nothing is copied, but the file opened
                     // above has already been created or truncated to empty.
                     ByteStreamsKt.copyTo(inputStream, stream, 8192);
                  }
               } catch (Throwable copyFailure) {
                  // closeFinally closes the stream and attaches any close error to copyFailure as
                  // suppressed, so the original error is the one rethrown.
                  CloseableKt.closeFinally(stream, copyFailure);
                  throw copyFailure;
               }

               CloseableKt.closeFinally(stream, null);
            } catch (Throwable streamFailure) {
               CloseableKt.closeFinally(inputStream, streamFailure);
               throw streamFailure;
            }

            CloseableKt.closeFinally(inputStream, null);
         } catch (Exception e) {
            // a failed write counts as no file
            e.printStackTrace();
            // A null file means no path, so the lookup below receives an empty string, and a null
            // result from it leads to the failure callback.
            downloaded = null;
         }

         String absolutePath;
         if (downloaded != null) {
            absolutePath = downloaded.getAbsolutePath();
         } else {
            absolutePath = null;
         }

         File file = TreeFiles.fromPath(absolutePath == null ? "" : absolutePath);
         if (file != null) {
            ThemeDownloadHelper.deferOnMainThread(new FileResultLambda(callback, file, 0));
            // Marks success so the fallback failure below is skipped; the callback itself runs
            // later through the deferred FileResultLambda.
            delivered = unit;
         }

         if (delivered == null) {
            // Reached when no file was found; the callback gets a failure holding an Exception
            // with the message download failed.
            Result.Failure failure = (Result.Failure) ResultKt.createFailure(new Exception("download failed"));
            callback.invoke(new ResultUtils(failure));
         }

         return unit;
      } catch (Exception e) {
         // URL, connection, lookup and hand-off errors end here and are reported as a failure
         // carrying the original exception.
         Result.Failure failure = (Result.Failure) ResultKt.createFailure(e);
         callback.invoke(new ResultUtils(failure));
         return unit;
      }
   }
}
