/*
 * Default execute casts the receiver to MainExecutor and forwards to its SerialExecutor.
 */
package com.selrabex.fotoaikeyboard.executor;

public interface TaskExecutor {
  default void execute(Runnable runnable) {
    ((MainExecutor) this).serialExecutor.execute(runnable);
  }
}
