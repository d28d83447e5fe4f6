/*
 * Context element that also reports the key it is stored under.
 */
package com.selrabex.fotoaikeyboard.coroutine;

public interface CoroutineContextElement extends ContextElement {
  public CoroutineKey getKey();
}
