package com.selrabex.fotoaikeyboard.coroutine;

/**
 * Interface representing a continuation after a suspension point that returns a value of type `T`.
 */
public interface Continuation<T> {
  /**
   * Returns the context in which the resumed coroutine continues to run.
   */
  public ContextElement getContext();

  /**
   * Resumes the execution of the corresponding coroutine with the given result.
   */
  public void resumeWith(Object result);
}
