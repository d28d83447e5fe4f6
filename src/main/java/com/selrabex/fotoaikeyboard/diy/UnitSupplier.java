/*
 * A zero-argument Kotlin function that does nothing and returns Unit, with INSTANCE as a shared
 * instance.
 */
package com.selrabex.fotoaikeyboard.diy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda implements Function0 {
   public static final UnitSupplier INSTANCE = new UnitSupplier(0);

   public UnitSupplier(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
