/*
 * A zero-argument Kotlin function that does nothing and returns Unit, shared through the single
 * INSTANCE.
 */
package com.selrabex.fotoaikeyboard.diykeys;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnitProvider extends Lambda implements Function0 {
   public static final UnitProvider INSTANCE = new UnitProvider(0);

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }

   public UnitProvider(int arity) {
      super(arity);
   }
}
