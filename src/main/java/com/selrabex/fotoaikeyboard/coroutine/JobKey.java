/*
 * Shared key that ContextFolder uses to find and remove the Job element.
 */
package com.selrabex.fotoaikeyboard.coroutine;

public final class JobKey implements CoroutineKey {
  public static final JobKey instance = new JobKey();
}
