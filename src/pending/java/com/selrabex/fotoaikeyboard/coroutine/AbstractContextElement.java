/*
 * Base for a single context element that acts as a one-element context: fold applies the operation
 * once to itself, lookup and removal go through ElementLookup, and plus goes through ContextOps.
 * Subclasses supply only the key; get and minusKey may be overridden, and the other members are
 * final.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import com.selrabex.fotoaikeyboard.contexts.ContextOps;
import com.selrabex.fotoaikeyboard.elements.ElementLookup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for [CoroutineContextElement] implementations.
 */
public abstract class AbstractContextElement implements CoroutineContextElement {
  public final CoroutineKey key;

  public AbstractContextElement(CoroutineKey key) {
    Intrinsics.checkNotNullParameter(key, "key");
    this.key = key;
  }

  @Override
  public final CoroutineKey getKey() {
      return key;
  }

  @Override
  public final Object fold(Object initial, Function2 operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      // Exactly one step: the result is operation(initial, this).
      return operation.invoke(initial, this);
  }

  @Override
  public CoroutineContextElement get(CoroutineKey key) {
    return ElementLookup.getElementOf(this, key);
  }

  @Override
  public ContextElement minusKey(CoroutineKey key) {
    return ElementLookup.removeKeyOf(this, key);
  }

  @Override
  public final ContextElement plus(ContextElement context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return ContextOps.combineContexts(this, context);
  }

}
