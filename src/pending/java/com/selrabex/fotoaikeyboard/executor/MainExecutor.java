/*
 * Bundles the pieces for running work: a Handler on the main looper, a DispatchHelper bound to
 * this object, and a SerialExecutor wrapping the given ExecutorService, which the TaskDispatcher
 * also wraps. Runnables passed to execute go to that SerialExecutor.
 */
package com.selrabex.fotoaikeyboard.executor;

import android.os.Handler;
import android.os.Looper;

import com.selrabex.fotoaikeyboard.concurrent.SerialExecutor;
import com.selrabex.fotoaikeyboard.dispatch.DispatchHelper;
import com.selrabex.fotoaikeyboard.tasks.TaskDispatcher;

import java.util.concurrent.ExecutorService;

public final class MainExecutor implements TaskExecutor {

  public final SerialExecutor serialExecutor;
  public final TaskDispatcher taskDispatcher;
  public final Handler mainHandler;
  public final DispatchHelper taskHelper;

  public MainExecutor(ExecutorService executorService) {
    mainHandler = new Handler(Looper.getMainLooper());
    taskHelper = new DispatchHelper(this);
    serialExecutor = new SerialExecutor(executorService);
    // Must follow the serialExecutor assignment, because the dispatcher receives that field and
    // would otherwise get null.
    taskDispatcher = new TaskDispatcher(serialExecutor);
  }
}
