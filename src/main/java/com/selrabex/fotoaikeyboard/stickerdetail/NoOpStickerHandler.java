/*
 * Zero-argument Kotlin function that does nothing and returns Unit; its shared INSTANCE fills a
 * callback slot where no reaction is wanted, as in the sticker ad call.
 */
package com.selrabex.fotoaikeyboard.stickerdetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpStickerHandler extends Lambda implements Function0 {
   public static final NoOpStickerHandler INSTANCE = new NoOpStickerHandler(0);

   public NoOpStickerHandler(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
