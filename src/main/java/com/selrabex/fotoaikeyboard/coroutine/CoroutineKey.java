package com.selrabex.fotoaikeyboard.coroutine;

/**
 * Key for the elements of a context.
 */
public interface CoroutineKey {
  
}
