/*
 * No-argument function that passes a file to a one-argument callback, choosing the form by
 * variant: 0 wraps the file in a ResultUtils, as FileDownloader requests, and any other value
 * passes the file's absolute path as a string.
 */
package com.selrabex.fotoaikeyboard.misc;

import kotlin.Unit;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class FileResultLambda extends Lambda implements Function0 {
   public final int variant;
   public final Function1 callback;
   public final File file;

   public FileResultLambda(Function1 callback, File file, int variant) {
      super(0);
      this.variant = variant;
      this.callback = callback;
      this.file = file;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      File file = this.file;
      Function1 callback = this.callback;
      switch (variant) {
         case 0:
            // hands the file over wrapped in a result
            callback.invoke(new ResultUtils(file));
            break;
         default:
            // hands over only the file's path
            String absolutePath = file.getAbsolutePath();
            // Throws if getAbsolutePath returned null, so the callback never receives a null path.
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            callback.invoke(absolutePath);
            break;
      }
      return unit;
   }
}
