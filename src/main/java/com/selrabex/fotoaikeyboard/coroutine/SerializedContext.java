package com.selrabex.fotoaikeyboard.coroutine;

import java.io.Serializable;

/**
 * A wrapper class to be used as a serialization proxy for {@link ContextElement}.
 */
public final class SerializedContext implements Serializable {
  public final ContextElement[] contexts;
  public SerializedContext(ContextElement[] contexts) {
      this.contexts = contexts;
  }
  
  /**
   * Deserialization rebuilds the context by adding the stored elements in array order. An empty
   * array gives EmptyContext.instance.
   */
  private final Object readResolve() {
    ContextElement result = EmptyContext.instance;
    for (ContextElement context : contexts) {
      result = result.plus(context);
    }
    return result;
  }

}
