/*
 * A no-argument function that does nothing and returns Unit; ZERO and ONE behave the same, since
 * the id is ignored.
 */
package com.selrabex.fotoaikeyboard.prediction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnitAction extends Lambda implements Function0 {
   public static final UnitAction ZERO = new UnitAction(0);
   public static final UnitAction ONE = new UnitAction(1);

   public UnitAction(int id) {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
