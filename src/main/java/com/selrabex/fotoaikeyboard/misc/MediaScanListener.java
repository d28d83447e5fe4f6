/*
 * Listener for MediaScannerConnection that calls the stored callback with the path it was built
 * with once a scan finishes.
 */
package com.selrabex.fotoaikeyboard.misc;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.selrabex.fotoaikeyboard.paywall.CallbackAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
   public final String absolutePath;
   public final Function1 callback;

   public MediaScanListener(String absolutePath, CallbackAdapter callback) {
      this.callback = callback;
      this.absolutePath = absolutePath;
   }

   @Override
   public final void onScanCompleted(String path, Uri uri) {
      // The path and uri supplied by the scanner are ignored; the callback gets the constructor's
      // path, after both stored values are checked for null, throwing if either is missing.
      Function1 callback = this.callback;
      Intrinsics.checkNotNullParameter(callback, "$onMediaScanned");
      String absolutePath = this.absolutePath;
      Intrinsics.checkNotNullParameter(absolutePath, "$absolutePath");
      callback.invoke(absolutePath);
   }
}
