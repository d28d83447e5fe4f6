/*
 * Context element type that ContextFolder finds with JobKey.instance and keeps outermost.
 */
package com.selrabex.fotoaikeyboard.coroutine;

public interface Job extends CoroutineContextElement {
  int DEFAULT = 0;
}
