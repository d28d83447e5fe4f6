/*
 * Asks ActivityManager for processes in an error state, picks this app's not-responding entries,
 * captures the main thread's stack as a JSON array of frame strings, and sends it with the entry's
 * short message through EventTracker. lastTrace holds the last stack sent, so an identical stack
 * is not sent twice in a row. Once CrashReporter has marked this class, reportAnr does nothing,
 * and any throwable raised inside goes to CrashReporter instead of escaping.
 */
package com.selrabex.fotoaikeyboard.anr;

import android.app.ActivityManager;
import android.os.Looper;
import android.os.Process;

import com.selrabex.fotoaikeyboard.callbacks.RateLimiter;
import com.selrabex.fotoaikeyboard.crash2.CrashReporter;
import com.selrabex.fotoaikeyboard.reporting.CursorUtil;
import com.selrabex.fotoaikeyboard.reporting.EventTracker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

public abstract class AnrDetector {
   /**
    * Read once when the class loads and matched against each error entry's uid.
    */
   public static final int appUid = Process.myUid();
   public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
   public static final RateLimiter limiter = new RateLimiter(21);
   /**
    * Empty until the first report; each new trace is compared with it by value.
    */
   public static String lastTrace = "";

   public static final void reportAnr(ActivityManager activityManager) {
      if (!CrashReporter.wasReported(AnrDetector.class)) {
         try {
            List<ActivityManager.ProcessErrorStateInfo> errorStates = activityManager.getProcessesInErrorState();
            if (errorStates != null) {
               Iterator<ActivityManager.ProcessErrorStateInfo> iterator = errorStates.iterator();

               // Runs until the iterator is empty: the inner do-while skips non-matching entries
               // and returns once none remain.
               while(true) {
                  ActivityManager.ProcessErrorStateInfo info;
                  // Only "not responding" entries (condition 2) of this app's own uid are reported
                  do {
                     if (!iterator.hasNext()) {
                        return;
                     }

                     info = iterator.next();
                  } while(info.condition != 2 || info.uid != appUid);

                  // The stack captured is this process's main thread, read at the moment of the
                  // call.
                  Thread mainThread = Looper.getMainLooper().getThread();
                  StackTraceElement[] stackTrace = mainThread.getStackTrace();
                  JSONArray frames = new JSONArray();
                  int length = stackTrace.length;

                  for(int i = 0; i < length; ++i) {
                     StackTraceElement element = stackTrace[i];
                     frames.put(element.toString());
                  }

                  String trace = frames.toString();
                  // A trace equal to the last one sent is dropped. A new trace is sent only if
                  // CursorUtil finds the main thread blocked, and only then is lastTrace updated,
                  // so a trace taken while the thread was free can still be sent later.
                  if (!Intrinsics.areEqual(trace, lastTrace)) {
                     if (CursorUtil.isThreadBlocked(mainThread)) {
                        lastTrace = trace;
                        EventTracker report = EventTracker.fromMessage(info.shortMsg, trace);
                        report.send();
                     }
                  }
               }
            }
         } catch (Throwable e) {
            // Passing this class marks it in CrashReporter when reporting is enabled, so later
            // calls stop at the first check.
            CrashReporter.reportCrash(AnrDetector.class, e);
         }

      }
   }
}
