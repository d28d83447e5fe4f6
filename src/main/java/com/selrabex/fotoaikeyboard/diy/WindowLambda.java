/*
 * Single-argument functions picked by variant: variants 0 and 1 only reject a null argument and
 * return Unit, while variant 2 edits a window's layout parameters in place.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.content.Intent;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WindowLambda extends Lambda implements Function1 {
   public final int variant;
   /**
    * Shared instances for variants 0, 1 and 2; behaviour follows only the variant number.
    */
   public static final WindowLambda HIDE_KEYBOARD = new WindowLambda(0);
   public static final WindowLambda LAUNCH_TEST = new WindowLambda(1);
   public static final WindowLambda FULLSCREEN_DIALOG = new WindowLambda(2);

   public WindowLambda(int i) {
      super(1);
      this.variant = i;
   }

   @Override
   public final Object invoke(Object p1) {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0:
            Intrinsics.checkNotNullParameter((String)p1, "it");
            return unit;
         case 1:
            Intent intent = (Intent)p1;
            Intrinsics.checkNotNullParameter(intent, "$this$launchTestKeyboardActivity");
            return unit;
         default:
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams)p1;
            Intrinsics.checkNotNullParameter(layoutParams, "$this$updateAttributes");
            // clear FLAG_NOT_TOUCHABLE and show as a dimmed, full-width window at the bottom
            layoutParams.flags &= -17;
            layoutParams.width = -1;
            // -2 is WRAP_CONTENT, so the height follows the content.
            layoutParams.height = -2;
            layoutParams.gravity = 80;
            // 0.7 sets how dark the dimming behind the window is when dimming is on.
            layoutParams.dimAmount = 0.7F;
            return unit;
      }
   }
}
