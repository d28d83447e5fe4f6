package com.selrabex.fotoaikeyboard.coroutine;

import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.lambdas.CastFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for keys derived from another key; keeps the top-level key of the chain
 * together with the given cast function.
 */
public abstract class AbstractContextKey implements CoroutineKey  {
  public final CoroutineKey topLevelKey;
  public final Function1 safeCast;

  public AbstractContextKey(CoroutineKey baseKey, CastFunction safeCast) {
      Intrinsics.checkNotNullParameter(baseKey, "baseKey");
      this.safeCast = safeCast;
      // A key built from a derived key stores that key's topLevelKey, so chains always collapse to
      // the root key.
      topLevelKey = baseKey instanceof AbstractContextKey
          ? ((AbstractContextKey)baseKey).topLevelKey
          : baseKey;
  }

}
