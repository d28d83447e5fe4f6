package com.selrabex.fotoaikeyboard.coroutine;

import com.selrabex.fotoaikeyboard.functions.UnaryFunction;
import com.selrabex.fotoaikeyboard.lambdas.CastFunction;
import com.selrabex.fotoaikeyboard.runtime.Checks;

/**
 * Base class for keys derived from another key; keeps the top-level key of the chain
 * together with the given cast function.
 */
public abstract class AbstractContextKey implements CoroutineKey  {
  public final CoroutineKey topLevelKey;
  public final UnaryFunction safeCast;

  public AbstractContextKey(CoroutineKey baseKey, CastFunction safeCast) {
      Checks.requireNonNullParam(baseKey, "baseKey");
      this.safeCast = safeCast;
      // A key built from a derived key stores that key's topLevelKey, so chains always collapse to
      // the root key.
      topLevelKey = baseKey instanceof AbstractContextKey
          ? ((AbstractContextKey)baseKey).topLevelKey
          : baseKey;
  }

}
